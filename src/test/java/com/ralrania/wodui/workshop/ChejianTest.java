/*
 * Tests workshops: the list with paging and refresh, and the add and edit form, whose person
 * picker pages through employees and can jump to adding one. It also tests the pile editor's
 * workshop and employee pickers, which lead to the matching add screen when their list is empty.
 * Setup uses direct API calls: addWorkshop here, and addStaff and newPhone from WorkshopScreens.
 * Each editor's result is passed back with returnResult before the list or the picker is checked.
 */
package com.ralrania.wodui.workshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.ralrania.wodui.R;
import com.ralrania.wodui.activity.ChejianActivity;
import com.ralrania.wodui.activity.ChejianAddActivity;
import com.ralrania.wodui.activity.EmployeesAddActivity;
import com.ralrania.wodui.activity.MainActivity;
import com.ralrania.wodui.activity.WoduiAddOrUpActivity;
import com.ralrania.wodui.bean.User;
import com.ralrania.wodui.widget.XRecyclerView;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/** Workshops (C1-C9): the Person tab's 车间管理 list, its editor, and the pile editor's pickers (with E7). */
public class ChejianTest extends WorkshopScreens {

    private static void addWorkshop(User leader, String name, String userId) throws Exception {
        // An empty userId seeds a workshop with no person; any code other than 0 fails the setup.
        assertEquals(0, post(leader, "api/auth/workShop.do", "act", "addOrUpdate", "wname", name,
                "userId", userId).getIntValue("code"));
    }

    @Test
    public void listOpensFromPersonTabWithRefreshAndLoadMore() throws Exception {
        User leader = signInNewOwner();
        for (int i = 1; i <= 16; i++) {
            addWorkshop(leader, "车间" + i, "");
        }
        MainActivity main = start(MainActivity.class);
        click(main, R.id.person_tab);
        click(main, R.id.chejian);
        ChejianActivity screen = follow(ChejianActivity.class);
        XRecyclerView list = screen.findViewById(R.id.chejian_lv);
        await(() -> rows(list).size() == 15);
        // Newest first with 15 rows per page, so the 16th workshop, 车间1, needs a load more.
        assertEquals("车间16", rows(list).get(0));

        loadMore(list);
        await(() -> rows(list).size() == 16);
        assertEquals("车间1", rows(list).get(15));

        // A refresh reads page 1 again, in place of the rows shown.
        String newest = find(serverList(leader, "api/auth/workShop.do", "act", "list"), "name", "车间16").getString("id");
        // Workshops are deleted with act "del" and their id in "wid". The refresh must then
        // replace the rows, with page 1 starting at 车间15.
        post(leader, "api/auth/workShop.do", "act", "del", "wid", newest);
        pull(list, 0, 400);
        await(() -> rows(list).size() == 15 && rows(list).get(0).equals("车间15"));
    }

    @Test
    public void leaderAddsWorkshopWithPersonFromPagedPicker() throws Exception {
        User leader = signInNewOwner();
        String firstId = addStaff(leader, "员工1", newPhone());
        for (int i = 2; i <= 16; i++) {
            addStaff(leader, "员工" + i, newPhone());
        }
        ChejianActivity screen = start(ChejianActivity.class);
        XRecyclerView list = screen.findViewById(R.id.chejian_lv);
        await(() -> screen.findViewById(R.id.layout_none).getVisibility() == View.VISIBLE);

        click(screen, R.id.iv_right);
        ChejianAddActivity add = follow(ChejianAddActivity.class);
        type(add, R.id.chejian_name, "一车间");
        // With a name typed but no person chosen, save stays disabled.
        assertFalse(add.findViewById(R.id.chejian_add).isEnabled());

        click(add, R.id.chejian_person);
        awaitDialog("选择负责人");
        assertEquals("新建负责人", dialogTexts().get(1));
        // The picker holds its title, the "new person" row and the first 15 employees: 17 texts.
        // The first employee added is on the second page, so scrolling to the end loads it.
        assertEquals(17, dialogTexts().size());
        scrollToEnd(latestDialog());
        awaitDialog("员工1");
        tap("员工1");
        assertEquals("员工1", text(add, R.id.chejian_person));
        type(add, R.id.chejian_name, "");
        assertFalse(add.findViewById(R.id.chejian_add).isEnabled());
        type(add, R.id.chejian_name, "一车间");
        // Save is enabled only when both a name and a person are set.
        assertTrue(add.findViewById(R.id.chejian_add).isEnabled());

        click(add, R.id.chejian_add);
        await(add::isFinishing);
        JSONObject stored = serverList(leader, "api/auth/workShop.do", "act", "pageWorkShop").getJSONObject(0);
        assertEquals("一车间", stored.getString("name"));
        // The stored userId must be the id that addStaff returned for the first employee.
        assertEquals(firstId, stored.getString("userId"));
        returnResult(screen, add);
        await(() -> rows(list).equals(Collections.singletonList("一车间")));
    }

