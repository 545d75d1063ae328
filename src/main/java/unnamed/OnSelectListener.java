/*
 * Callback that receives the text of a selected entry.
 */
package unnamed;

public interface OnSelectListener {

    public void onSelect(String text);
}
