/*
 * One query made on over-scroll, given deltas, scroll origin, ranges and bounds, returning a
 * boolean.
 */
package unnamed;

public interface OverScrollListener {

    boolean onOverScroll(int deltaX, int deltaY, int originScrollX,
            int originScrollY, int scrollRangeX, int scrollRangeY,
            int minScrollX, int maxScrollX, boolean isTouchEvent);

}
