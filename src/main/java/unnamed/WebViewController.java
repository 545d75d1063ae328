/*
 * A one-method interface; what flushEvents does rests entirely with each implementor.
 */
package unnamed;

public interface WebViewController {
    void flushEvents();
}
