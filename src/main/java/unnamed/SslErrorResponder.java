package unnamed;

/**
 * The two possible answers to an SSL error decision: proceed or cancel.
 */
public interface SslErrorResponder {
    void proceed();

    void cancel();
}
