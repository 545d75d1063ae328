/*
 * Runs the app from its launcher screen to the login screen against the test server, prints the
 * visible texts of each screen it reaches and saves a PNG of it under target. When the wodui.phone
 * and wodui.password system properties are both set, it registers that account on the server,
 * fills in and submits the login form, and then captures the home screen the same way. The start,
 * follow, click, register, texts and server members it uses are inherited from AppTestCase.
 */
package com.ralrania.wodui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import com.ralrania.wodui.activity.LoginActivity;
import com.ralrania.wodui.activity.MainActivity;
import com.ralrania.wodui.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): the app as its host runs it, from the launcher to the login
 * screen, on the backend stand-in at 127.0.0.1. With -Dwodui.phone and -Dwodui.password it then
 * logs in from that screen (registering the account on the fresh backend first) and shows home.
 * Not part of the test suite: run with -Dtest=StartApp.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestCase {

    @Test
    public void start() throws Exception {
        System.out.println("Backend: " + server.baseUrl());
        start(WelcomeActivity.class);
        LoginActivity login = follow(LoginActivity.class);
        show(login, "target/start-login.png");

        String phone = System.getProperty("wodui.phone");
        String password = System.getProperty("wodui.password");
        // Both properties are needed to go on. With only one of them set, the run ends after the
        // login screen, just as with neither.
        if (phone == null || password == null) {
            return;
        }
        // The account is created on the server first so the login that follows has a user to
        // match.
        register(phone, password);
        ((EditText) login.findViewById(R.id.ed_name)).setText(phone);
        ((EditText) login.findViewById(R.id.ed_psw)).setText(password);
        click(login, R.id.bt_login);
        show(follow(MainActivity.class), "target/start-main.png");
    }

    /**
     * Draws the window's decor view into an ARGB bitmap of its current size and writes it as a PNG
     * to a path relative to the working directory. A view that has not been laid out has zero
     * width, and createBitmap throws on that. PNG is lossless, so the quality value of 100 has no
     * effect.
     */
    private static void show(Activity activity, String png) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen " + activity.getClass().getSimpleName() + ": " + texts(root));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(png);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
