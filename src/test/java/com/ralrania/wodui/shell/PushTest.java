package com.ralrania.wodui.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.ralrania.wodui.AppTestCase;
import com.ralrania.wodui.activity.SettingActivity;
import com.ralrania.wodui.extend.MyApplication;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import unnamed.SpUtils;

import static org.robolectric.Shadows.shadowOf;

/** Push (shell.md J1, J18): registration stores the device token; a message reaches an open screen's receiver. */
public class PushTest extends AppTestCase {

    @Test
    public void pushMessagesReachTheReceiverOfAnOpenScreen() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SpUtils.getStringData("device_token").isEmpty());

        start(SettingActivity.class);
        UMessage message = new UMessage();
        message.ticker = "1号堆温度过高";
        PushAgent.getInstance(app).deliverMessage(message);
        message.ticker = "2号堆温度过高";
        PushAgent.getInstance(app).clickMessage(message);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("接收消息：1号堆温度过高", "接收消息：2号堆温度过高"), logs("BroadCast"));

        // Nothing in the app sets an alias yet; the callback answers when it is set.
        ((MyApplication) app).setUmengAlias("13900000000", "phone");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logs("umeng").contains("设置别名：true"));
    }

    private static List<String> logs(String tag) {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            out.add(item.msg);
        }
        return out;
    }
}
