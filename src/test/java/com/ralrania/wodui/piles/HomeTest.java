/*
 * Exercises the home tab through helpers inherited from PileScreens. Those helpers create the
 * house, sensors, piles and readings on the server, and home() opens MainFragment. The fragment
 * loads its data asynchronously, so each test first awaits the sensor adapter's item count before
 * checking views. The tests cover the sensor-card strip and its arrows, the prompt and guide shown
 * when no device is bound, the project picker, and where each home button leads and with which
 * extras.
 */
package com.ralrania.wodui.piles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralrania.wodui.R;
import com.ralrania.wodui.activity.AlarmDataActivity;
import com.ralrania.wodui.activity.EquipmentActivity;
import com.ralrania.wodui.activity.FanduiTimeActivity;
import com.ralrania.wodui.activity.LineChartActivity;
import com.ralrania.wodui.activity.QiehuanActivity;
import com.ralrania.wodui.activity.WoduiActivity;
import com.ralrania.wodui.activity.WoduiAddOrUpActivity;
import com.ralrania.wodui.bean.AlarmConfig;
import com.ralrania.wodui.bean.WoduiBean;
import com.ralrania.wodui.fragments.MainFragment;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import unnamed.GuideOverlay;
import unnamed.SpUtils;

/** wodui.md J1, J2, J4-J7, J9-J11, J13: home (MainActivity's tab 0). */
public class HomeTest extends PileScreens {

    /** The strip's arrows and the background that follows them. */
    private static List<Integer> strip(View root) {
        // Packs left-arrow visibility, right-arrow visibility and the strip background's drawable
        // id into one list, so a whole strip state is compared in a single assert.
        return Arrays.asList(shownIf(root, R.id.bottom_zuohua), shownIf(root, R.id.bottom_youhua),
                shadowOf(root.findViewById(R.id.main_bottom).getBackground()).getCreatedFromResId());
    }

