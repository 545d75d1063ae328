/*
 * Makes a span of text clickable and passes each click to a listener given at construction.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ralrania.wodui.fragments.MainFragment;

public class ClickableLinkSpan extends ClickableSpan implements View.OnClickListener {

    final MainFragment fragment;

    private final View.OnClickListener listener;

    public ClickableLinkSpan(MainFragment fragment, View.OnClickListener l) {
        this.fragment = fragment;
        listener = l;
    }

    /**
     * The empty body replaces ClickableSpan's default link styling of colour and underline, so the
     * text keeps its normal look.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
    }

    @Override
    public void onClick(View widget) {
        listener.onClick(widget);
    }
}
