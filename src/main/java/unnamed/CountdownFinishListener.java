/*
 * When the register screen's code countdown ends, it resets the get-code button and switches which
 * kind of code the next request asks for.
 */
package unnamed;

import com.ralrania.wodui.R;
import com.ralrania.wodui.activity.RegisterActivity;

public class CountdownFinishListener implements FinishListener {

    final RegisterActivity activity;

    public CountdownFinishListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // The button then offers the other channel: SMS after a voice code, voice after an SMS.
        activity.tvGetValid.setBackgroundResource(R.drawable.br_getcode);
        // The flag is set after the text, so afterwards it names the kind the button now offers:
        // true means the next request is a voice code.
        if (RegisterActivity.isVoiceCode(activity)) {
            activity.tvGetValid.setText("获取短信验证码");
            RegisterActivity.setVoiceCode(activity, false);
        } else {
            activity.tvGetValid.setText("获取语音验证码");
            RegisterActivity.setVoiceCode(activity, true);
        }
    }
}
