/*
 * Argument-free click callback for actions that need no view or data.
 */
package unnamed;

/**
 * 按钮回调接口类
 */
public interface OnClickCallback {
    void onClick();
}
