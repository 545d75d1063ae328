/*
 * Starts MainActivity as a freshly signed-in owner and checks the bottom tabs and the Person tab.
 * A tab switch is read from the fragments' hidden state, with each fragment found by type in the
 * fragment manager. Each menu entry is clicked in turn, and the intent it launched is taken from
 * the Robolectric shadow. The second test saves a Staff user before the activity starts, so the
 * tab is built for that user type.
 */
package com.ralrania.wodui.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import com.ralrania.wodui.AppTestCase;
import com.ralrania.wodui.R;
import com.ralrania.wodui.activity.ChejianActivity;
import com.ralrania.wodui.activity.EmployeesActivity;
import com.ralrania.wodui.activity.EquimentModelWifiActivity;
import com.ralrania.wodui.activity.EquipmentActivity;
import com.ralrania.wodui.activity.MainActivity;
import com.ralrania.wodui.activity.PersonInfoActivity;
import com.ralrania.wodui.activity.SettingActivity;
import com.ralrania.wodui.activity.WareActivity;
import com.ralrania.wodui.activity.WoduiActivity;
import com.ralrania.wodui.activity.YuanLiaoActivity;
import com.ralrania.wodui.bean.User;
import com.ralrania.wodui.fragments.MainFragment;
import com.ralrania.wodui.fragments.PersonFragment;

import org.junit.Test;

import unnamed.SpUtils;
import unnamed.UserDbHelper;

/** The tabs of home and the Person tab's menu (shell.md J4, J8, J9). */
public class PersonTabTest extends AppTestCase {

    @Test
    public void tabsSwitchAndThePersonTabShowsTheUserAndOpensEachEntry() throws Exception {
        User user = signInNewOwner();
        MainActivity main = start(MainActivity.class);
        // Waiting for sharePageUrl means home's config has arrived before any entry is clicked.
        await(() -> !SpUtils.getStringData("sharePageUrl").isEmpty()); // home fetched the config
        click(main, R.id.person_tab);
        assertTrue(fragment(main, MainFragment.class).isHidden());
        assertFalse(fragment(main, PersonFragment.class).isHidden());
        // With no nickname or signature set, the name shows the phone number and the signature
        // shows a default text.
        assertEquals(user.getPhone(), text(main, R.id.person_name));
        assertEquals("这家伙很懒，什么都没有留下", text(main, R.id.person_signature));
        assertEquals(R.drawable.touxiang, shadowOf(((ImageView) main.findViewById(R.id.person_head)).getDrawable())
                .getCreatedFromResId());
        assertEquals(View.VISIBLE, main.findViewById(R.id.person_employees).getVisibility());

        // Each row pairs a clickable id with the activity it must start. The order matters because
        // indexes 6 and 7 are checked below.
        Object[][] entries = {{R.id.person_info_click, PersonInfoActivity.class}, {R.id.person_eq, EquipmentActivity.class},
                {R.id.person_employees, EmployeesActivity.class}, {R.id.chejian, ChejianActivity.class},
                {R.id.yuan_liao, YuanLiaoActivity.class},
                {R.id.setting, SettingActivity.class}, {R.id.ware, WareActivity.class}, {R.id.history, WoduiActivity.class}};
        Intent[] started = new Intent[entries.length];
        for (int i = 0; i < entries.length; i++) {
            click(main, (Integer) entries[i][0]);
            // getNextStartedActivity consumes the intent, so each click is checked against its own
            // launch.
            started[i] = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) entries[i][1]).getName(), started[i].getComponent().getClassName());
        }
        // The store entry passes wareChange 111, and the history entry sets the history flag on
        // the screen that PileListTest opens as 项目记录.
        assertEquals(111, started[6].getIntExtra("wareChange", 0));
        assertTrue(started[7].getBooleanExtra("history", false));

        click(main, R.id.wifi_setting);
        // The wifi entry asks first. 立即设置 closes the dialog and then starts the wifi screen.
        tap("立即设置");
        assertFalse(latestDialog().isShowing());
        assertEquals(EquimentModelWifiActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        click(main, R.id.developing);
        assertEquals("正在开发中...", latestToast());
        click(main, R.id.share);
        assertEquals("下载链接已复制成功", latestToast());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(server.baseUrl() + "share.do?systemType=Wodui", clipboard.getPrimaryClip().getItemAt(0).getText());

        // Going back to home hides the Person tab again.
        click(main, R.id.home_tab);
        assertFalse(fragment(main, MainFragment.class).isHidden());
        assertTrue(fragment(main, PersonFragment.class).isHidden());
    }

    @Test
    public void staffHaveNoEmployeesEntry() throws Exception {
        User user = signInNewOwner();
        user.setUserType("Staff");
        // The user type is changed locally and saved through UserDbHelper before MainActivity
        // starts, so the app reads Staff.
        UserDbHelper.getInstance(app).setUser(user);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.person_tab);
        assertEquals(View.GONE, main.findViewById(R.id.person_employees).getVisibility());
    }

    private static Fragment fragment(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        // Fails the test when no fragment of that type was added.
        throw new AssertionError(type.getSimpleName() + " not added");
    }
}
