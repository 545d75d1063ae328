/*
 * Tests WoduiAddOrUpActivity, the project editor reached from the WoduiActivity list, in three
 * states: new, saved but not started, and started then ended. Helpers from PileScreens build the
 * server data. openEditor opens the editor from the toolbar or from a row, and save checks the
 * toast and the 101 result. Pickers for workshop, employee and tree age are dialogs read through
 * dialogTexts(). Sub-screens are followed with follow() or nextStarted(), and their results are
 * handed back with receiveResult because Robolectric does not deliver them between activities.
 * Server state is checked afterwards through api(), pileOnServer() and status().
 */
package com.ralrania.wodui.piles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.ralrania.wodui.R;
import com.ralrania.wodui.activity.ChejianAddActivity;
import com.ralrania.wodui.activity.EmployeesAddActivity;
import com.ralrania.wodui.activity.EquipmentActivity;
import com.ralrania.wodui.activity.EquipmentSelectActivity;
import com.ralrania.wodui.activity.LineChartActivity;
import com.ralrania.wodui.activity.WoduiActivity;
import com.ralrania.wodui.activity.WoduiAddOrUpActivity;
import com.ralrania.wodui.activity.WoduiEquipmentActivity;

import org.junit.Test;

import java.util.Arrays;

import unnamed.UserDbHelper;

/** wodui.md J15, J16, J19-J22: the project editor opened from the pile list, and a pile's devices screen. */
public class PileEditorTest extends PileScreens {

    /** The toolbar's + (row == null) or a row of the list. */
    private WoduiAddOrUpActivity openEditor(WoduiActivity list, String row) {
        if (row == null) {
            click(list, R.id.iv_right);
        } else {
            // The list loads from the server, so a row is tapped only after woduiList is filled.
            await(() -> !list.woduiList.isEmpty());
            tap(list.wodui.getChildAt(1), row);
        }
        return follow(WoduiAddOrUpActivity.class);
    }

    /** Saves: the toast, then the editor closes with 101 and the list gets that result. */
    private void save(WoduiAddOrUpActivity editor, int button, WoduiActivity list) {
        click(editor, button);
        await(() -> "保存成功".equals(latestToast()));
        // The editor finishes a moment after the toast, so the looper is run on for a second
        // before isFinishing is checked.
        idleFor(1000);
        assertTrue(editor.isFinishing());
        assertEquals(101, shadowOf(editor).getResultCode());
        // The list's onActivityResult is fed the editor's 101 by hand; the list reloads on that
        // code.
        shadowOf(list).receiveResult(editor.getIntent(), 101, null);
    }

    private static void refused(WoduiAddOrUpActivity editor, String toast) {
        // Presses save and expects exactly this toast, which names the first missing field in
        // screen order.
        click(editor, R.id.tv_right);
        assertEquals(toast, latestToast());
    }

