/*
 * Ticks a countdown kept in single-element arrays shared with its creator. Each tick sends the
 * controller's timeListener an hours:minutes:seconds string with two-digit minutes and seconds,
 * and the countdown is cancelled when it reaches zero.
 */
package unnamed;

import java.util.TimerTask;

class CountDownTask extends TimerTask {
   String minuteText;
   String secondText;
    final CountDownController countDownController;
   final long[] remainingSeconds;
   final long[] hours;
   final long[] minutes;
   final long[] seconds;

    CountDownTask(CountDownController countDownController, long[] remainingSeconds, long[] hours, long[] minutes, long[] seconds) {
        this.countDownController = countDownController;
        this.remainingSeconds = remainingSeconds;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    @Override
    public void run() {

        --remainingSeconds[0];
        // Example: 3725 left becomes 3724, giving 1 hour, 2 minutes and 4 seconds, shown as
        // 1时:02分:04秒.
        hours[0] = remainingSeconds[0] / 60 / 60;
        minutes[0] = (remainingSeconds[0] / 60) % 60;
        seconds[0] = remainingSeconds[0] % 60;
        minuteText = minutes[0] + "";
        secondText = seconds[0] + "";
        if (minutes[0] < 10) {
            minuteText = '0' + "" + minutes[0];
        }
        if (seconds[0] < 10) {
            secondText = '0' + "" + seconds[0];
        }
        if (countDownController.timeListener != null) {
            countDownController.timeListener.getTime(hours[0] + "时:" + minuteText + "分:" + secondText + "秒");
        }
        // Stops only on an exact zero, so remainingSeconds must start at 1 or more.
        if ((hours[0] + ":" + minuteText + ":" + secondText).equals("0:00:00")) {
            countDownController.cancleCountDown();

        }
    }
}
