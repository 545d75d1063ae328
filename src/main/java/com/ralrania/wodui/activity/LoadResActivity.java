/*
 * Shows a full-screen screen with no title bar. It reads a Messenger from the "MESSENGER" intent
 * extra and starts LoadResTask, which reaches that Messenger through the static getter. The back
 * key is ignored while the task runs.
 */
package com.ralrania.wodui.activity;

import android.os.Bundle;
import android.os.Messenger;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.ralrania.wodui.R;

import unnamed.LoadResTask;

public class LoadResActivity extends AppCompatActivity {
    private Messenger serviceMessenger;

    public static Messenger getServiceMessenger(LoadResActivity activity) {
        return activity.serviceMessenger;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Zero animation ids make the screen appear without a transition.
        overridePendingTransition(0, 0);
        setContentView(R.layout.activity_load_layout);
        Log.d("LoadResActivity", "start install");
        serviceMessenger = getIntent().getParcelableExtra("MESSENGER");
        new LoadResTask(this).execute();
    }

    @Override
    public void onBackPressed() {
        //禁用返回键
    }
}
