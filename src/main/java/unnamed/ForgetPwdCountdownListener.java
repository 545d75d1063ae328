/*
 * When the code countdown finishes, resets the request button on the forget-password screen and
 * flips the activity's voice flag, so each finish switches the button between offering an SMS code
 * and a voice code.
 */
package unnamed;

import com.ralrania.wodui.activity.ForgetPwdActivity;

public class ForgetPwdCountdownListener implements FinishListener {

    final ForgetPwdActivity activity;

    public ForgetPwdCountdownListener(ForgetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // A set flag means the button is switched back to SMS and the flag is cleared; a clear
        // flag offers voice next.
        if (ForgetPwdActivity.isVoiceRequested(activity)) {
            activity.tvGetValid.setBackgroundResource(2131165401);
            activity.tvGetValid.setText("获取短信验证码");
            ForgetPwdActivity.setVoiceRequested(activity,false);
        } else {

            activity.tvGetValid.setBackgroundResource(2131165402);
            activity.tvGetValid.setText("获取语音验证码");
            ForgetPwdActivity.setVoiceRequested(activity,true);
        }
    }
}
