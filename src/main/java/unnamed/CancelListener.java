/*
 * One method with no arguments, so an implementation learns only that the cancel happened.
 */
package unnamed;

/**
 * Called when a GuideOverlay is cancelled.
 */
public interface CancelListener {
    void cancelListener();
}
