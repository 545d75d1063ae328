/*
 * Receives the text typed into the tea type input dialog opened by WareTeaTypePickListener, and
 * writes it to the ware's type and to the wareTeaType field.
 */
package unnamed;

import com.ralrania.wodui.activity.WareAddActivity;

class WareTeaTypeInputListener implements InputDialogListener {
    final WareTeaTypePickListener parent;

    WareTeaTypeInputListener(WareTeaTypePickListener parent) {
        this.parent = parent;
    }

    @Override
    public void setClick(InputDialog v, String name) {
        WareAddActivity.getWare(parent.activity).setType(name);
        parent.activity.wareTeaType.setText(name);
    }
}
