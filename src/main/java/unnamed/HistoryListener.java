/*
 * Receives history changes: items added or removed, and the current index moving to an item.
 */
package unnamed;

public interface HistoryListener {

    void onNewHistoryItem(WebHistoryItem webHistoryItem);

    void onIndexChanged(WebHistoryItem webHistoryItem, int index);

    void onRemoveHistoryItem(WebHistoryItem webHistoryItem);
}
