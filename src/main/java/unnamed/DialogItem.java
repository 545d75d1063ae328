/*
 * One ListLoadDialog row: its display text and its optional click callback.
 */
package unnamed;

public class DialogItem {
    DialogItemClickCallback callback;
    String text;

    DialogItem(String text, DialogItemClickCallback callback) {
        this.text = text;
        this.callback = callback;
    }
}
