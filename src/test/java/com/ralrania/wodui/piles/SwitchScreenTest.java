/*
 * Opens the switch screen, QiehuanActivity, from home and checks its cards, its arrows and the
 * picking of another started pile. The setup uses three workshops. 一号车间 holds 春茶大堆, the current
 * pile, whose four sensors need the arrows. 二号车间 holds one started pile and one unstarted pile.
 * 三号车间 holds none, so the workshop picker covers both an empty choice and a real one. Picking 秋茶堆
 * replaces the cards with its single sensor, whose values come from the reading sent before home
 * starts.
 */
package com.ralrania.wodui.piles;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.ralrania.wodui.R;
import com.ralrania.wodui.activity.LineChartActivity;
import com.ralrania.wodui.activity.QiehuanActivity;
import com.ralrania.wodui.bean.WoduiBean;
import com.ralrania.wodui.fragments.MainFragment;

import org.junit.Test;

import java.util.Arrays;

/** shell.md J15-J16: the switch screen, opened from home: its cards, arrows, and picking another started pile. */
public class SwitchScreenTest extends PileScreens {

    @Test
    public void switchShowsTheCardsThenAnotherStartedPile() throws Exception {
        house();
        String ws2 = workshop("二号车间");
        String other = sensor("西侧");
        long autumn = pile(ws2, staffId, "秋茶堆", other);
        startPile(autumn);
        pile(ws2, staffId, "冬茶堆");
        // Started last, 春茶大堆 becomes home's current pile, and its four sensors bring home's bottom
        // adapter to 4.
        startPile(pile(ws, staffId, "春茶大堆", sensor("东一"), sensor("东二"), sensor("东三"), sensor("东四")));
        // 三号车间 is created after the piles and holds none, for the empty case below.
        workshop("三号车间");
        // All values are tenths: 201 → 20.1, 551 → 55.1, 601 → 60.1, and 211 to 213 → 21.1 to
        // 21.3, as the card check below expects.
        reading(other, 201, 211, 212, 213, 551, 601);
        MainFragment home = home();
        await(() -> home.bottomAdapter.getItemCount() == 4);
        click(home.getView().findViewById(R.id.main_switch));
        QiehuanActivity qiehuan = follow(QiehuanActivity.class);
        View screen = screen(qiehuan);
        assertEquals("云茶厂", text(screen, R.id.qiehaun_name));
        // Both parts are cut to three characters plus "...", so 一号车间 becomes 一号车... The
        // three-character 秋茶堆 checked later stays whole.
        assertEquals("一号车...-春茶大...", text(screen, R.id.qiehuan_wodui));
        assertEquals(Arrays.asList("东一", "东二", "东三"), texts(qiehuan.recyclerView).subList(0, 3));
        // The arrows scroll by three.
        assertEquals(Arrays.asList(GONE, VISIBLE), Arrays.asList(shownIf(screen, R.id.bottom_zuohua), shownIf(screen, R.id.bottom_youhua)));
        click(qiehuan, R.id.bottom_youhua);
        idleFor(1000);
        assertEquals(Arrays.asList(VISIBLE, GONE), Arrays.asList(shownIf(screen, R.id.bottom_zuohua), shownIf(screen, R.id.bottom_youhua)));
        click(qiehuan, R.id.bottom_zuohua);
        idleFor(1000);
        assertEquals(Arrays.asList(GONE, VISIBLE), Arrays.asList(shownIf(screen, R.id.bottom_zuohua), shownIf(screen, R.id.bottom_youhua)));
        // A workshop, then one of its started piles.
        click(qiehuan, R.id.chejian_button);
        awaitDialog("选择车间");
        // The dialog title comes first, then the workshops, newest first.
        assertEquals(Arrays.asList("选择车间", "三号车间", "二号车间", "一号车间"), dialogTexts());
        tap("三号车间");
        // 三号车间 has no started pile, so a toast appears instead of the pile dialog.
        await(() -> "还没有已开始渥堆".equals(latestToast()));
        click(qiehuan, R.id.chejian_button);
        await(() -> latestDialog().isShowing());
        tap("二号车间");
        awaitDialog("选择渥堆");
        // 冬茶堆 is in 二号车间 but was never started, so only 秋茶堆 is offered.
        assertEquals(Arrays.asList("选择渥堆", "秋茶堆"), dialogTexts());
        tap("秋茶堆");
        await(() -> qiehuan.recyclerView.getAdapter().getItemCount() == 1);
        // A short idle lets the new card lay out before it is read.
        idleFor(100);
        assertEquals("二号车...-秋茶堆", text(screen, R.id.qiehuan_wodui));
        View card = qiehuan.recyclerView.getChildAt(0);
        assertEquals(Arrays.asList("西侧", "20.1/55.1", "21.1", "21.2/60.1", "21.3"), Arrays.asList(text(card, R.id.tv_adapterName),
                shown(card, R.id.cmv_temperature_indoor), shown(card, R.id.cmv_a), shown(card, R.id.cmv_temperature_outdoor),
                shown(card, R.id.cmv_b)));
        // With one card, neither arrow shows.
        assertEquals(Arrays.asList(GONE, GONE), Arrays.asList(shownIf(screen, R.id.bottom_zuohua), shownIf(screen, R.id.bottom_youhua)));
        // A reading tapped opens its chart.
        click(card.findViewById(R.id.cmv_temperature_outdoor));
        LineChartActivity chart = follow(LineChartActivity.class);
        // The chart gets the tapped reading's position, 2 for cmv_temperature_outdoor, and the
        // pile switched to rather than the one home began with.
        assertEquals(2, chart.getIntent().getIntExtra("mPosition", -1));
        assertEquals(autumn, ((WoduiBean) chart.getIntent().getSerializableExtra("woduiBean")).getId());
    }
}
