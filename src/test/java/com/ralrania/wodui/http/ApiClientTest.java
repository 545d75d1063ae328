/*
 * Tests ApiClient's URL building, the signing of auth requests for the user stored by
 * UserDbHelper, and how a ResponseHandler turns a server reply into an EventBus event. Before each
 * test an Events subscriber is registered on the default bus, and it records every posted object.
 * Tests read replies from that list rather than from return values. Requests made through HouseApi
 * complete asynchronously, hence the awaits, while a handler's onResponse called directly posts
 * its event before the next line runs.
 */
package com.ralrania.wodui.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.ralrania.wodui.AppTestCase;
import com.ralrania.wodui.bean.ChejianBean;
import com.ralrania.wodui.bean.User;
import com.ralrania.wodui.event.base.Page;
import com.ralrania.wodui.event.chejian.ChejianPageEvent;
import com.ralrania.wodui.event.common.ToLoginEvent;
import com.ralrania.wodui.event.user.SetAlarmConfigEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ApiClient;
import unnamed.AppPathUtils;
import unnamed.HouseApi;
import unnamed.ResponseHandler;
import unnamed.UserDbHelper;

/** The network layer of the first commit: ApiClient's URLs and signing, a callback's dispatch, an event's parsing. */
public class ApiClientTest extends AppTestCase {

    /** Every event posted on the app's bus. */
    public static class Events {
        /**
         * Filled in posting order. last() throws on an empty list, so tests wait for at least one
         * event first.
         */
        final List<Object> posted = new ArrayList<>();

        @Subscribe
        public void onEvent(Object event) {
            posted.add(event);
        }

        Object last() {
            return posted.get(posted.size() - 1);
        }
    }

    private final Events events = new Events();

    @Before
    public void listen() {
        EventBus.getDefault().register(events);
    }

    @Test
    public void getUrlsCarryTheEncodedParametersAndPostUrlsDoNot() {
        ApiClient client = ApiClient.getInstance();
        // The client comes from getInstance(), and these parameters stay on it for both getUrl
        // calls below.
        client.addParam("name", "1号 车间&");
        client.addParam("ids[3]", "7");
        client.addParam("empty", "");
        String url = client.getUrl("api/city.do?", Request.Method.GET, client.getmParams());
        // The path already ends with '?', yet the URL must hold exactly one.
        assertTrue(url, url.startsWith(AppPathUtils.BASE_URL + "api/city.do?") && !url.contains("??"));
        List<String> pairs = Arrays.asList(url.substring(url.indexOf('?') + 1).split("&"));
        // Values are form-encoded as UTF-8: the space becomes '+' and the '&' becomes %26, so it
        // cannot split the pair.
        assertTrue(url, pairs.contains("name=1%E5%8F%B7+%E8%BD%A6%E9%97%B4%26"));
        // The index inside the brackets is dropped: ids[3] is sent as ids[] and then
        // percent-encoded.
        assertTrue(url, pairs.contains("ids%5B%5D=7"));
        // A parameter with an empty value is left out of the query entirely.
        assertFalse(url, url.contains("empty"));
        // For POST no parameters are appended; the URL is just the base URL plus the path.
        assertEquals(AppPathUtils.BASE_URL + "api/x.do", client.getUrl("api/x.do", Request.Method.POST, client.getmParams()));
    }

    @Test
    public void authRequestsAreSignedForTheStoredUser() throws Exception {
        User user = signInNewOwner();
        // The first argument is the upper temperature limit, as the server's read-back of 65 below
        // confirms.
        HouseApi.saveAlarmConfig(65, 40, 90, 60);
        await(() -> !events.posted.isEmpty());
        assertEquals(0, ((SetAlarmConfigEvent) events.last()).getCode());
        assertEquals(65, post(user, "api/auth/myHouse.do", "act", "getAlarmConfig")
                .getJSONObject("data").getIntValue("temperatureUpper"));

        // The stored user gets a token the server will not accept. The reply makes the layer post
        // a ToLoginEvent with the server's message instead of the call's own event.
        user.setToken("stale");
        UserDbHelper.getInstance(app).setUser(user);
        HouseApi.getAlarmConfig();
        await(() -> events.last() instanceof ToLoginEvent);
        assertEquals("登录已过期，请重新登录", ((ToLoginEvent) events.last()).getMsg());
    }

    @Test
    public void aCallbackPostsItsEventByTheReplyCode() throws Exception {
        // The callback class is loaded by name and its no-argument constructor is opened by
        // reflection, so replies can be fed to it directly without a network.
        Constructor<?> type = Class.forName("unnamed.ChejianPageCallback").getDeclaredConstructor();
        type.setAccessible(true);
        ResponseHandler callback = (ResponseHandler) type.newInstance();

        // Code 0: the event keeps code 0, data is parsed into a Page of ChejianBean, and no raw
        // JSON is kept.
        callback.onResponse("{\"code\":0,\"msg\":\"操作成功\",\"data\":{\"pageNo\":2,\"hasNextPage\":true,"
                + "\"result\":[{\"id\":\"5\",\"name\":\"一车间\",\"picName\":\"老王\",\"userId\":\"9\"}]}}");
        ChejianPageEvent event = (ChejianPageEvent) events.last();
        assertEquals(0, event.getCode());
        Page<ChejianBean> page = event.getData();
        assertEquals(2, page.getPageNo());
        assertTrue(page.isHasNextPage());
        assertEquals("一车间", page.getResult().get(0).getName());
        assertNull(event.getJson());

        // A nonzero server code such as 2 becomes event code 1, carrying the server's msg.
        callback.onResponse("{\"code\":2,\"msg\":\"车间名称已存在\",\"data\":null}");
        event = (ChejianPageEvent) events.last();
        assertEquals(1, event.getCode());
        assertEquals("车间名称已存在", event.getMsg());

        // A Volley error also becomes code 1, with a fixed network-failure message.
        callback.onErrorResponse(new NoConnectionError());
        event = (ChejianPageEvent) events.last();
        assertEquals(1, event.getCode());
        assertEquals("网络请求失败，请检查网络", event.getMsg());

        // Code -100 is handled apart: a ToLoginEvent is posted rather than a ChejianPageEvent.
        callback.onResponse("{\"code\":-100,\"msg\":\"登录已过期，请重新登录\"}");
        assertEquals("登录已过期，请重新登录", ((ToLoginEvent) events.last()).getMsg());
    }
}
