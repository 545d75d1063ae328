/*
 * Drives a custom push message straight into the push SDK's message handler while the settings
 * screen is open. It then checks what was logged under the "BroadCast" tag to confirm that a
 * receiver got the message. The helper logs turns Robolectric's captured log items for a tag into
 * their plain message strings, so the assertion can compare text directly.
 */
package com.ralrania.wodui.shell;

import static org.junit.Assert.assertEquals;

import com.ralrania.wodui.AppTestCase;
import com.ralrania.wodui.activity.SettingActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Push (shell.md J18): a message the push service hands to the Umeng SDK reaches an open screen's receiver. */
public class PushTest extends AppTestCase {

    @Test
    public void customMessageReachesTheReceiverOfAnOpenScreen() throws Exception {
        start(SettingActivity.class);
        // The message is built with display type "custom" and a body ticker; the ticker text is
        // what the receiver is expected to log back.
        JSONObject message = new JSONObject().put("msg_id", "1").put("display_type", "custom")
                .put("body", new JSONObject().put("ticker", "1号堆温度过高"));
        PushAgent.getInstance(app).getMessageHandler().handleMessage(app, new UMessage(message));
        // Handling is asynchronous, so the test waits for a first entry. The assertion that
        // follows also proves there is exactly one entry: the prefix plus the ticker, logged once.
        await(() -> !logs("BroadCast").isEmpty());
        assertEquals(List.of("接收消息：1号堆温度过高"), logs("BroadCast"));
    }

    private static List<String> logs(String tag) {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            out.add(item.msg);
        }
        return out;
    }
}
