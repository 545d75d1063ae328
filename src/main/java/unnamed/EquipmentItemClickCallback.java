package unnamed;

/**
 * position is the outer row and position2 is the item inside it.
 */
public interface EquipmentItemClickCallback {
    void onItemClick(int position, int position2);
}
