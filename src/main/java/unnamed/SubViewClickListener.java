package unnamed;

import android.view.View;

/**
 * view is the child that was tapped, and position is its row.
 */
public interface SubViewClickListener {
    /**
     * 子视图点击事件
     *
     * @param view     点击的子视图
     * @param position 所在列表的位置
     */
    void onSubViewClick(View view, int position);
}
