/*
 * Checks where the launcher screen leads. With no user stored it opens the login screen, started
 * with the openApp extra set. After signInNewOwner has stored a user it opens home.
 */
package com.ralrania.wodui;

import static org.junit.Assert.assertTrue;

import com.ralrania.wodui.activity.LoginActivity;
import com.ralrania.wodui.activity.MainActivity;
import com.ralrania.wodui.activity.WelcomeActivity;

import org.junit.Test;

/** The start: the launcher's countdown hands over to the login screen, or home with a stored user. */
public class StartPathTest extends AppTestCase {

    @Test
    public void welcomeOpensLoginWithNoUserStored() {
        start(WelcomeActivity.class);
        LoginActivity login = follow(LoginActivity.class);
        assertTrue(login.getIntent().getBooleanExtra("openApp", false));
        assertTrue(texts(login.getWindow().getDecorView()).contains("登录"));
    }

    @Test
    public void welcomeOpensHomeWithAUserStored() throws Exception {
        // Storing a signed-in user before the launcher starts is what switches its target from the
        // login screen to home.
        signInNewOwner();
        start(WelcomeActivity.class);
        follow(MainActivity.class);
    }
}
