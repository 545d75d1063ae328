/*
 * Handles the password entered in the edit dialog. Non-empty text goes to addWoduiFandui with the
 * current wodui's id; empty text shows a prompt toast instead.
 */
package unnamed;

class PasswordConfirmCallback implements InputCallback {

    final PasswordInputClick inputClick;

    PasswordConfirmCallback(PasswordInputClick inputClick) {
        this.inputClick = inputClick;
    }

    @Override
    public void onClick(String msg) {
        if (StringUtils.isNotEmpty(msg)) {
            WoduiApi.addWoduiFandui(inputClick.fragment.currentWodui.getId(), msg);
        } else { ToastUtils.showToast(inputClick.fragment.getActivity(), "请输入密码"); }
    }
}
