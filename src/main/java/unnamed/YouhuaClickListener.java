/*
 * Relays debounced taps to QiehuanActivity.onClick, passing the tapped view; the activity and its
 * binding are fixed at construction. A tap is dropped while ButterKnife's shared static flag is
 * still off from an earlier tap.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralrania.wodui.activity.QiehuanActivity;
import com.ralrania.wodui.activity.QiehuanActivity_ViewBinding;

/**
 * Forwards debounced clicks to QiehuanActivity.onClick.
 */
public class YouhuaClickListener extends DebouncingOnClickListener {
    final QiehuanActivity_ViewBinding binding;
    final QiehuanActivity activity;

    public YouhuaClickListener(QiehuanActivity_ViewBinding binding, QiehuanActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
