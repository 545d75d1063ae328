package unnamed;

/**
 * position is the outer row and subPosition is the item inside it.
 */
public interface EquipmentItemClickCallback {
    void onItemClick(int position, int subPosition);
}
