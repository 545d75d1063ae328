package unnamed;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final AppUpdateManager owner;
    
    ConfirmClickListener(AppUpdateManager owner) {
        this.owner = owner;
    }
    
    @Override
    public void onClick(View v) {
        owner.startDownload();
        owner.dialog.dismiss();
    }
}
