/*
 * Holds a result code, a message and the raw JSON reply. The JSON is turned into a typed payload
 * only when getData is first called, through the subclass's parseData. Instances are built either
 * from JSON or from an explicit code and message.
 */
package com.ralrania.wodui.event.base;

import com.alibaba.fastjson.JSON;

public abstract class Event<T> {
    private int code;

    private String msg;

    private String json;

    private Data<T> response;

    /**
     * Code is set to SUCC whatever the JSON contains; only msg is read from it.
     */
    public Event(String json) {
        this.code = EventCode.SUCC;
        this.json = json;
        msg = JSON.parseObject(json).getString("msg");
    }

    /**
     * The flag's value is never read; picking this overload is what makes code come from the
     * JSON's code field.
     */
    public Event(String json, boolean code) {
        this.code = JSON.parseObject(json).getIntValue("code");
        this.json = json;
        msg = JSON.parseObject(json).getString("msg");
    }

    public Event(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getJson() {
        return json;
    }

    /**
     * Parses once and caches the result, then drops json, so getJson returns null after the first
     * getData.
     */
    private Data<T> getResponse() {
        if (response == null) {
            response = parseData(json);
            json = null;
        }
        return response;
    }

    public T getData() {
        return getResponse().getData();
    }

    protected abstract Data<T> parseData(String json);

}
