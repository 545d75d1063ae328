package unnamed;

/**
 * Position is the row index in the list.
 */
public interface ItemLongClickListener {
    /**
     * item长按事件
     *
     * @param position 所在列表的位置
     */
    void onItemLongClick(int position);
}
