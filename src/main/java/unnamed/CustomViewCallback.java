/*
 * A single callback to invoke once a shown custom view is dismissed.
 */
package unnamed;

public interface CustomViewCallback {

    void onCustomViewHidden();

}