    private static View card(MainFragment home, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // this is used only for cards currently on screen.
        return home.bottomRecycle.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void homeShowsTheCurrentPileWithItsSensorCards() throws Exception {
        house();
        String a = sensor("东侧");
        startPile(pile(ws, staffId, "春茶堆", a, sensor("西侧"), sensor("南侧"), sensor("北侧")));
        // Readings exist only for 东侧. Values are shown divided by ten, and the fifth and sixth go
        // with the first and third: 253 and 651 give 25.3/65.1, while 301 gives 30.1 alone.
        reading(a, 253, 301, 302, 303, 651, 702);
        MainFragment home = home();
        await(() -> home.bottomAdapter.getItemCount() == 4);
        View root = home.getView();
        // With devices bound, home opens with no dialog, unlike the no-device case below.
        assertNull(latestDialog());
        assertEquals("一号车间-春茶堆", text(root, R.id.main_wareName));
        // Three of the four cards fit the screen; the strip lays out the fourth only when scrolled to.
        assertEquals(Arrays.asList("东侧", "删除", "西侧", "删除", "南侧", "删除"), texts(home.bottomRecycle).subList(0, 6));
        View card = home.bottomRecycle.getChildAt(0);
        assertEquals(Arrays.asList("25.3/65.1", "30.1", "30.2/70.2", "30.3"), Arrays.asList(shown(card, R.id.cmv_temperature_indoor),
                shown(card, R.id.cmv_a), shown(card, R.id.cmv_temperature_outdoor), shown(card, R.id.cmv_b)));
        // Four cards: the right arrow shows; the arrows scroll by three and the strip's ends follow.
        List<Integer> atStart = Arrays.asList(GONE, VISIBLE, R.drawable.shape_main_bottom_right);
        assertEquals(atStart, strip(root));
        // After the right arrow the strip sits at its end: left arrow shown, right arrow hidden,
        // left-shaped background. idleFor lets the scroll finish first.
        click(root.findViewById(R.id.bottom_youhua));
        idleFor(1000);
        assertEquals(Arrays.asList(VISIBLE, GONE, R.drawable.shape_main_bottom_left), strip(root));
        // The reading panels follow the new centre, card 2: middle ones on card 1, bottom ones on card 3 alone.
        assertEquals(Arrays.asList(VISIBLE, View.INVISIBLE, VISIBLE), Arrays.asList(shownIf(card(home, 1), R.id.cmv_left_middle),
                shownIf(card(home, 2), R.id.cmv_left_bottom), shownIf(card(home, 3), R.id.cmv_left_bottom)));
        click(root.findViewById(R.id.bottom_zuohua));
        idleFor(1000);
        assertEquals(atStart, strip(root));
        // A reading tapped opens the chart of that sensor and slot.
        click(home.bottomRecycle.getChildAt(1).findViewById(R.id.cmv_b));
        LineChartActivity chart = follow(LineChartActivity.class);
        assertEquals(3, chart.getIntent().getIntExtra("mPosition", -1));
        assertTrue(texts(screen(chart)).containsAll(Arrays.asList("一号车...-春茶堆", "西侧", "温度下")));
    }

    @Test
    public void withNoDeviceHomeAsksToBindThenShowsTheAddPileGuide() throws Exception {
        // A new owner has no gateway or sensor, so home asks to bind one.
        owner = signInNewOwner();
        home();
        awaitDialog("检测到你没有绑定网关或传感器，是否前往绑定设备？");
        tap("前往");
        assertNotNull(nextStarted(EquipmentActivity.class));
        // 取消 shows the guide to 渥堆配置; its close button only closes it.
        tap("取消");
        Dialog guide = latestDialog();
        assertTrue(guide instanceof GuideOverlay && guide.isShowing());
        click(guide.findViewById(R.id.ll_add_wodui));
        assertFalse(guide.isShowing() || SpUtils.getBooleanData("guide_add_wodui"));
        // On the next open it shows again; its button stores that it was seen.
        home();
        // Waits for the fresh bind prompt, which must not be the earlier guide, before tapping 取消
        // again.
        await(() -> latestDialog() != guide && !(latestDialog() instanceof GuideOverlay));
        tap("取消");
        Dialog again = latestDialog();
        assertTrue(again instanceof GuideOverlay && again != guide);
        click(again.findViewById(R.id.btn_guide));
        assertFalse(again.isShowing());
        assertTrue(SpUtils.getBooleanData("guide_add_wodui"));
    }

    @Test
    public void projectPickerSwitchesToAnotherStartedPileOrOpensANewProject() throws Exception {
        house();
        String a = sensor("东侧"), b = sensor("西侧");
        startPile(pile(ws, staffId, "春茶堆", a, b));
        // 秋茶堆 is started after 春茶堆 and 冬茶堆 is never started; home shows 秋茶堆.
        startPile(pile(ws, staffId, "秋茶堆", sensor("南侧")));
        pile(ws, staffId, "冬茶堆");
        MainFragment home = home();
        await(() -> home.bottomAdapter.getItemCount() == 1);
        assertEquals("一号车间-秋茶堆", text(home.getView(), R.id.main_wareName));
        click(home.getView().findViewById(R.id.main_woduiLv));
        awaitDialog("选择项目");
        // The picker lists its title, 新建项目, the shown pile and then the other started pile. 冬茶堆
        // was never started and is absent.
        assertEquals(Arrays.asList("选择项目", "新建项目", "一号车间-秋茶堆", "一号车间-春茶堆"), dialogTexts());
        tap("一号车间-春茶堆");
        await(() -> home.bottomAdapter.getItemCount() == 2);
        assertEquals("一号车间-春茶堆", text(home.getView(), R.id.main_wareName));
        assertEquals(Arrays.asList("东侧", "删除", "西侧", "删除"), texts(home.bottomRecycle));
        click(home.getView().findViewById(R.id.main_woduiLv));
        tap("新建项目");
        assertNotNull(nextStarted(WoduiAddOrUpActivity.class));
    }

    @Test
    public void homeButtonsOpenTheirScreens() throws Exception {
        house();
        // The thresholds are set on the server only; home has to fetch them and store them
        // locally.
        api("api/auth/myHouse.do", "act", "setAlarmConfig", "temperatureUpper", "60", "temperatureLower", "10",
                "humidityUpper", "80", "humidityLower", "20");
        long id = pile(ws, staffId, "春茶堆", sensor("东侧"));
        startPile(id);
        MainFragment home = home();
        await(() -> home.bottomAdapter.getItemCount() == 1);
        // The alarm thresholds are kept under the keys their readers use.
        await(() -> SpUtils.getIntData("humidityMax", 0) != 0); // written last, off the main thread
        // A new AlarmConfig reads its values back from SpUtils, so the list must equal what was
        // posted to the server.
        AlarmConfig kept = new AlarmConfig();
        assertEquals(Arrays.asList(60, 10, 80, 20), Arrays.asList(kept.getTemperatureUpper(),
                kept.getTemperatureLower(), kept.getHumidityUpper(), kept.getHumidityLower()));
        View root = home.getView();
        click(root.findViewById(R.id.main_woduiPeizhi));
        assertNotNull(nextStarted(WoduiActivity.class));
        click(root.findViewById(R.id.alarm_data));
        assertNotNull(nextStarted(AlarmDataActivity.class));
        click(root.findViewById(R.id.fandui_time));
        // The timeline gets the running pile's id, and woduiNone is false because a pile is
        // running.
        Intent timeline = nextStarted(FanduiTimeActivity.class);
        assertEquals(id, timeline.getLongExtra("woduiId", 0));
        assertFalse(timeline.getBooleanExtra("woduiNone", true));
        click(root.findViewById(R.id.main_switch));
        Intent qiehuan = nextStarted(QiehuanActivity.class);
        // QiehuanActivity receives the pile and a list with one chart entry, matching its single
        // sensor.
        assertEquals(id, ((WoduiBean) qiehuan.getSerializableExtra("woduiBean")).getId());
        assertEquals(1, ((List<?>) qiehuan.getSerializableExtra("chartBeans")).size());
    }
}
