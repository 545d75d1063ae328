/*
 * Callback pair for reporting an alpha value and supplying a height limit.
 */
package unnamed;

public interface HeaderAlphaListener {
    void onAlphaChange(int alpha);

    int setLimitHeight();
}
