/*
 * Notified after an equipment row's selection changes, with the row's position and index.
 */
package unnamed;

public interface EquipmentSelectionCallback {
    void onItemClick(int position, int index);
}
