/*
 * Holds the timer and listener of one countdown, which cancleCountDown stops; static helpers
 * convert text to and from epoch milliseconds in the device's default time zone.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;

/**
 * Countdown state read by CountDownTask, plus date/timestamp conversions.
 */
public class CountDownController {

    TimeListener timeListener;
    Timer timer;

    /**
     * Sets timer to null after cancelling, since a cancelled Timer cannot schedule again; a second
     * call does nothing.
     */
    void cancleCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Milliseconds of time read with pattern; 0 when time is null or does not match.
     */
    public static long String2Timestamp(String time, String pattern) {
        if (time == null) {
            return 0;
        }
        try {
            // parse may stop before the end of time, so trailing text after a match is ignored.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String timestamp2String(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
