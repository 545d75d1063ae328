/*
 * After every edit of the level field, it rewrites YuanliaoAddActivity's level label and
 * re-evaluates the submit button through refreshSubmitButton.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralrania.wodui.activity.YuanliaoAddActivity;

public class YuanliaoLevelTextWatcher implements TextWatcher {

    final YuanliaoAddActivity activity;

    public YuanliaoLevelTextWatcher(YuanliaoAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
    /**
     * "3" shows as "3级". An emptied field shows "级" alone, because the suffix is appended to the
     * text as it is.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // The label mirrors the field with its unit, as the edit-mode prefill does.
        activity.yuanliao_level_tv.setText(s + "级");
        YuanliaoAddActivity.refreshSubmitButton(activity);
    }
}
