/*
 * Measures, on each global layout pass, how far the visible window frame ends above the decor
 * view's bottom, and notifies the listener only when that value differs from the previous pass.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

final class SoftKeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final View decorView;

    /**
     * 上一次的键盘高度
     */
    int lastHeight;

    /**
     * 键盘高度变化监听事件
     */
    final SoftKeyboardChangeListener listener;

    SoftKeyboardLayoutListener(View decorView, SoftKeyboardChangeListener listener) {
        this.decorView = decorView;
        this.listener = listener;
        lastHeight = -1;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        decorView.getWindowVisibleDisplayFrame(r);
        final int visibleHeight = r.bottom;
        final int decorHeight = decorView.getHeight();
        int keyboardHeight = decorHeight - visibleHeight;
        if (lastHeight != keyboardHeight) {
            //可见区域超过根布局高度的0.8时视为键盘未显示
            boolean keyboardHidden = (((double) visibleHeight) / ((double) decorHeight)) > 0.8d;
            listener.onSoftKeyBoardChange(keyboardHeight, !keyboardHidden);
        }
        lastHeight = keyboardHeight;
    }


}
