/*
 * Tests the tea store. Setup goes through direct API posts; the screens are then driven by clicks
 * and taps and checked against both the rendered rows and the records the server stores. pile
 * creates a workshop and a pile for the leader and starts the pile, ending it when asked to. The
 * piles that can be picked for store entries are the ended ones, and
 * noEndedPilePromptsToConfigureOne relies on that. The tests cover 15-row paging with refresh, the
 * form's validation order, the prompt shown when no pile has ended, edit and delete, and the
 * hand-over from ending a pile to the store form.
 */
package com.ralrania.wodui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.ralrania.wodui.R;
import com.ralrania.wodui.activity.MainActivity;
import com.ralrania.wodui.activity.WareActivity;
import com.ralrania.wodui.activity.WareAddActivity;
import com.ralrania.wodui.activity.WoduiActivity;
import com.ralrania.wodui.bean.User;
import com.ralrania.wodui.widget.XRecyclerView;
import com.ralrania.wodui.workshop.WorkshopScreens;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/** Tea store (W1-W6): the Person tab's 入库接管 list, its editor, and a pile put into store as it ends. */
public class WareTest extends WorkshopScreens {

    /** A pile added and started as the app's WoduiApi does, and ended when asked; returns its id. */
    private static String pile(User leader, String name, boolean end) throws Exception {
        post(leader, "api/auth/workShop.do", "act", "addOrUpdate", "wname", name);
        // Each test calls pile once after a fresh sign-in, so index 0 of each list is the entry
        // just added.
        String workshop = serverList(leader, "api/auth/workShop.do", "act", "list").getJSONObject(0).getString("id");
        post(leader, "api/auth/woDui/addOrUpdate.do", "name", name, "workshopId", workshop, "userId", leader.getUid());
        String id = serverList(leader, "api/auth/woDui.do", "act", "list").getJSONObject(0).getString("id");
        // The pile is always started and is ended only when end is true. Each call must return
        // code 0, or the setup fails.
        for (String act : end ? new String[]{"startWork", "endWork"} : new String[]{"startWork"}) {
            assertEquals(0, post(leader, "api/auth/woDui.do", "act", act, "woduiId", id).getIntValue("code"));
        }
        return id;
    }

    private static void addTea(User leader, String pileId, String name) throws Exception {
        // Every seeded tea has stock 10, type 茶饼 and unit "Bing", which the list shows as "10 饼"
        // in the row checked below.
        assertEquals(0, post(leader, "api/auth/myTea.do", "act", "teaStorage", "woduiId", pileId, "name", name,
                "type", "茶饼", "stockNum", "10", "unit", "Bing", "remarks", "").getIntValue("code"));
    }

    private WareActivity openStore() {
        // Opens the store screen directly with the wareChange extra set to 111, rather than going
        // through the Person tab.
        return start(WareActivity.class, new Intent(app, WareActivity.class).putExtra("wareChange", 111));
    }

    private static XRecyclerView list(WareActivity screen) {
        return screen.findViewById(R.id.xRecyclerView);
    }

    /**
     * Clicking save must raise exactly this toast; the tests use it to walk through the form's
     * checks one at a time.
     */
    private static void saveSays(WareAddActivity add, String toast) {
        click(add, R.id.tv_right);
        assertEquals(toast, latestToast());
    }

    private static JSONObject serverTea(User leader) throws Exception {
        return serverList(leader, "api/auth/pageTea.do").getJSONObject(0);
    }

    @Test
    public void listOpensFromPersonTabWithLoadMoreAndRefresh() throws Exception {
        User leader = signInNewOwner();
        String pile = pile(leader, "一号堆", true);
        for (int i = 1; i <= 16; i++) {
            addTea(leader, pile, "茶" + i);
        }
        MainActivity main = start(MainActivity.class);
        click(main, R.id.person_tab);
        click(main, R.id.ware);
        XRecyclerView list = list(follow(WareActivity.class));
        // Of 16 teas, the first page shows 15, newest first, so row 0 is 茶16; load more then adds
        // 茶1 as row 15.
        await(() -> rows(list).size() == 15);
        assertEquals("一号堆 茶16 茶饼 10 饼", rows(list).get(0));

        loadMore(list);
        await(() -> rows(list).size() == 16);
        assertTrue(rows(list).get(15).contains(" 茶1 "));

        // A refresh reads page 1 again, in place of the rows shown.
        post(leader, "api/auth/myTea.do", "act", "teaDel", "teaId", find(serverList(leader, "api/auth/pageTea.do"),
                "name", "茶16").getString("id"));
        // After the newest tea is deleted on the server, pulling the list down by 400 refreshes
        // it. Page 1 now starts at 茶15 with 15 rows, which shows the refresh replaced the rows
        // rather than appending to them.
        pull(list, 0, 400);
        await(() -> rows(list).size() == 15 && rows(list).get(0).contains(" 茶15 "));
    }

