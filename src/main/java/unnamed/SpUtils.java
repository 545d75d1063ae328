/*
 * Static helpers over one private SharedPreferences file named wodui_config, fetched through
 * MyApplication on every call. Writes go through apply, so later reads see them at once while the
 * disk write finishes in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrania.wodui.extend.MyApplication;

/**
 * The app's preferences. setData stores by the value's type; a null value removes the key.
 */
public class SpUtils {

    private static SharedPreferences getPreferences() {
        return MyApplication.getInstance().getSharedPreferences("wodui_config", Context.MODE_PRIVATE);
    }

    public static void setData(String key, Object value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * A missing key gives the empty string, which is the same result as a stored empty value.
     */
    public static String getStringData(String key) {
        return getStringData(key, "");
    }

    public static String getStringData(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    /**
     * A missing key reads as 0. getBooleanData likewise gives false.
     */
    public static int getIntData(String key) {
        return getIntData(key, 0);
    }

    public static int getIntData(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    public static boolean getBooleanData(String key) {
        return getPreferences().getBoolean(key, false);
    }

    public static void removeData(String key) {
        getPreferences().edit().remove(key).apply();
    }
}