    @Test
    public void newProjectIsCheckedAndSaved() throws Exception {
        house();
        String mac = sensor("东侧");
        WoduiActivity list = openList(home());
        WoduiAddOrUpActivity editor = openEditor(list, null);
        assertEquals("项目信息", text(screen(editor), R.id.title));
        // Required fields are asked for in screen order.
        refused(editor, "请输入企业名称");
        type(editor, R.id.w_name, "云茶厂");
        type(editor, R.id.w_address, "普洱");
        type(editor, R.id.woduiName, "春茶堆");
        refused(editor, "请选择车间");
        click(editor, R.id.woduiChejian);
        awaitDialog("一号车间");
        // Each picker lists its title and a create item before the data: 选择车间, 新建车间, then the
        // workshops.
        assertEquals(Arrays.asList("选择车间", "新建车间", "一号车间"), dialogTexts().subList(0, 3));
        tap("一号车间");
        refused(editor, "请选择员工");
        click(editor, R.id.woduiPerson);
        awaitDialog("张三");
        assertEquals(Arrays.asList("选择员工", "新建员工", "张三"), dialogTexts().subList(0, 3));
        tap("张三");
        type(editor, R.id.tea_address, "勐海");
        type(editor, R.id.tea_level, "3");
        refused(editor, "请选择树龄");
        click(editor, R.id.tea_age);
        tap("大树");
        type(editor, R.id.tea_weight, "500");
        // The weight is shown with a Kg suffix (500 becomes 500Kg) but is saved as plain 500.
        assertEquals(Arrays.asList("一号车间", "张三", "大树", "500Kg"), Arrays.asList(text(screen(editor), R.id.woduiChejian),
                text(screen(editor), R.id.woduiPerson), text(screen(editor), R.id.tea_age), text(screen(editor), R.id.tea_weight)));
        // The devices row: pick among the bound sensors.
        click(editor, R.id.back_button);
        EquipmentSelectActivity select = follow(EquipmentSelectActivity.class);
        // Sensor rows are labelled name(mac).
        tap(select.equipmentRv, "东侧(" + mac + ")");
        click(select, R.id.tv_right);
        // The selection's result code and intent are passed back by hand, after which the row
        // counts one device.
        shadowOf(editor).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("1", text(screen(editor), R.id.woduiEquiCount));
        save(editor, R.id.tv_right, list);
        JSONObject saved = api("api/auth/woDui.do", "act", "list").getJSONArray("data").getJSONObject(0);
        // The server keeps the tree age 大树 as BigTree and the level 3 as 3级.
        assertEquals(Arrays.asList("春茶堆", "一号车间", "张三", "云茶厂", "普洱", "勐海", "BigTree", "3级", "500", mac),
                Arrays.asList(saved.getString("name"), saved.getString("workshopName"), saved.getString("picName"),
                        saved.getString("enterpriseName"), saved.getString("enterpriseAddress"), saved.getString("teaOrigin"),
                        saved.getString("treeType"), saved.getString("teaLevel"), saved.getString("teaWeight"),
                        saved.getJSONArray("apparatusList").getJSONObject(0).getString("macAddress")));
        // The list reloads on the editor's result.
        await(() -> list.woduiList.size() == 1);
    }

    @Test
    public void aStaffUserPicksAnEmployeeWithoutTheCreateItem() throws Exception {
        house();
        // The signed-in user's type is changed to Staff before the editor opens, and the employee
        // picker then leaves out 新建员工.
        UserDbHelper.getInstance(app).getUser().setUserType("Staff");
        WoduiAddOrUpActivity editor = openEditor(openList(home()), null);
        click(editor, R.id.woduiPerson);
        awaitDialog("张三");
        assertEquals(Arrays.asList("选择员工", "张三"), dialogTexts().subList(0, 2));
        tap("张三");
        assertEquals("张三", text(screen(editor), R.id.woduiPerson));
    }

    @Test
    public void pickersOfferToCreateAWorkshopAnEmployeeOrToBindADevice() throws Exception {
        // A new owner has no workshop, employee or device, so each picker offers to create one.
        owner = signInNewOwner();
        WoduiAddOrUpActivity editor = openEditor(openList(home()), null);
        click(editor, R.id.woduiChejian);
        awaitDialog("未创建车间，是否前往创建?");
        tap("确定");
        Intent add = nextStarted(ChejianAddActivity.class);
        // The add screen is told in its resultCode extra which code to answer with: 2396 here, and
        // 132 for employees.
        assertEquals(2396, add.getIntExtra("resultCode", 0));
        // Back with a new workshop: the picker loads again and still offers 新建车间.
        workshop("二号车间");
        // Fed 2396, the editor reloads workshops, so 二号车间 appears and 新建车间 is still offered.
        shadowOf(editor).receiveResult(add, 2396, null);
        click(editor, R.id.woduiChejian);
        awaitDialog("二号车间");
        tap("新建车间");
        assertNotNull(nextStarted(ChejianAddActivity.class));
        click(editor, R.id.woduiPerson);
        awaitDialog("暂无员工，是否前往添加?");
        tap("前往");
        add = nextStarted(EmployeesAddActivity.class);
        assertEquals(132, add.getIntExtra("resultCode", 0));
        staff("王五");
        shadowOf(editor).receiveResult(add, 132, null);
        click(editor, R.id.woduiPerson);
        awaitDialog("王五");
        tap("新建员工");
        assertNotNull(nextStarted(EmployeesAddActivity.class));
        click(editor, R.id.back_button);
        awaitDialog("未绑定设备，是否前往绑定?");
        tap("确定");
        assertNotNull(nextStarted(EquipmentActivity.class));
    }

