package unnamed;

/**
 * Gets the message type and status code forwarded by WifiMessageHandler.
 */
public interface ConnectListener {

    /**
     * 连接接口 返回连接信息
     *
     * @param type   连接信息的类型
     * @param arg1   连接状态码
     */
    void connectListen(int type, int arg1);
}
