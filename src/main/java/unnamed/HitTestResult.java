/*
 * Holds the outcome of a hit test in plain mutable fields: a type code, a payload object, an extra
 * string, the touched point and whether a single press caused it. Nothing is validated; callers
 * fill it through setters and read it back through getters.
 */
package unnamed;

import android.graphics.Point;

public class HitTestResult {
    private Object data;
    private String extra;

    private Point hitTestPoint;

    private boolean fromSinglePress = false;

    /**
     * Stays 0 until setType is called.
     */
    private int type = 0;

    public Object getData() {
        return this.data;
    }

    public String getExtra() {
        return this.extra;
    }

    public Point getHitTestPoint() {
        // Returns a copy, so changing it leaves the stored point alone; a null stored point makes
        // the Point copy constructor throw NullPointerException.
        return new Point(this.hitTestPoint);
    }

    public boolean isFromSinglePress() {
        return this.fromSinglePress;
    }

    public int getType() {
        return this.type;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setHitTestPoint(Point hitTestPoint) {
        this.hitTestPoint = hitTestPoint;
    }

    public void setIsFromSinglePress(boolean isFromSinglePress) {
        this.fromSinglePress = isFromSinglePress;
    }

    public void setType(int type) {
        this.type = type;
    }
}
