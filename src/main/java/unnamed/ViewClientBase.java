/*
 * An abstract base that holds only a ViewClient listener, visible to subclasses.
 */
package unnamed;

public abstract class ViewClientBase {
    protected ViewClient listener;
}
