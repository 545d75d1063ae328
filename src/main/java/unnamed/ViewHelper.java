/*
 * Static helpers for Android views: resizing a view through its layout params, loading and scaling
 * drawable bitmaps, reading trimmed text, copying to the clipboard, and showing selection dialogs.
 * The selection dialogs share one static dialog field. The dismiss listeners attached to those
 * dialogs reset that field to null, and both dialog methods check the field before opening
 * another.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrania.wodui.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ViewHelper {
    /**
     * 设置控件宽度
     *
     * @param width 宽度
     */
    public static void setWidth(View v, int width) {
        // When the view has no layout params yet, WRAP_CONTENT params are created first so only
        // the requested size is overridden; the other setters follow the same pattern.
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.width = width;
        v.setLayoutParams(lp);
    }

    /**
     * 设置控件高度
     *
     * @param height 高度值
     */
    public static void setHeight(View v, int height) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.height = height;
        v.setLayoutParams(lp);
    }

    /**
     * 设置控件高度
     *
     * @param height 高度值
     */
    public static void setHeight(View v, float height) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The float is cast to int, truncating toward zero: 12.9 becomes 12.
        lp.height = (int) height;
        v.setLayoutParams(lp);
    }

    /**
     * 设置View的大小
     *
     * @param v      控件
     * @param width  宽度
     * @param height 高度
     */
    public static void setSize(View v, int width, int height) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.width = width;
        lp.height = height;
        v.setLayoutParams(lp);
    }

    /**
     * 获取指定大小的图片
     *
     * @param drawableId 图片id
     * @return Bitmap
     */
    public static Bitmap getBitMapFromDrawable(Context context, int drawableId, int width, int height) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), drawableId);
        // Scaling happens only when both sizes are positive; otherwise the bitmap is returned at
        // its decoded size. The filter flag is false, so no bilinear filtering is applied.
        if (width > 0 && height > 0) {
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
        }
        return bitmap;
    }

    /**
     * 当前显示的list选择框
     */
    static ListLoadDialog dialog;

    /**
     * Set overloads copy the items into an ArrayList in the set's iteration order; overloads
     * without an index start at 0, and those without a callback pass null.
     */
    public static void showListDialog(Activity context, TextView v, String title, Set<String> items, DialogItemClickCallback itemCallback) {
        showListDialog(context, v, title, 0, new ArrayList<>(items), itemCallback);
    }

    public static void showListDialog(Activity context, TextView v, String title, Set<String> items) {
        showListDialog(context, v, title, 0, new ArrayList<>(items), null);
    }

    public static void showListDialog(Activity context, TextView v, String title, List<String> items, DialogItemClickCallback itemCallback) {
        showListDialog(context, v, title, 0, items, itemCallback);
    }

    public static void showListDialog(Activity context, TextView v, String title, List<String> items) {
        showListDialog(context, v, title, 0, items, null);
    }

    public static void showListDialog(Activity context, TextView v, String title, int index, List<String> items) {
        showListDialog(context, v, title, index, items, null);
    }

    public static void showListDialog(Activity context, TextView v, String title, int index, List<String> items, DialogItemClickCallback itemCallback) {

        // Only the activity that AppUtils reports as current may show a dialog; calls from any
        // other activity are dropped without notice.
        if (context != AppUtils.getActivityUtils().currentActivity()) {
            return; // 不是当前的界面
        }
        // A dialog that is already showing blocks a new one; a held but hidden dialog is replaced.
        if (dialog != null && dialog.isShowing()) {
            return; // 已经在加载了
        }
        dialog = new ListLoadDialog(context, R.style.ee_dialog);
        dialog.setOnDismissListener(new ListDialogOnDismissResetter());
        dialog.removeAllItem();
        dialog.addTitle(title, index);
        dialog.addItems(items, itemCallback);
        // Both dismiss listeners set here only null the shared field, so either one lets a later
        // call open a new dialog.
        dialog.setOnDismissListener(new ListDialogOnDismissClearer()); // 显示后 如果页面消失则执行这个动作
        boolean shown = dialog.showDialog();
        Log.e("ViewHelper", items.size() + " dialog is show " + shown + " ." + context.getLocalClassName());
    }


    /**
     * 获取文本的值
     */
    public static String getTextValue(TextView editText) {
        // A null view gives an empty string; otherwise surrounding whitespace is trimmed, so "  ab
        // " yields "ab".
        return editText == null ? "" : editText.getText().toString().trim();
    }

    /**
     * 获取文本的值
     */
    public static String getTextValue(EditText editText) {
        // Java picks this overload when the argument's static type is EditText; the result is the
        // same as the TextView version.
        return editText == null ? "" : editText.getText().toString().trim();
    }


    /**
     * 显示性别选择框
     */
    public static void showSexDialog(Activity context, final TextView v) {
        // A new dialog is built only when none is held; if one exists, even a list dialog from
        // showListDialog, that dialog is shown again unchanged. Because the dismiss listener
        // clears the field, each later call rebuilds the dialog with the TextView passed at that
        // time.
        if (dialog == null) {
            dialog = new ListLoadDialog(context, R.style.ee_dialog);
            dialog.addTitle("性别");
            dialog.addItem("保密", new SecretItemClickListener(v));

            dialog.addItem("男", new MaleItemClickListener(v));

            dialog.addItem("女", new FemaleItemClickListener(v));

            dialog.setOnDismissListener(new SexDialogDismissListener());
        }
        dialog.showDialog();
    }



    public static void copy(String content, Context context) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip gets a null label; when the clipboard service is unavailable nothing is copied.
        ClipData mClipData = ClipData.newPlainText(null, content);
        if (cmb != null) {
            cmb.setPrimaryClip(mClipData);
        }
    }
}
