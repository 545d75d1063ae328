// Stand-in for Umeng push (com.umeng.message.entity.UMessage): the message field the app reads.
package com.umeng.message.entity;

public class UMessage {

    public String ticker;
}
