/*
 * Exposes a navigation history as indexed items, one of them marked current.
 */
package unnamed;

public interface BackForwardList {
    WebHistoryItem getCurrentItem();

    int getCurrentIndex();

    WebHistoryItem getItemAtIndex(int index);

    int getSize();
}
