/*
 * Receives the input dialog and the text entered when confirm was pressed.
 */
package unnamed;

/**输入回调监听接口
 */
public interface InputDialogListener {
    void setClick(InputDialog dialog, String input);
}
