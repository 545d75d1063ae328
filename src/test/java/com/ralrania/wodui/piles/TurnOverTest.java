/*
 * Tests the turn-over action on home and the FanduiTimeActivity timeline against the backend.
 * turnOver() walks home's two dialogs, a confirmation and then a password entry. The tests then
 * read the server's pileUp records to see whether a turn-over was stored. The timeline test builds
 * fifteen started piles and one ended pile that has a recorded turn-over, so the picker needs a
 * second page and the ended pile's timeline shows all three kinds of row. A second owner without a
 * nickname shows that the profile is offered before any turn-over.
 */
package com.ralrania.wodui.piles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralrania.wodui.R;
import com.ralrania.wodui.activity.FanduiTimeActivity;
import com.ralrania.wodui.activity.PersonInfoActivity;
import com.ralrania.wodui.activity.WoduiEquipmentActivity;
import com.ralrania.wodui.fragments.MainFragment;

import org.junit.Test;

import java.util.Arrays;

/** wodui.md J8, J23, J24: turning the current pile over from home, and the turn-over timeline with its pile picker. */
public class TurnOverTest extends PileScreens {

    private JSONArray turnOvers(long id) throws Exception {
        // Returns the pile's turn-overs as the server stores them, under data.record.
        return api("api/auth/pileUp.do", "act", "pileUpList", "woduiId", String.valueOf(id))
                .getJSONObject("data").getJSONArray("record");
    }

    private static void turnOver(MainFragment home, String password) {
        click(home.getView().findViewById(R.id.main_fandui));
        // The first dialog names the current pile, so callers must have started 一号车间's 春茶堆.
        assertEquals(Arrays.asList("一号车间-春茶堆", "是否进行翻堆?"), dialogTexts().subList(0, 2));
        tap("确定");
        Dialog input = latestDialog();
        assertEquals("请输入登录密码", ((EditText) input.findViewById(R.id.edit_dialog_input)).getHint().toString());
        ((EditText) input.findViewById(R.id.edit_dialog_input)).setText(password);
        // Home answers by toast. An empty input gives 请输入密码 at once, while a wrong password gives
        // 密码错误 only after the server replies, which is why the test awaits only the latter.
        click(input.findViewById(R.id.edit_dialog_confirm));
    }

    @Test
    public void turnOverNeedsTheLoginPasswordAndIsRecorded() throws Exception {
        house();
        long id = pile(ws, staffId, "春茶堆", sensor("东侧"));
        startPile(id);
        MainFragment home = home();
        // currentWodui is filled once home has loaded the started pile. The turn-over dialogs name
        // that pile.
        await(() -> home.currentWodui != null);
        turnOver(home, "");
        assertEquals("请输入密码", latestToast());
        turnOver(home, "654321");
        await(() -> "密码错误".equals(latestToast()));
        // A refused password must not record a turn-over on the server.
        assertEquals(0, turnOvers(id).size());
        turnOver(home, "123456");
        awaitDialog("翻堆成功！");
        // The record names the owner by the nickname that house() saved.
        assertEquals("李四", turnOvers(id).getJSONObject(0).getString("userName"));
    }

    @Test
    public void withoutAPileOrANicknameTheTurnOverIsNotOffered() throws Exception {
        house();
        // With a sensor but no pile, home ends with its private noWodui flag set, which is read by
        // reflection below.
        sensor("东侧");
        MainFragment home = home();
        await(() -> (Boolean) field(home, "noWodui"));
        click(home.getView().findViewById(R.id.main_fandui));
        // Without a pile the turn-over is refused, and the project picker offers only creating a
        // new one.
        assertEquals("请选择渥堆", latestToast());
        awaitDialog("选择项目");
        assertEquals(Arrays.asList("选择项目", "新建项目"), dialogTexts());
        // The timeline has no pile to show.
        click(home.getView().findViewById(R.id.fandui_time));
        FanduiTimeActivity timeline = follow(FanduiTimeActivity.class);
        assertEquals(GONE, shownIf(screen(timeline), R.id.title));
        assertEquals("暂无渥堆记录", text(screen(timeline), R.id.fandui_none_tv));
        // No nickname: the profile is offered first.
        owner = signInNewOwner();
        ws = workshop("一号车间");
        // staff() runs as the new owner, so the pile's manager belongs to this account.
        startPile(pile(ws, staff("张三"), "春茶堆", sensor("东侧")));
        MainFragment home2 = home();
        await(() -> home2.currentWodui != null);
        click(home2.getView().findViewById(R.id.main_fandui));
        // The nickname check comes before the turn-over confirmation.
        assertEquals("检测到你没有设置用户名\n是否前往设置用户名？", dialogTexts().get(0));
        tap("前往");
        assertNotNull(nextStarted(PersonInfoActivity.class));
    }

