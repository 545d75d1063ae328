/*
 * Drives the pile list screen, WoduiActivity, against the test backend. Each test builds a house
 * and piles through the PileScreens helpers, opens the screen the way a user does from home or
 * from the Person tab, and then waits on the screen's woduiList and rows before checking what the
 * server holds. Paging is checked with sixteen piles: the first load brings fifteen, and the
 * sixteenth arrives only after a scroll to the end. Start and end go through confirmation dialogs,
 * and home is checked afterwards because actions taken on the list also change what home shows.
 */
package com.ralrania.wodui.piles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ralrania.wodui.R;
import com.ralrania.wodui.activity.MainActivity;
import com.ralrania.wodui.activity.WareAddActivity;
import com.ralrania.wodui.activity.WoduiActivity;
import com.ralrania.wodui.fragments.MainFragment;
import com.ralrania.wodui.widget.XRecyclerView;

import org.junit.Test;

import java.util.Arrays;

/** wodui.md J14, J17, J18 and J12: the pile list (配置, and 项目记录 with history), starting and ending a pile. */
public class PileListTest extends PileScreens {

    /** A finger pulling the list down from its top. */
    private static void pullDown(XRecyclerView list) {
        // All events share one timestamp. The down at y=10 is followed by 30 moves in 20-pixel
        // steps, from y=20 to y=600, so the drag is long enough to count as a pull on the list.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        for (int y = 20; y <= 600; y += 20) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        // The up is sent at the last move's position, so releasing the finger adds no movement of
        // its own.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 600, 0));
    }

    @Test
    public void listPagesLoadsMoreAndRefreshesFromPageOne() throws Exception {
        house();
        // Sixteen piles is one more than a first page of fifteen, so the second page carries
        // exactly one pile, 堆1, the oldest.
        for (int i = 1; i <= 16; i++) {
            pile(ws, staffId, "堆" + i);
        }
        WoduiActivity list = openList(home());
        await(() -> list.woduiList.size() == 15);
        assertEquals("渥堆配置", text(screen(list), R.id.title));
        // The list is newest first, so 堆16, the last pile created, heads it.
        assertEquals("堆16", list.woduiList.get(0).getName());
        // Row child 1 holds woduiList[0], as it does in the other tests. Its texts are the pile's
        // name and the state button's label.
        assertEquals(Arrays.asList("堆16", "开始"), texts(list.wodui.getChildAt(1)));
        // Scrolling to the end loads page 2.
        list.wodui.smoothScrollToPosition(15);
        // Two seconds of main-looper time let the smooth scroll finish and the load-more request
        // go out.
        idleFor(2000);
        await(() -> list.woduiList.size() == 16);
        assertEquals("堆1", list.woduiList.get(15).getName());
        // A pull from the top loads page 1 again, in place of what was shown.
        list.wodui.scrollToPosition(0);
        // A jump rather than a smooth scroll, so the list is already at its top after a short idle
        // and before the pull starts.
        idleFor(100);
        pullDown(list.wodui);
        // The list goes back to 15 rather than 15 + 16 = 31, which shows that the refresh replaces
        // the rows instead of appending page 1 again.
        await(() -> list.woduiList.size() == 15);
        assertEquals("堆16", list.woduiList.get(0).getName());
    }

    @Test
    public void emptyListsAndTheHistoryFromThePersonTab() throws Exception {
        house();
        MainFragment home = home();
        WoduiActivity list = openList(home);
        View none = list.findViewById(R.id.layout_none);
        await(() -> none.getVisibility() == VISIBLE);
        // With no piles, the empty layout on the config list offers the add button.
        assertEquals(VISIBLE, shownIf(none, R.id.layout_none_add));
        MainActivity main = (MainActivity) home.getActivity();
        // History is opened from the Person tab of the same MainActivity that hosts home.
        click(main, R.id.person_tab);
        click(main, R.id.history);
        WoduiActivity history = follow(WoduiActivity.class);
        View historyNone = history.findViewById(R.id.layout_none);
        await(() -> historyNone.getVisibility() == VISIBLE);
        assertEquals("项目记录", text(screen(history), R.id.title));
        // Unlike the config list, the history screen hides both the right title icon and the add
        // button.
        assertEquals(GONE, shownIf(screen(history), R.id.iv_right));
        assertEquals("暂无项目记录", text(historyNone, R.id.layout_none_tv));
        assertEquals(GONE, shownIf(historyNone, R.id.layout_none_add));
        // The history lists the ended piles only, and they cannot be started again.
        long ended = pile(ws, staffId, "春茶堆");
        // 春茶堆 is started and then ended on the server, while 秋茶堆 is never started, so only one of
        // the two belongs in the history.
        startPile(ended);
        endPile(ended);
        pile(ws, staffId, "秋茶堆");
        click(main, R.id.history);
        // A new history screen is followed here, so its load happens after both piles exist.
        WoduiActivity history2 = follow(WoduiActivity.class);
        await(() -> history2.woduiList.size() == 1);
        assertEquals(Arrays.asList("春茶堆", "已结束"), texts(history2.wodui.getChildAt(1)));
        // findViewById returns the first matching view, which is the only row in this list.
        assertFalse(history2.wodui.findViewById(R.id.text_state).isEnabled());
    }

