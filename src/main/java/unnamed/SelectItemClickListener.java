/*
 * Applies a tap on a BottomSelectDialog row: stores the index, passes it to the adapter, closes
 * the dialog, then reports the chosen text.
 */
package unnamed;

class SelectItemClickListener implements OnItemClickListener {
    final BottomSelectDialog dialog;

    SelectItemClickListener(BottomSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(int position) {
        dialog.selectPosition = position;
        dialog.adapter.setSelectPosition(dialog.selectPosition);
        dialog.dismissDialog();
        // Runs after dismissal, so the callback sees the dialog closed and getSelect resolving the
        // new index.
        if (dialog.itemClickListener != null) {
            dialog.itemClickListener.itemClick(dialog.getSelect(), position);
        }
    }
}
