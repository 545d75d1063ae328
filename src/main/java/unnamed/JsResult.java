package unnamed;

/**
 * Passed to the alert, confirm and beforeunload callbacks as the way to answer the dialog.
 */
public interface JsResult {
    void cancel();

    void confirm();
}
