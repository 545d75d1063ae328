/*
 * Callback for a ListLoadDialog row click; it receives the dialog, the row index and the row text.
 */
package unnamed;

public interface DialogItemClickCallback {
    void ItemClick(ListLoadDialog dialog, int position, String text);
}
