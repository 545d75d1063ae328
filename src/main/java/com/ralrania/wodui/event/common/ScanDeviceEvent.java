/*
 * Mutable carrier of a gateway connection state code and its message; state is 0 until set, which
 * the listed codes read as disconnected.
 */
package com.ralrania.wodui.event.common;

/**
 * 网关连接状态：0 断开，10 已连接，21 提示，22 重启引导，333 设置超时，334 网关回复，4352 已连上网关热点，4353 网络可用
 */
public class ScanDeviceEvent {

    private int state;

    private String msg;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