    @Test
    public void timelineOfTheCurrentPileThenAnotherPickedByWorkshop() throws Exception {
        house();
        long first = pile(ws, staffId, "堆1", sensor("东侧"));
        startPile(first);
        // The turn-over is recorded straight through the API with the sign-in password, so the
        // ended pile's timeline has a turn-over row.
        api("api/auth/pileUp.do", "act", "pileUpAdd", "woduiId", String.valueOf(first), "password", "123456");
        endPile(first);
        // last ends as the id of 堆16, the newest started pile, which home takes as current.
        long last = 0;
        // 堆2 to 堆16 make fifteen started piles. With the ended 堆1, the picker holds sixteen, one
        // past a page of fifteen.
        for (int i = 2; i <= 16; i++) {
            startPile(last = pile(ws, staffId, "堆" + i));
        }
        // An unstarted pile, which the picker must leave out.
        pile(ws, staffId, "未开始");
        MainFragment home = home();
        await(() -> home.currentWodui != null);
        click(home.getView().findViewById(R.id.fandui_time));
        FanduiTimeActivity timeline = follow(FanduiTimeActivity.class);
        View screen = screen(timeline);
        View rows = screen.findViewById(R.id.fandui_time);
        await(() -> "一号车间-堆16".equals(text(screen, R.id.title)));
        // A started pile's timeline holds only its start group: label, start time and manager.
        assertEquals(Arrays.asList("项目开始时间", pileOnServer(last).getString("startTime"), "负责人：张三"), texts(rows));
        // The action label is compared with string resources rather than literal text.
        assertEquals(timeline.getString(R.string.fandui_equipment_allow), text(screen, R.id.fandui_action));
        // The title picks a workshop, then one of its started or ended piles, a page at a time.
        click(screen.findViewById(R.id.title));
        awaitDialog("选择车间");
        assertEquals(Arrays.asList("选择车间", "一号车间"), dialogTexts());
        tap("一号车间");
        awaitDialog("选择渥堆");
        ListView piles = latestDialog().findViewById(R.id.list_dialog_list);
        // The first page shows 15 of the 16 started or ended piles.
        assertEquals(15, piles.getCount());
        piles.smoothScrollToPosition(14);
        idleFor(2000);
        await(() -> piles.getCount() == 16);
        // The list is newest first, so the second page adds 堆1 after 堆2. Items are read through
        // their private text field.
        assertEquals("堆2", field(piles.getAdapter().getItem(14), "text"));
        assertEquals("堆1", field(piles.getAdapter().getItem(15), "text"));
        // Selecting position 15 brings 堆1's row into view so that tap can find it.
        piles.setSelection(15);
        idleFor(100);
        tap("堆1");
        // An ended pile with one turn-over shows three groups of three rows, 9 in all.
        await(() -> "一号车间-堆1".equals(text(screen, R.id.title)) && texts(rows).size() == 9);
        // Ended: its end, the turn-overs, its start.
        JSONObject ended = pileOnServer(first);
        assertEquals(Arrays.asList("项目结束时间", ended.getString("endTime"), "负责人：张三", "翻堆时间",
                turnOvers(first).getJSONObject(0).getString("pileUpTime"), "翻堆人：李四", "项目开始时间",
                ended.getString("startTime"), "负责人：张三"), texts(rows));
        assertEquals(timeline.getString(R.string.fandui_time_start), text(screen, R.id.fandui_action));
        click(timeline, R.id.fandui_action);
        // For an ended pile, the action opens WoduiEquipmentActivity with that pile's id.
        assertEquals(first, nextStarted(WoduiEquipmentActivity.class).getLongExtra("woduiId", 0));
    }
}