    @Test
    public void savedProjectOpensFilledAndSavesItsChanges() throws Exception {
        house();
        long id = pile(ws, staffId, "春茶堆", sensor("东侧"));
        WoduiActivity list = openList(home());
        WoduiAddOrUpActivity editor = openEditor(list, "春茶堆");
        View screen = screen(editor);
        // A saved pile that has not started opens titled 编辑项目, with its fields filled from the
        // server.
        await(() -> "编辑项目".equals(text(screen, R.id.title)));
        assertEquals(Arrays.asList("一号车间", "张三", "1", "古树", "茶厂", "3级"), Arrays.asList(text(screen, R.id.woduiChejian),
                text(screen, R.id.woduiPerson), text(screen, R.id.woduiEquiCount), text(screen, R.id.tea_age),
                text(screen, R.id.w_name), text(screen, R.id.tea_level)));
        // The tv_right save button is hidden in this state, so saving goes through iv_right.
        assertEquals(GONE, shownIf(screen, R.id.tv_right));
        type(editor, R.id.woduiName, "新春茶堆");
        save(editor, R.id.iv_right, list);
        JSONObject saved = pileOnServer(id);
        assertEquals("新春茶堆", saved.getString("name"));
        // Saving the new name keeps the pile's one device.
        assertEquals(1, saved.getJSONArray("apparatusList").size());
        await(() -> "新春茶堆".equals(list.woduiList.get(0).getName()));
    }

    @Test
    public void startedProjectIsReadOnlyShowsItsDevicesAndEnds() throws Exception {
        house();
        String mac = sensor("东侧");
        long id = pile(ws, staffId, "春茶堆", mac);
        startPile(id);
        WoduiAddOrUpActivity editor = openEditor(openList(home()), "春茶堆");
        await(() -> "春茶堆".equals(text(screen(editor), R.id.title)));
        // Once the pile is started, the commit button reads 结束渥堆, the fields are disabled and
        // woduiStart is shown.
        assertEquals("结束渥堆", text(screen(editor), R.id.commit));
        assertFalse(editor.findViewById(R.id.woduiName).isEnabled() || editor.findViewById(R.id.woduiChejian).isEnabled());
        assertEquals(VISIBLE, shownIf(screen(editor), R.id.woduiStart));
        // The devices row opens the pile's devices screen; a device there opens its chart.
        click(editor, R.id.back_button);
        WoduiEquipmentActivity devices = follow(WoduiEquipmentActivity.class);
        await(() -> texts(devices.equipmentRv).contains("春茶堆-一号车间"));
        tap(devices.equipmentRv, "东侧(" + mac + ")");
        LineChartActivity chart = follow(LineChartActivity.class);
        // Charts opened from the devices screen carry a history extra of 111.
        assertEquals(111, chart.getIntent().getIntExtra("history", 0));
        assertTrue(texts(screen(chart)).contains("东侧"));
        // 结束渥堆 asks first, then ends the pile and closes.
        click(editor, R.id.commit);
        assertEquals("是否结束渥堆?", dialogTexts().get(0));
        tap("确定");
        await(editor::isFinishing);
        // Ending sets the pile's status to 2 on the server.
        assertEquals(2, status(id));
        // Ended: the editor shows the end, the devices screen the history.
        WoduiAddOrUpActivity ended = start(WoduiAddOrUpActivity.class, editor.getIntent());
        await(() -> "春茶堆-项目信息".equals(text(screen(ended), R.id.title)));
        assertEquals(Arrays.asList(GONE, VISIBLE), Arrays.asList(shownIf(screen(ended), R.id.commit), shownIf(screen(ended), R.id.woduiEnd)));
        // The devices screen for an ended pile is titled 历史数据.
        WoduiEquipmentActivity history = start(WoduiEquipmentActivity.class, devices.getIntent());
        await(() -> "历史数据".equals(text(screen(history), R.id.title)));
    }
}
