/*
 * Static helpers that show, hide and toggle the soft keyboard through InputMethodManager, report
 * whether input looks active, and measure how far the visible window frame ends above the bottom
 * of the decor view. observeSoftKeyboard hooks a SoftKeyboardLayoutListener onto the decor view so
 * the caller hears when that distance changes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * 描述：输入法键盘的工具类
 */
public class KeyboardUtils {

    public static void observeSoftKeyboard(Activity activity, SoftKeyboardChangeListener listener) {
        View decorView = activity.getWindow().getDecorView();
        ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
        SoftKeyboardLayoutListener softKeyboardLayoutListener = new SoftKeyboardLayoutListener(decorView, listener);
        // Each call adds another listener, so observing the same activity twice delivers every
        // change twice.
        viewTreeObserver.addOnGlobalLayoutListener(softKeyboardLayoutListener);
    }

    /**
     * 显示键盘
     *
     * @param view 输入焦点所在的View
     */
    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Focus is requested first because showSoftInput works on the view that holds input
            // focus.
            view.requestFocus();
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * 隐藏键盘
     *
     * @param view 输入焦点所在的View
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 切换键盘显示和隐藏的状态 如果显示则隐藏，如果隐藏则显示
     */
    public static void toggleSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(0, 0);
        }
    }

    /**
     * 判断键盘是否显示
     */
    public static boolean isSoftInputShow(Activity activity) {
        View decorView = activity.getWindow().peekDecorView();
        if (decorView != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

            // True when the input method is active and the window has a focused view; if the decor
            // view is not yet created, peekDecorView gives null and the result is false.
            return manager.isActive()
                    &&
                    activity.getWindow().getCurrentFocus() != null;
        }
        return false;
    }


    /**
     * 获取根布局高度与可见区域底部之间的差值
     */
    public static int getSoftInputHeight(Activity activity) {
        View decorView = activity.getWindow().getDecorView();

        Rect localRect = new Rect();

        decorView.getWindowVisibleDisplayFrame(localRect);

        int visibleBottom = localRect.bottom;

        // Example: decor height 1920 and visible bottom 1200 give 720; when the visible frame
        // reaches the decor bottom the result is 0.
        return decorView.getHeight() - visibleBottom;
    }
}
