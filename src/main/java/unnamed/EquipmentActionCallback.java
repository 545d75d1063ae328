/*
 * Receives taps on an equipment cell's rename and mine controls, each identified by its row and
 * column.
 */
package unnamed;

public interface EquipmentActionCallback {
    void onChangeNameClick(int row, int column);

    void onMineClick(int row, int column);
}
