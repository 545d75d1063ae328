/*
 * Drives the employee screens under Robolectric against the test backend. Each test signs in a
 * fresh owner, seeds staff with server posts through addStaff, then opens EmployeesActivity,
 * either directly or through MainActivity's person tab. It compares the rows read from the
 * XRecyclerView with what the server holds. The helpers in WorkshopScreens do the scrolling,
 * pulling and result hand-back. An EmployeesAddActivity opened from the list must be finished and
 * passed back with returnResult before the list reloads.
 */
package com.ralrania.wodui.workshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Switch;

import com.ralrania.wodui.R;
import com.ralrania.wodui.activity.ChejianActivity;
import com.ralrania.wodui.activity.EmployeesActivity;
import com.ralrania.wodui.activity.EmployeesAddActivity;
import com.ralrania.wodui.activity.MainActivity;
import com.ralrania.wodui.bean.User;
import com.ralrania.wodui.widget.XRecyclerView;

import org.junit.Test;

import java.util.Collections;

/** Employees (E1-E6; E7 in ChejianTest): the Person tab's 我的员工 list, its editor and the stock right. */
public class EmployeesTest extends WorkshopScreens {

    /**
     * Looked up afresh on each call, so the await lambdas always read the screen's current list
     * view.
     */
    private static XRecyclerView list(EmployeesActivity screen) {
        return screen.findViewById(R.id.employees_rv);
    }

    @Test
    public void listOpensFromPersonTabForLeaderWithLoadMoreAndRefresh() throws Exception {
        User leader = signInNewOwner();
        // Sixteen staff are added, one more than the 15 rows the first page shows, so exactly one
        // row arrives on load-more. The newest, 员工16, is listed first.
        for (int i = 1; i <= 16; i++) {
            addStaff(leader, "员工" + i, newPhone());
        }
        MainActivity main = start(MainActivity.class);
        click(main, R.id.person_tab);
        click(main, R.id.person_employees);
        XRecyclerView list = list(follow(EmployeesActivity.class));
        await(() -> rows(list).size() == 15);
        // The trailing space matters because rows are texts joined by spaces. "员工1 " matches only
        // 员工1's row, never one starting "员工16" or "员工10".
        assertTrue(rows(list).get(0).startsWith("员工16 "));

        loadMore(list);
        await(() -> rows(list).size() == 16);
        assertTrue(rows(list).get(15).startsWith("员工1 "));

        // The newest employee is deleted on the server behind the UI's back, so only the
        // pull-to-refresh below can drop it from the list.
        String newest = find(serverList(leader, "api/auth/myUserList.do"), "nickName", "员工16").getString("id");
        post(leader, "api/auth/myStaff.do", "act", "userDel", "userId", newest);
        // Dragging from y 0 to y 400 is the refresh gesture. It reloads the first page, which now
        // has 15 rows headed by 员工15.
        pull(list, 0, 400);
        await(() -> rows(list).size() == 15 && rows(list).get(0).startsWith("员工15 "));
    }

