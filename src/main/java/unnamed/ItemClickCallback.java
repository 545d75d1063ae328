/*
 * Receives the chosen string and its index from BottomSelectDialog after a selection.
 */
package unnamed;

public interface ItemClickCallback {
    void itemClick(String item, int position);
}
