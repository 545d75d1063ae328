/*
 * Callback that receives the position of a clicked spinner popup row.
 */
package unnamed;

public interface OnSpinnerItemClickListener {
    public void onItemClick(int pos);
}
