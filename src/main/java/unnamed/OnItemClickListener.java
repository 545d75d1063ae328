package unnamed;

/**
 * Position is the row index in the list.
 */
public interface OnItemClickListener {
    /**
     * item点击事件
     *
     * @param position 所在列表的位置
     */
    void onItemClick(int position);
}
