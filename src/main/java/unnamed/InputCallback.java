package unnamed;

/**确认回调接口
 */
public interface InputCallback {
    /**
     * 确认点击
     * @param msg 返回的消息
     */
    void onClick(String msg);
}
