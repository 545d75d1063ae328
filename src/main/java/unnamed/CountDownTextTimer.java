/*
 * Shows the whole seconds left as text such as 59s on an optional TextView and keeps it
 * unclickable while counting. On finish it makes the view clickable again and calls the
 * FinishListener if one is set.
 */
package unnamed;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 *
 * 倒计时
 */
public class CountDownTextTimer extends CountDownTimer {


   private Context context;
   private TextView textView;
   /**
    * Optional; set through setFinishListen and may be null.
    */
   private FinishListener finishListener;

    /**
     * millisInFuture    倒计时的时长
     * countDownInterval 表示间隔 毫秒
     */
    public CountDownTextTimer(Context context, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.context = context;
    }
    /**
     * Only this constructor sets the TextView; with the other one, ticks change nothing visible.
     */
    public CountDownTextTimer(Context context,TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView=textView;
        this.context = context;
    }

    @Override
    public void onFinish() {

        cancel();
        if (textView!=null) {
            textView.setClickable(true);
        }
        if (finishListener!=null){
            finishListener.onFinish();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (textView!=null) {
            textView.setClickable(false);
            // Integer division truncates: 59500 ms left shows 59s.
            textView.setText(millisUntilFinished / 1000+"s");
        }
    }

    public void setFinishListen(FinishListener finishListen){
        this.finishListener=finishListen;

    }

}
