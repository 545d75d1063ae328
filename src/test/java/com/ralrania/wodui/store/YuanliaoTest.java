/*
 * Tests raw materials in the same way as the tea store. Materials are seeded through myTea.do with
 * a fixed tree type, tree age, level 2 and weight 100. The list, the add form and the edit and
 * delete form are then driven and checked against the records in pageMateriaList. Each editor
 * finishes itself, and the test hands its result back to the list with returnResult; the list's
 * toast and rows are checked after that.
 */
package com.ralrania.wodui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.ralrania.wodui.R;
import com.ralrania.wodui.activity.MainActivity;
import com.ralrania.wodui.activity.YuanLiaoActivity;
import com.ralrania.wodui.activity.YuanliaoAddActivity;
import com.ralrania.wodui.bean.User;
import com.ralrania.wodui.widget.XRecyclerView;
import com.ralrania.wodui.workshop.WorkshopScreens;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/** Raw materials (Y1-Y5): the Person tab's 原料属性 list and its editor. */
public class YuanliaoTest extends WorkshopScreens {

    private static void addMaterial(User leader, String name) throws Exception {
        assertEquals(0, post(leader, "api/auth/myTea.do", "act", "materiaAddOrUpdate", "name", name,
                "treeType", "BigTree", "treeAge", "OldTree", "level", "2", "weight", "100").getIntValue("code"));
    }

    @Test
    public void listOpensFromPersonTabWithLoadMoreAndRefresh() throws Exception {
        User leader = signInNewOwner();
        for (int i = 1; i <= 16; i++) {
            addMaterial(leader, "原料" + i);
        }
        MainActivity main = start(MainActivity.class);
        click(main, R.id.person_tab);
        click(main, R.id.yuan_liao);
        XRecyclerView list = follow(YuanLiaoActivity.class).findViewById(R.id.xRecyclerViewid);
        await(() -> rows(list).size() == 15);
        // Newest first: of 16 materials, page 1 shows 15 starting from 原料16, and load more adds
        // 原料1 as the last row.
        assertEquals("原料16", rows(list).get(0));

        loadMore(list);
        await(() -> rows(list).size() == 16);
        assertEquals("原料1", rows(list).get(15));

        String newest = find(serverList(leader, "api/auth/pageMateriaList.do"), "name", "原料16").getString("id");
        // Materials are deleted with the same teaDel action as teas. The pull then reloads page 1,
        // which must start at 原料15 and hold 15 rows.
        post(leader, "api/auth/myTea.do", "act", "teaDel", "teaId", newest);
        pull(list, 0, 400);
        await(() -> rows(list).size() == 15 && rows(list).get(0).equals("原料15"));
    }

    @Test
    public void addMaterialWithTypeAndAgePickers() throws Exception {
        User leader = signInNewOwner();
        YuanLiaoActivity screen = start(YuanLiaoActivity.class);
        await(() -> screen.findViewById(R.id.layout_none).getVisibility() == View.VISIBLE);
        click(screen, R.id.iv_right);
        YuanliaoAddActivity add = follow(YuanliaoAddActivity.class);
        View save = add.findViewById(R.id.bt_add);

        type(add, R.id.yuanliao_name, "勐海料");
        click(add, R.id.yuanliao_type);
        // Each picker lists a title row and then its options. The picks are stored as codes: 中叶种
        // as MiddleTree and 台地 as Tableland, as the stored record below shows.
        assertEquals(Arrays.asList("茶品", "大叶种", "中叶种", "小叶种"), dialogTexts());
        tap("中叶种");
        click(add, R.id.yuanliao_age);
        assertEquals(Arrays.asList("茶龄", "古树", "台地"), dialogTexts());
        tap("台地");
        type(add, R.id.yuanliao_level, "3");
        // The level and weight fields are echoed with their units: 3 becomes "3级", and 50 becomes
        // "50kg".
        assertEquals("3级", text(add, R.id.yuanliao_level_tv));
        // Save stays disabled while the weight is empty and enables once it is typed; clearing the
        // name disables it again.
        assertFalse(save.isEnabled());
        type(add, R.id.yuanliao_weight, "50");
        assertEquals("50kg", text(add, R.id.yuanliao_weight_tv));
        assertTrue(save.isEnabled());
        type(add, R.id.yuanliao_name, "");
        assertFalse(save.isEnabled());
        type(add, R.id.yuanliao_name, "勐海料");

        click(save);
        await(add::isFinishing);
        JSONObject stored = serverList(leader, "api/auth/pageMateriaList.do").getJSONObject(0);
        // The server returns level as the number 3 but weight as the string "50", so the values
        // are compared as stored rather than as text.
        assertEquals(Arrays.asList("勐海料", "MiddleTree", "Tableland", 3, "50"), Arrays.asList(stored.get("name"),
                stored.get("treeType"), stored.get("treeAge"), stored.get("level"), stored.get("weight")));
        // The finished editor's result is passed back to the list, which then shows its toast and
        // reloads.
        returnResult(screen, add);
        assertEquals("添加成功！", latestToast());
        await(() -> rows(screen.findViewById(R.id.xRecyclerViewid)).equals(Collections.singletonList("勐海料")));
    }

    @Test
    public void rowOpensEditorToChangeThenDelete() throws Exception {
        User leader = signInNewOwner();
        addMaterial(leader, "易武料");
        YuanLiaoActivity screen = start(YuanLiaoActivity.class);
        XRecyclerView list = screen.findViewById(R.id.xRecyclerViewid);
        await(() -> rows(list).size() == 1);

        click(row(list, "易武料"));
        YuanliaoAddActivity edit = follow(YuanliaoAddActivity.class);
        assertEquals("原料编辑", text(edit, R.id.title));
        assertEquals(Arrays.asList("易武料", "大叶种", "古树", "2", "2级", "100", "100kg"), Arrays.asList(
                text(edit, R.id.yuanliao_name), text(edit, R.id.yuanliao_type), text(edit, R.id.yuanliao_age),
                text(edit, R.id.yuanliao_level), text(edit, R.id.yuanliao_level_tv),
                text(edit, R.id.yuanliao_weight), text(edit, R.id.yuanliao_weight_tv)));
        // In edit mode save starts disabled with the loaded values unchanged; changing the level
        // to 4 lets the save go through.
        assertFalse(edit.findViewById(R.id.bt_add).isEnabled());
        type(edit, R.id.yuanliao_level, "4");
        click(edit, R.id.bt_add);
        await(edit::isFinishing);
        assertEquals(4, serverList(leader, "api/auth/pageMateriaList.do").getJSONObject(0).getIntValue("level"));
        returnResult(screen, edit);
        assertEquals("修改成功！", latestToast());

        click(row(list, "易武料"));
        YuanliaoAddActivity delete = follow(YuanliaoAddActivity.class);
        click(delete, R.id.iv_right);
        // The delete confirmation names the material being deleted.
        assertTrue(dialogTexts().contains("是否确认删除 易武料"));
        tap("确定");
        await(delete::isFinishing);
        assertTrue(serverList(leader, "api/auth/pageMateriaList.do").isEmpty());
        returnResult(screen, delete);
        assertEquals("删除成功！", latestToast());
        await(() -> screen.findViewById(R.id.layout_none).getVisibility() == View.VISIBLE);
    }
}