    @Test
    public void addTeaFromAnEndedPileAfterTheFormChecks() throws Exception {
        User leader = signInNewOwner();
        String pile = pile(leader, "二号堆", true);
        WareActivity screen = openStore();
        // The empty view being visible means the first load finished and found no teas.
        await(() -> screen.findViewById(R.id.layoutNone).getVisibility() == View.VISIBLE);
        click(screen, R.id.iv_right);
        WareAddActivity add = follow(WareAddActivity.class);
        assertEquals("添加茶叶", text(add, R.id.title));
        // The bottom save button is hidden when adding; the edit flow in
        // rowOpensEditorToChangeThenDelete uses it.
        assertEquals(View.GONE, add.findViewById(R.id.wareSave).getVisibility());

        // The checks fire in order: pile, name, type, number, unit. Each toast appears only once
        // the field before it has been filled.
        saveSays(add, "请选择项目");
        click(add, R.id.woduiPickView);
        awaitDialog("选择渥堆");
        tap("二号堆");
        saveSays(add, "请输入茶叶名称");
        type(add, R.id.teaName, "古树饼");
        saveSays(add, "请选择茶叶类型");
        click(add, R.id.typeView);
        // The type dialog lists its title, the two fixed types and a custom option, which opens an
        // input dialog.
        assertEquals(Arrays.asList("选择类型", "茶饼", "茶砖", "自定义"), dialogTexts());
        tap("自定义");
        ((EditText) latestDialog().findViewById(R.id.dialog_input)).setText("沱茶");
        tap("确定");
        assertEquals("沱茶", text(add, R.id.wareTeaType));
        saveSays(add, "请输入数量");
        // typed as a keyboard does: the field lets no "." in
        ((EditText) add.findViewById(R.id.wareNumber)).getText().append("2.0");
        saveSays(add, "请选择单位");
        click(add, R.id.unitView);
        tap("提");
        type(add, R.id.wareBeizhu, "头春");

        click(add, R.id.tv_right);
        WareActivity back = follow(WareActivity.class);
        // The toast for the addition is shown once the app is back on the list.
        assertEquals("新增成功", latestToast());
        // Back from the background, the change is not told again.
        ShadowToast.reset();
        // After the toasts are cleared, resuming the list again shows none, so the change notice
        // is shown once only.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(back);
        assertNull(latestToast());
        JSONObject stored = serverTea(leader);
        // The unit picked as 提 is sent to the server as "Ti", and the row below shows it as 提
        // again.
        assertEquals(Arrays.asList(pile, "古树饼", "沱茶", "20", "Ti", "头春"), Arrays.asList(stored.getString("woduiId"),
                stored.getString("name"), stored.getString("type"), stored.getString("stockNum"),
                stored.getString("unit"), stored.getString("remarks")));
        await(() -> rows(list(back)).equals(Collections.singletonList("二号堆 古树饼 沱茶 20 提 头春")));
    }

    @Test
    public void noEndedPilePromptsToConfigureOne() throws Exception {
        User leader = signInNewOwner();
        pile(leader, "进行中", false);
        WareActivity screen = openStore();
        click(screen, R.id.iv_right);
        WareAddActivity add = follow(WareAddActivity.class);
        click(add, R.id.woduiPickView);
        awaitDialog("请先前往渥堆配置结束项目。");
        tap("前往");
        follow(WoduiActivity.class);
    }

    @Test
    public void rowOpensEditorToChangeThenDelete() throws Exception {
        User leader = signInNewOwner();
        addTea(leader, pile(leader, "三号堆", true), "熟茶");
        WareActivity screen = openStore();
        await(() -> rows(list(screen)).size() == 1);

        click(row(list(screen), "熟茶"));
        WareAddActivity edit = follow(WareAddActivity.class);
        assertEquals("编辑茶叶", text(edit, R.id.title));
        // The editor is filled from the chosen row: pile, tea name, type, stock and unit label.
        assertEquals(Arrays.asList("三号堆", "熟茶", "茶饼", "10", "饼"), Arrays.asList(text(edit, R.id.wareName),
                text(edit, R.id.teaName), text(edit, R.id.wareTeaType), text(edit, R.id.wareNumber),
                text(edit, R.id.wareUnit)));
        type(edit, R.id.wareNumber, "8");
        click(edit, R.id.wareSave);
        WareActivity updated = follow(WareActivity.class);
        assertEquals("更新成功", latestToast());
        // The new stock is confirmed on the server before the refreshed row is checked.
        assertEquals(8, serverTea(leader).getIntValue("stockNum"));
        await(() -> rows(list(updated)).equals(Collections.singletonList("三号堆 熟茶 茶饼 8 饼")));

        click(row(list(updated), "熟茶"));
        WareAddActivity delete = follow(WareAddActivity.class);
        click(delete, R.id.iv_right);
        assertTrue(dialogTexts().contains("是否删除当前记录?"));
        tap("确定");
        WareActivity deleted = follow(WareActivity.class);
        assertEquals("删除成功", latestToast());
        // After the delete, the server list is empty and the store screen falls back to its empty
        // view.
        assertTrue(serverList(leader, "api/auth/pageTea.do").isEmpty());
        await(() -> deleted.findViewById(R.id.layoutNone).getVisibility() == View.VISIBLE);
    }

    @Test
    public void endingAPileOpensTheStoreFormWithIt() throws Exception {
        User leader = signInNewOwner();
        String pile = pile(leader, "四号堆", false);
        WoduiActivity piles = start(WoduiActivity.class);
        XRecyclerView list = piles.findViewById(R.id.wodui);
        await(() -> rows(list).size() == 1);
        // The state label on the pile's row starts the end-pile flow; once confirmed, it offers to
        // go to the store form.
        click(row(list, "四号堆").findViewById(R.id.text_state));
        assertTrue(dialogTexts().contains("是否结束渥堆?"));
        tap("确定");
        awaitDialog("是否前往入库接管?");
        tap("前往");

        WareAddActivity add = follow(WareAddActivity.class);
        assertEquals("四号堆", text(add, R.id.wareName));
        // The pile id reaches the form as the long extra "wareId"; its string form must equal the
        // server's id.
        assertEquals(pile, String.valueOf(add.getIntent().getLongExtra("wareId", 0)));
    }
}
