package unnamed;

/**
 * Marks screens that open without a logged-in user (BaseActivity skips its FORM_OTHER check).
 */
public interface LoginFreeScreen {
}
