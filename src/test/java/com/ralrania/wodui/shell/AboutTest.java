/*
 * Opens About from settings and follows each of its two buttons to the web page screen. For each
 * page it checks the title and that the loaded URL serves the expected page from the test backend.
 */
package com.ralrania.wodui.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralrania.wodui.AppTestCase;
import com.ralrania.wodui.R;
import com.ralrania.wodui.activity.AboutAppActivity;
import com.ralrania.wodui.activity.SettingActivity;
import com.ralrania.wodui.activity.TencentX5WebActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** About (shell.md J12, J13): the agreement and the privacy policy in the web page screen, from the backend. */
public class AboutTest extends AppTestCase {

    @Test
    public void aboutOpensTheAgreementAndThePrivacyPolicy() throws Exception {
        SettingActivity settings = start(SettingActivity.class);
        click(settings, R.id.person_about);
        AboutAppActivity about = follow(AboutAppActivity.class);

        click(about, R.id.button6);
        TencentX5WebActivity page = follow(TencentX5WebActivity.class);
        assertEquals("用户注册协议", text(page, R.id.title));
        assertTrue(served(page).contains("<title>渥堆用户注册协议</title>"));
        click(page, R.id.title_bar_left_button);
        // The left title button finishes the page. isFinishing is checked because finish() only
        // marks the activity.
        assertTrue(page.isFinishing());

        // The About screen is the same instance, so its second button is clicked without reopening
        // it.
        click(about, R.id.button7);
        page = follow(TencentX5WebActivity.class);
        assertEquals("隐私政策", text(page, R.id.title));
        assertTrue(served(page).contains("<title>渥堆隐私政策</title>"));
    }

    /** The page the screen's web view loads, as the backend serves it. */
    private static String served(TencentX5WebActivity page) throws Exception {
        String url = ((WebView) page.findViewById(R.id.mWebView)).getUrl();
        // The URL must point at the test server, so the direct fetch below reaches the backend.
        // The URL itself is the failure message.
        assertTrue(url, url.startsWith(server.baseUrl()));
        // The page is fetched with a plain URL stream rather than through the web view, and
        // decoded as UTF-8 so the Chinese title matches. try-with-resources closes the stream.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
