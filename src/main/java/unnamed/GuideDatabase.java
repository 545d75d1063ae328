/*
 * Stores guide images in one SQLite table keyed by an integer order value, with each Bitmap kept
 * as a PNG blob. getInstance lazily creates the single helper and its writable database, and the
 * data methods all work through that static handle, so getInstance must run before any of them.
 * addOrUpData looks up the id and then updates or inserts, and queryData decodes rows back into
 * GuideBean objects in ascending id order.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.ralrania.wodui.bean.GuideBean;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class GuideDatabase extends SQLiteOpenHelper {

    private String logTag = GuideDatabase.class.getName();

    // 表名
    private final String tableName = "wodui_guide_data";

    // 引导的ID
    private final String idColumn = "guide_id";

    // 引导的图片
    private final String imageColumn = "guide_imag";

    /**
     * Static and shared with the singleton; it stays null until getInstance runs, and the data
     * methods use it instead of a handle passed in.
     */
    private static SQLiteDatabase database;

    private static GuideDatabase instance;

    /**
     * queryData clears and refills this same list on each call, so a list returned earlier changes
     * when it runs again.
     */
    public List<GuideBean> guides;

    private GuideDatabase(Context context) {
        super(context, "wodui_guide", null, 1);
    }

    public static GuideDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new GuideDatabase(context);
            database = instance.getWritableDatabase();
            // onCreate is called directly after opening; because createTable uses CREATE TABLE IF
            // NOT EXISTS, repeating it on an existing table leaves the data as it is.
            instance.onCreate(database);
        }
        return instance;
    }

    // 数据库第一次被创建时onCreate会被调用
    @Override
    public void onCreate(SQLiteDatabase db) {
        createTable(db, tableName);
    }

    // 升级数据库
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        deleteAllTable();
        createTable(db, tableName);
    }

    //数据库是被OPEN时被调用
    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }

    //清空表中所有数据
    public void deleteAllTable() {
        database.delete(tableName, null, null);
        Log.e(logTag, "删库跑路啦");
    }

    private void createTable(SQLiteDatabase db, String tableName) {
        // guide_id carries no uniqueness constraint, so it is addOrUpData that keeps one row per
        // id; calling insertData directly can add a second row for the same id.
        String sql = "CREATE TABLE IF NOT EXISTS " + tableName + " (" +
                idColumn + " INTEGER, " +
                imageColumn + " BLOB not null)";
        db.execSQL(sql);
    }

    //插入或更新数据
    public void addOrUpData(GuideBean guideBean) {
        int orderValue = guideBean.getOrderValue();

        String selection = idColumn + " = ?";
        String[] selectionArgs = {orderValue + ""};

        // Only existence matters here: moveToFirst is true when at least one row has this order
        // value, and the cursor is closed before the write.
        Cursor cursor = database.query(tableName, new String[]{idColumn}, selection, selectionArgs, null, null, null, null);
        boolean hasData = cursor.moveToFirst();
        cursor.close();
        if (hasData) {
            updateData(guideBean);
        } else {
            insertData(guideBean);
        }
    }

    //添加一条数据
    public void insertData(GuideBean guideBean) {
        ContentValues values = new ContentValues();
        values.put(idColumn, guideBean.getOrderValue());
        values.put(imageColumn, toBytes(guideBean.getImag()));
        database.insert(tableName, null, values);
        Log.e(logTag, "添加：" + guideBean.getOrderValue());
    }

    //删除一条数据
    public void deleteData(String[] whereDataIds) {
        String whereClause = idColumn + " = ?";
        // Each element of whereDataIds binds to the one placeholder, so the array must hold
        // exactly one id; the deleted row count is only logged.
        int i = database.delete(tableName, whereClause, whereDataIds);
        Log.e(logTag, i + "删除：");
    }


    //修改一条数据
    public void updateData(GuideBean guideBean) {
        ContentValues values = new ContentValues();
        values.put(idColumn, guideBean.getOrderValue());
        values.put(imageColumn, toBytes(guideBean.getImag()));
        String whereClause = idColumn + " = ?";
        String[] whereDataIds = {guideBean.getOrderValue() + ""};
        int i = database.update(tableName, values, whereClause, whereDataIds);
        Log.e(logTag, "修改成功：" + i + "-" + guideBean.getOrderValue());
    }

    //查询数据条数
    public int querySize() {
        String[] columns = {idColumn};
        String sortOrder = idColumn + " asc";
        Cursor cursor = database.query(tableName, columns, null, null, null, null, sortOrder, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    //查询数据
    public List<GuideBean> queryData() {
        if (guides == null) {
            guides = new ArrayList<>();
        }
        guides.clear();

        String[] columns = {idColumn, imageColumn};
        String sortOrder = idColumn + " asc";
        Cursor cursor = database.query(tableName, columns, null, null, null, null, sortOrder, null);

        // Rows arrive sorted by id; BitmapFactory returns a null Bitmap when the stored bytes
        // cannot be decoded, and that null is set on the bean.
        while (cursor.moveToNext()) {
            int columnIndex = cursor.getColumnIndexOrThrow(imageColumn);
            byte[] blob = cursor.getBlob(columnIndex);
            Bitmap image = BitmapFactory.decodeByteArray(blob, 0, blob.length, null);
            GuideBean guideBean = new GuideBean();
            guideBean.setOrderValue(cursor.getInt(cursor.getColumnIndex(idColumn)));
            guideBean.setImag(image);
            guides.add(guideBean);

        }
        cursor.close();
        Log.e(logTag, "查询" + guides.size());
        return guides;
    }


    //bitmap->byte[]
    private byte[] toBytes(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality argument, so 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

}