    @Test
    public void pickerWithNoEmployeePromptsToAddOneThenOffersNewPersonRow() throws Exception {
        signInNewOwner();
        ChejianActivity screen = start(ChejianActivity.class);
        click(screen, R.id.iv_right);
        ChejianAddActivity add = follow(ChejianAddActivity.class);
        click(add, R.id.chejian_person);
        awaitDialog("暂无员工，是否前往添加?");
        tap("前往");
        EmployeesAddActivity employee = follow(EmployeesAddActivity.class);
        // When there are no employees, the editor opens the employee screen with the resultCode
        // extra 132.
        assertEquals(132, employee.getIntent().getIntExtra("resultCode", 0));
        String phone = newPhone();
        type(employee, R.id.employs_name, "张三");
        type(employee, R.id.employs_phone, phone);
        click(employee, R.id.employs_save);
        awaitDialog("添加完成，可直接登录");
        tap("确定");
        // Once that result is passed back, the editor reloads its employees and opens the picker
        // itself; the test clicks nothing before the new employee appears.
        returnResult(add, employee);

        // The reloaded employees open the picker, with the "new person" row first.
        awaitDialog("张三");
        assertEquals("新建负责人", dialogTexts().get(1));
        tap("新建负责人");
        employee = follow(EmployeesAddActivity.class);
        type(employee, R.id.employs_name, "李四");
        type(employee, R.id.employs_phone, newPhone());
        click(employee, R.id.employs_save);
        awaitDialog("添加完成，可直接登录");
        tap("确定");
        // back in the editor, the picker offers the new employee too
        click(add, R.id.chejian_person);
        awaitDialog("李四");
    }

    @Test
    public void employeeAddedFromThePromptIsOfferedEvenWhenLeftByBack() throws Exception {
        signInNewOwner();
        // The editor is started directly with resultCode 1111 rather than from the workshop list.
        Intent intent = new Intent(app, ChejianAddActivity.class).putExtra("resultCode", 1111);
        ChejianAddActivity add = start(ChejianAddActivity.class, intent);
        click(add, R.id.chejian_person);
        awaitDialog("暂无员工，是否前往添加?");
        tap("前往");
        EmployeesAddActivity employee = follow(EmployeesAddActivity.class);
        type(employee, R.id.employs_name, "钱二");
        type(employee, R.id.employs_phone, newPhone());
        click(employee, R.id.employs_save);
        awaitDialog("添加完成，可直接登录");
        // The confirmation is cancelled and the employee screen left with back, so no result comes
        // back; the picker must still offer the new employee.
        latestDialog().cancel();
        employee.onBackPressed();
        click(add, R.id.chejian_person);
        awaitDialog("钱二");
    }

    @Test
    public void rowOpensEditorToRenameThenDelete() throws Exception {
        User leader = signInNewOwner();
        String staffId = addStaff(leader, "李四", newPhone());
        addWorkshop(leader, "二车间", staffId);
        ChejianActivity screen = start(ChejianActivity.class);
        XRecyclerView list = screen.findViewById(R.id.chejian_lv);
        await(() -> rows(list).size() == 1);

        click(row(list, "二车间"));
        ChejianAddActivity edit = follow(ChejianAddActivity.class);
        assertEquals("车间编辑", text(edit, R.id.title));
        assertEquals("二车间", text(edit, R.id.chejian_name));
        assertEquals("李四", text(edit, R.id.chejian_person));
        type(edit, R.id.chejian_name, "二车间");
        // Typing the unchanged name leaves save disabled; only a different name enables it.
        assertFalse(edit.findViewById(R.id.chejian_add).isEnabled());
        type(edit, R.id.chejian_name, "新二车间");
        click(edit, R.id.chejian_add);
        await(edit::isFinishing);
        assertEquals("新二车间", serverList(leader, "api/auth/workShop.do", "act", "list").getJSONObject(0).getString("name"));
        returnResult(screen, edit);
        await(() -> rows(list).equals(Collections.singletonList("新二车间")));

        click(row(list, "新二车间"));
        ChejianAddActivity delete = follow(ChejianAddActivity.class);
        click(delete, R.id.iv_right);
        // The delete confirmation names the workshop being deleted.
        assertTrue(dialogTexts().contains("是否确认删除 新二车间"));
        tap("确定");
        await(delete::isFinishing);
        assertTrue(serverList(leader, "api/auth/workShop.do", "act", "list").isEmpty());
        returnResult(screen, delete);
        await(() -> screen.findViewById(R.id.layout_none).getVisibility() == View.VISIBLE);
    }

    @Test
    public void pileEditorPickersLoadWorkshopsAndEmployees() throws Exception {
        User leader = signInNewOwner();
        addStaff(leader, "王五", newPhone());
        // The pile editor is started directly, with the boolean "from" extra set.
        Intent intent = new Intent(app, WoduiAddOrUpActivity.class).putExtra("from", true);
        WoduiAddOrUpActivity editor = start(WoduiAddOrUpActivity.class, intent);
        click(editor, R.id.woduiChejian);
        // With no workshop yet, clicking the workshop field shows a prompt that leads to the
        // workshop editor instead of a picker.
        awaitDialog("未创建车间，是否前往创建?");
        tap("确定");
        ChejianAddActivity add = follow(ChejianAddActivity.class);
        type(add, R.id.chejian_name, "三车间");
        click(add, R.id.chejian_person);
        awaitDialog("王五");
        tap("王五");
        click(add, R.id.chejian_add);
        await(add::isFinishing);
        returnResult(editor, add);

        click(editor, R.id.woduiChejian);
        awaitDialog("选择车间");
        // Once a workshop exists, the picker lists its title, the "new workshop" row and then the
        // workshops; the employee picker below follows the same layout.
        assertEquals(Arrays.asList("选择车间", "新建车间", "三车间"), dialogTexts().subList(0, 3));
        tap("三车间");
        assertEquals("三车间", text(editor, R.id.woduiChejian));

        click(editor, R.id.woduiPerson);
        awaitDialog("选择员工");
        assertEquals(Arrays.asList("选择员工", "新建员工", "王五"), dialogTexts().subList(0, 3));
        tap("王五");
        assertEquals("王五", text(editor, R.id.woduiPerson));
    }
}