    @Test
    public void startAndEndAPileWithTheirConfirmations() throws Exception {
        house();
        long id = pile(ws, staffId, "春茶堆", sensor("东侧"));
        long other = pile(ws, staffId, "秋茶堆");
        MainFragment home = home();
        WoduiActivity list = openList(home);
        await(() -> list.woduiList.size() == 2);
        // A pile started meanwhile elsewhere: the server's refusal is shown.
        startPile(other);
        // Rows are newest first: child 1 is 秋茶堆 (other) and child 2 is 春茶堆 (id).
        tap(list.wodui.getChildAt(1), "开始");
        tap("确定");
        await(() -> "渥堆已开始".equals(latestToast()));
        tap(list.wodui.getChildAt(2), "开始");
        assertEquals("是否开始进行渥堆?", dialogTexts().get(0));
        // Declining the confirmation must leave the pile unstarted on the server.
        tap("取消");
        assertEquals(0, status(id));
        tap(list.wodui.getChildAt(2), "开始");
        tap("确定");
        // Both the server's status and the list's own bean must reach 1, so the row is redrawn
        // from fresh data with 结束 on its button.
        await(() -> status(id) == 1 && list.woduiList.get(1).getStatus() == 1);
        assertEquals(Arrays.asList("春茶堆", "结束"), texts(list.wodui.getChildAt(2)));
        // After a start, the screen sets result code 101 for the screen that opened it.
        assertEquals(101, shadowOf(list).getResultCode());
        // Home takes the pile just started.
        await(() -> home.bottomAdapter.getItemCount() == 1);
        // Home names a pile as workshop-pile.
        assertEquals("一号车间-春茶堆", text(home.getView(), R.id.main_wareName));
        tap(list.wodui.getChildAt(2), "结束");
        assertEquals("是否结束渥堆?", dialogTexts().get(0));
        tap("确定");
        // Ending a pile removes it from the config list, so the count drops from 2 to 1 and only
        // 秋茶堆 is left.
        await(() -> list.woduiList.size() == 1);
        assertEquals(2, status(id));
        // The ended pile can go into the store.
        assertEquals("是否前往入库接管?", dialogTexts().get(0));
        tap("前往");
        // nextStarted takes the intent launched by 前往. The intent carries the ended pile's id and
        // name.
        Intent ware = nextStarted(WareAddActivity.class);
        assertEquals(id, ware.getLongExtra("wareId", 0));
        assertEquals("春茶堆", ware.getStringExtra("wareName"));
        // Home clears it; a turn-over on it is refused and the started piles are offered.
        assertEquals("此渥堆已结束", text(home.getView(), R.id.wodui_text));
        assertEquals(0, home.bottomAdapter.getItemCount());
        assertEquals(GONE, shownIf(home.getView(), R.id.main_switch));
        // The list is finished, paused and stopped, so home is in front before its button is
        // clicked.
        leave(list);
        click(home.getView().findViewById(R.id.main_fandui));
        assertEquals("渥堆已结束", latestToast());
        // With no current pile, home offers the started piles. 秋茶堆 appears because
        // startPile(other) ran at the start of the test.
        awaitDialog("选择项目");
        assertEquals(Arrays.asList("选择项目", "新建项目", "一号车间-秋茶堆"), dialogTexts());
    }
}
