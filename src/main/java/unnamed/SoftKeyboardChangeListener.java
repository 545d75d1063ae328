package unnamed;

/**
 * Called from SoftKeyboardLayoutListener when the computed keyboard height changes.
 */
public interface SoftKeyboardChangeListener {
    /**
     * @param keyboardHeight 计算当前的输入法的高度
     * @param isShown        返回输入法是否显示
     */
    void onSoftKeyBoardChange(int keyboardHeight, boolean isShown);
}
