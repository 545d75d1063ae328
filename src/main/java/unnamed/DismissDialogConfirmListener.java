/*
 * Confirm callback that only dismisses the TipDialog it is given; EquipmentItemClickListener uses
 * it for its cannot-unbind notice.
 */
package unnamed;

class DismissDialogConfirmListener implements ConfirmCallback {
    final EquipmentItemClickListener owner;

    DismissDialogConfirmListener(EquipmentItemClickListener equipmentItemClickListener) {
        owner = equipmentItemClickListener;
    }

    @Override
    public void cfClick(TipDialog dialog) {
        dialog.dismissDialog();
    }
}
