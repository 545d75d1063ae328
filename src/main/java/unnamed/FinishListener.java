/*
 * Called by CountDownTextTimer when its countdown finishes.
 */
package unnamed;

public interface FinishListener {
    void onFinish();
}