    @Test
    public void staffSeesNoEmployeeEntryNorWorkshopAddButton() throws Exception {
        User leader = signInNewOwner();
        String phone = newPhone();
        addStaff(leader, "赵六", phone);
        // A new employee signs in with 888888, the password the add dialog announces.
        signIn(phone, "888888");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.person_tab);
        assertEquals(View.GONE, main.findViewById(R.id.person_employees).getVisibility());
        click(main, R.id.chejian);
        ChejianActivity workshops = follow(ChejianActivity.class);
        // iv_right on the workshop screen is its add button, and for staff it must be GONE, not
        // just disabled.
        assertEquals(View.GONE, workshops.findViewById(R.id.iv_right).getVisibility());
    }

    @Test
    public void leaderAddsEmployeeWhoLogsInWithTheTip() throws Exception {
        signInNewOwner();
        EmployeesActivity screen = start(EmployeesActivity.class);
        // A new owner has no staff, so the empty view shows before anything is added.
        await(() -> screen.findViewById(R.id.none).getVisibility() == View.VISIBLE);
        click(screen, R.id.iv_right);
        EmployeesAddActivity add = follow(EmployeesAddActivity.class);
        View save = add.findViewById(R.id.employs_save);

        type(add, R.id.employs_name, "孙七");
        // A number the app rejects as a phone raises the toast at once and keeps save disabled.
        type(add, R.id.employs_phone, "12345678901");
        assertEquals("请输入正确的手机号码！", latestToast());
        assertFalse(save.isEnabled());
        String phone = newPhone();
        type(add, R.id.employs_phone, phone);
        // Save needs both a valid phone and a non-empty name. Clearing the name after a valid
        // phone disables it again.
        type(add, R.id.employs_name, "");
        assertFalse(save.isEnabled());
        type(add, R.id.employs_name, "孙七");
        assertTrue(save.isEnabled());

        click(save);
        awaitDialog("添加完成，可直接登录");
        assertTrue(dialogTexts().contains("账号：员工手机号码\n密码：888888"));
        tap("确定");
        // Robolectric does not deliver activity results by itself. Without this hand-back the list
        // would stay on its empty view.
        returnResult(screen, add);
        // A row reads as name, phone and the row button's text, for example "孙七 <phone> 编辑".
        await(() -> rows(list(screen)).equals(Collections.singletonList("孙七 " + phone + " 编辑")));
        assertEquals("Staff", signIn(phone, "888888").getUserType());
    }

    @Test
    public void rowButtonOpensEditorToChangeThenDelete() throws Exception {
        User leader = signInNewOwner();
        String phone = newPhone();
        addStaff(leader, "周八", phone);
        EmployeesActivity screen = start(EmployeesActivity.class);
        XRecyclerView list = list(screen);
        await(() -> rows(list).size() == 1);

        // The row button with id delete_bt is the one labelled 编辑, and it opens the editor with
        // the employee filled in.
        click(row(list, "周八").findViewById(R.id.delete_bt));
        EmployeesAddActivity edit = follow(EmployeesAddActivity.class);
        assertEquals("员工编辑", text(edit, R.id.title));
        assertEquals(phone, text(edit, R.id.employs_phone));
        // Retyping the unchanged name leaves save disabled, so the editor enables save only after
        // a real change.
        type(edit, R.id.employs_name, "周八");
        assertFalse(edit.findViewById(R.id.employs_save).isEnabled());
        type(edit, R.id.employs_name, "周九");
        click(edit, R.id.employs_save);
        // Saving posts and then finishes the editor. Waiting for finishing makes sure the server
        // holds the new name before it is read.
        await(edit::isFinishing);
        assertEquals("周九", serverList(leader, "api/auth/myUserList.do").getJSONObject(0).getString("nickName"));
        returnResult(screen, edit);
        await(() -> rows(list).equals(Collections.singletonList("周九 " + phone + " 编辑")));

        click(row(list, "周九").findViewById(R.id.delete_bt));
        EmployeesAddActivity delete = follow(EmployeesAddActivity.class);
        // In the editor, iv_right deletes, after a confirmation dialog naming the employee.
        click(delete, R.id.iv_right);
        assertTrue(dialogTexts().contains("是否确认删除 周九"));
        tap("确定");
        await(delete::isFinishing);
        assertTrue(serverList(leader, "api/auth/myUserList.do").isEmpty());
        returnResult(screen, delete);
        await(() -> screen.findViewById(R.id.none).getVisibility() == View.VISIBLE);
    }

    @Test
    public void stockRightSwitchedOnAndOffFromRow() throws Exception {
        User leader = signInNewOwner();
        addStaff(leader, "吴九", newPhone());
        EmployeesActivity screen = start(EmployeesActivity.class);
        await(() -> rows(list(screen)).size() == 1);
        // A freshly added employee starts without the stock right.
        assertFalse(stockSwitch(screen));

        // Tapping the row's rl_layout toggles the right. Granting first shows a tip dialog, and
        // confirming it sends the grant.
        click(row(list(screen), "吴九").findViewById(R.id.rl_layout));
        assertTrue(dialogTexts().contains("翻堆密码与登录密码相同！"));
        tap("确定");
        await(() -> serverRight(leader) && stockSwitch(screen));
        // The await can end as soon as the first reply lands. Settling runs the looper 500 ms
        // longer so any later reply is handled before the check.
        settle();
        assertTrue(stockSwitch(screen)); // a second grant's reply would flip it back

        click(row(list(screen), "吴九").findViewById(R.id.rl_layout));
        assertTrue(dialogTexts().contains("是否关闭翻堆权限?"));
        // Cancelling leaves the right on. Only the second tap's confirmation revokes it, on the
        // server and on the switch.
        tap("取消");
        click(row(list(screen), "吴九").findViewById(R.id.rl_layout));
        tap("确定");
        await(() -> !serverRight(leader) && !stockSwitch(screen));
    }

    /**
     * Finds the row by the fixed name 吴九, so it only works in the test that adds that employee. It
     * fails through row when that row is not laid out.
     */
    private static boolean stockSwitch(EmployeesActivity screen) {
        return ((Switch) row(list(screen), "吴九").findViewById(R.id.quanxian_bt)).isChecked();
    }

    /**
     * Rethrows serverList's checked exception unchecked, so the await conditions can call it
     * without declaring exceptions. getJSONObject(0) assumes the single employee, and fastjson's
     * getBooleanValue reads a missing stockRight as false.
     */
    private static boolean serverRight(User leader) {
        try {
            return serverList(leader, "api/auth/myUserList.do").getJSONObject(0).getBooleanValue("stockRight");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
