/*
 * Signals two separate completion steps, core initialisation and view initialisation.
 */
package unnamed;

public interface InitCallback {

    void onCoreInitFinished();

    void onViewInitFinished();
}
