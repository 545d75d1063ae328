/*
 * Callback that receives a time already formatted as a string.
 */
package unnamed;

/**
 *
 * 时间监听回调接口
 */
public interface TimeListener {

    void getTime(String time);
}
