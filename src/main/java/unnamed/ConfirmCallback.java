/*
 * Callback that a TipDialog confirm action calls with the dialog itself.
 */
package unnamed;

/**按钮回调接口类
 */
public interface ConfirmCallback {
    void cfClick(TipDialog dialog);
}
