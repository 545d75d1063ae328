/*
 * Stores the signed-in user's profile in a single local SQLite table and keeps an in-memory copy
 * of it. getInstance creates the shared helper once and opens one writable database held in a
 * static field that every method uses. Writes go through setUser or addOrUpData, which checks for
 * a row with the same uid and then calls updateData or insertData. Reads go through getUser, which
 * only queries via queryData while no user is cached. deleteAllTable empties the table and drops
 * the cached user, so the next getUser reads from the database again.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.ralrania.wodui.bean.Area;
import com.ralrania.wodui.bean.User;

public class UserDbHelper extends SQLiteOpenHelper {
    private String logTag = UserDbHelper.class.getName();
    /**
     * Table and column names used by every statement below; the CREATE statement, the
     * ContentValues keys and the query projections all have to agree with them.
     */
    private final String tableName = "wodui_user_data2";
    private final String columnUid = "user_uid";
    private final String columnTeahouseId = "user_teahousid";
    private final String columnIcon = "user_icon";
    private final String columnPhone = "user_phone";
    private final String columnSex = "user_sex";
    private final String columnNickName = "user_nickName";
    private final String columnSignature = "user_signature";
    private final String columnHouseName = "user_houseName";
    private final String columnToken = "user_token";
    private final String columnType = "user_type";
    private final String columnShowPrivacyPolicy = "user_showPrivacyPolicy";
    private final String columnProvinceId = "user_province_id";
    private final String columnProvinceName = "user_province_name";
    private final String columnCityId = "user_city_id";
    private final String columnCityName = "user_city_name";

    /**
     * Both are set by the first getInstance call; every later call returns the same helper, and
     * all reads and writes go through this one handle.
     */
    private static UserDbHelper instance;
    private static SQLiteDatabase database;

    /**
     * The database file name and schema version 1 are fixed here; raising the version makes
     * SQLiteOpenHelper run onUpgrade on the next open.
     */
    private UserDbHelper(Context context) {
        super(context, "wodui_user", null, 1);

    }

    /**
     * getWritableDatabase already runs onCreate when the file is new; the explicit onCreate
     * afterwards does no harm because the statement uses CREATE TABLE IF NOT EXISTS, and it also
     * creates the table if an existing file lacks it.
     */
    public static UserDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new UserDbHelper(context);
            database = instance.getWritableDatabase();
            instance.onCreate(database);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        createTable(sqLiteDatabase, tableName);// 创建表
    }

    /**
     * Clears all rows through the static database handle along with the cached user, then makes
     * sure the table exists on the handle passed in; the table's columns are not changed.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        deleteAllTable();
        createTable(sqLiteDatabase, tableName);// 创建表
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }

    /**
     * 创建表
     */
    private void createTable(SQLiteDatabase sqLiteDatabase, String tableName) {
        // There is no primary key or unique constraint, so one row per uid is kept only by
        // addOrUpData checking before it writes. Columns declared LONG get NUMERIC affinity under
        // SQLite's type rules, so whole-number ids are stored as integers.
        String sql = "CREATE TABLE IF NOT EXISTS " + tableName + " (" +
                columnUid + " TEXT, " +
                columnTeahouseId + " TEXT, " +
                columnIcon + " TEXT, " +
                columnPhone + " TEXT, " +
                columnSex + " INTEGER, " +
                columnNickName + " TEXT, " +
                columnSignature + " TEXT, " +
                columnHouseName + " TEXT, " +
                columnToken + " TEXT, " +
                columnType + " TEXT, " +
                columnShowPrivacyPolicy + " INTEGER, " +
                columnProvinceId + " LONG, " +
                columnProvinceName + " TEXT, " +
                columnCityId + " LONG, " +
                columnCityName + " TEXT " +
                ")";

        // 执行创建表的语句
        sqLiteDatabase.execSQL(sql);
    }

    /**
     * 清空用户表
     */
    public void deleteAllTable() {
        // A delete with no where clause removes every row but leaves the table in place;
        // currentUser is cleared so getUser does not hand back the removed user.
        database.delete(tableName, null, null);
        currentUser = null;
        Log.e(logTag, "删库跑路啦");
    }

    /**
     * 添加或更新
     */
    public void addOrUpData(User user) {
        String where = columnUid + " = ?";
        String[] whereArray = {user.getUid()};
        String[] columns = {columnUid};
        // Only the uid column is fetched, since the query just tests whether a matching row
        // exists; the cursor is closed before any write.
        Cursor cursor = database.query(tableName, columns, where, whereArray, null, null, null, null);
        boolean exists = cursor.moveToFirst();
        cursor.close();
        // Example: saving uid "42" twice inserts a row on the first call and updates that same row
        // on the second.
        if (exists) {
            updateData(user);
        } else {
            insertData(user);
        }
    }

    /**
     * 添加一条数据
     */
    public void insertData(User user) {
        ContentValues values = new ContentValues();
        values.put(columnUid, user.getUid());
        values.put(columnTeahouseId, user.getTeahouseId());
        values.put(columnIcon, user.getIcon());
        values.put(columnPhone, user.getPhone());
        values.put(columnSex, user.getSex());
        values.put(columnNickName, user.getNickName());
        values.put(columnSignature, user.getSignature());
        values.put(columnHouseName, user.getHouseName());
        values.put(columnToken, user.getToken());
        values.put(columnType, user.getUserType());
        // The boolean is stored as 1 or 0; queryData maps only 1 back to true.
        values.put(columnShowPrivacyPolicy, user.isShowPrivacyPolicy() ? 1 : 0);
        // A null province or city leaves its id and name out of the values, so the new row holds
        // NULL in those columns.
        if (user.getProvince() != null) {
            values.put(columnProvinceId, user.getProvince().getId());
            values.put(columnProvinceName, user.getProvince().getName());
        }
        if (user.getCity() != null) {
            values.put(columnCityId, user.getCity().getId());
            values.put(columnCityName, user.getCity().getName());
        }

        database.insert(tableName, null, values);
        Log.e(logTag, "添加：" + user.getUid());
    }

    /**
     * 删除数据
     */
    public void deleteData(String[] whereArgs) {
        // The where clause has a single placeholder, so whereArgs must carry exactly one uid; the
        // deleted count is only logged.
        int deletedRows = database.delete(tableName, columnUid + " = ?", whereArgs);
        Log.e(logTag, deletedRows + "删除：");
    }

    /**
     * 更新数据
     */
    public void updateData(User user) {
        // The uid is not written here because it is the match key in the where clause below.
        ContentValues values = new ContentValues();
        values.put(columnTeahouseId, user.getTeahouseId());
        values.put(columnIcon, user.getIcon());
        values.put(columnPhone, user.getPhone());
        values.put(columnSex, user.getSex());
        values.put(columnNickName, user.getNickName());
        values.put(columnSignature, user.getSignature());
        values.put(columnHouseName, user.getHouseName());
        values.put(columnToken, user.getToken());
        values.put(columnType, user.getUserType());
        values.put(columnShowPrivacyPolicy, user.isShowPrivacyPolicy() ? 1 : 0);
        // Unlike insert, a null province or city here leaves the previously stored id and name
        // unchanged, because keys absent from the values are not touched by update.
        if (user.getProvince() != null) {
            values.put(columnProvinceId, user.getProvince().getId());
            values.put(columnProvinceName, user.getProvince().getName());
        }
        if (user.getCity() != null) {
            values.put(columnCityId, user.getCity().getId());
            values.put(columnCityName, user.getCity().getName());
        }

        String where = columnUid + " = ?";
        String[] whereArgs = new String[]{user.getUid()};

        // Every row with this uid is updated; a count of 0 means no row matched, and nothing is
        // inserted in that case.
        int changedRows = database.update(tableName, values, where, whereArgs);
        Log.e(logTag, "修改成功：" + changedRows + "-" + user.getUid());
    }

    /**
     * Cached user shared by getUser, setUser, queryData and deleteAllTable; queryData refills this
     * same object in place, so anyone holding it sees the refreshed values.
     */
    public User currentUser;

    public User queryData() {
        String[] columns = {
                columnUid,
                columnTeahouseId,
                columnIcon,
                columnPhone,
                columnSex,
                columnNickName,
                columnSignature,
                columnShowPrivacyPolicy,
                columnHouseName,
                columnToken,
                columnType,
                columnProvinceId,
                columnProvinceName,
                columnCityId,
                columnCityName,
        };
        // No where or order clause is given and only the first returned row is read, so with
        // several stored users this code does not fix which one is loaded.
        Cursor cursor = database.query(tableName, columns, null, null, null, null, null, null);
        // On an empty table nothing is read and the existing currentUser, which may be null, is
        // returned as it is.
        if (cursor.moveToFirst()) {
            if (currentUser == null) {
                currentUser = new User();
            }
            currentUser.setUid(cursor.getString(cursor.getColumnIndex(columnUid)));
            currentUser.setTeahouseId(cursor.getString(cursor.getColumnIndex(columnTeahouseId)));
            currentUser.setIcon(cursor.getString(cursor.getColumnIndex(columnIcon)));
            currentUser.setPhone(cursor.getString(cursor.getColumnIndex(columnPhone)));
            currentUser.setSex(cursor.getInt(cursor.getColumnIndex(columnSex)));
            currentUser.setNickName(cursor.getString(cursor.getColumnIndex(columnNickName)));
            currentUser.setSignature(cursor.getString(cursor.getColumnIndex(columnSignature)));
            currentUser.setHouseName(cursor.getString(cursor.getColumnIndex(columnHouseName)));
            currentUser.setToken(cursor.getString(cursor.getColumnIndex(columnToken)));
            // Only a stored 1 maps to true; any other stored value reads as false.
            currentUser.setShowPrivacyPolicy(cursor.getInt(cursor.getColumnIndex(columnShowPrivacyPolicy)) == 1);
            currentUser.setUserType(cursor.getString(cursor.getColumnIndex(columnType)));
            // Province and city are always set to new Area objects, even when insertData never
            // wrote those columns.
            currentUser.setProvince(new Area(
                    cursor.getLong(cursor.getColumnIndex(columnProvinceId)),
                    cursor.getString(cursor.getColumnIndex(columnProvinceName))
            ));
            currentUser.setCity(new Area(
                    cursor.getLong(cursor.getColumnIndex(columnCityId)),
                    cursor.getString(cursor.getColumnIndex(columnCityName))
            ));
            Log.e(logTag, "查询" + currentUser.getUid());
        }
        cursor.close();
        return currentUser;
    }

    /**
     * Queries only while nothing is cached; after setUser or an earlier load the cached object is
     * returned without touching the database.
     */
    public User getUser() {
        if (currentUser == null) {
            currentUser = queryData();
        }
        return currentUser;
    }

    /**
     * The cache is replaced before the write, so getUser returns this object even if persisting it
     * then fails.
     */
    public void setUser(User user) {
        currentUser = user;
        addOrUpData(user);
    }

}
