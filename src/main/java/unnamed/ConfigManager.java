/*
 * Copies the server config into SpUtils keys that the rest of the app reads, and removes them
 * again on logout. AppUpdateManager reads the version, versionCode, changelog and download URL
 * keys. The logout sequence returns to the login screen. The singleton holds no state of its own;
 * all data lives in SpUtils.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ralrania.wodui.activity.LoginActivity;
import com.ralrania.wodui.bean.ConfigBean;

public class ConfigManager {
    
    private static ConfigManager instance;
    
    public static ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }
    
    public void setConfig(ConfigBean configal) {
        
        SpUtils.setData("version", configal.getVersion());
        // versionCode also names the cached APK file and its completion flag in AppUpdateManager.
        SpUtils.setData("versionCode", configal.getVersionCode());
        SpUtils.setData("versionContent", configal.getContent());
        SpUtils.setData("appUrl_down", configal.getAppUrl());
        SpUtils.setData("imageUrlPath", configal.getImageUrlPath());
        SpUtils.setData("imageSmallUrlPath", configal.getImageSmallUrlPath());
        SpUtils.setData("sharePageUrl", configal.getSharePageUrl());
        
        SpUtils.setData("vmsShowNumber", configal.getVmsShowNumber());
        SpUtils.setData("device_json", configal.getDeviceCodeJson());
    }
    
    /**
     * Removes some of the keys setConfig writes plus four humidity and temperature keys.
     * sharePageUrl, vmsShowNumber and device_json are not removed here.
     */
    public void cleanConfig() {
        SpUtils.removeData("version");
        SpUtils.removeData("versionCode");
        SpUtils.removeData("versionContent");
        SpUtils.removeData("appUrl_down");
        SpUtils.removeData("imageUrlPath");
        SpUtils.removeData("imageSmallUrlPath");
        SpUtils.removeData("humidityMin");
        SpUtils.removeData("humidityMax");
        SpUtils.removeData("temperatureMax");
        SpUtils.removeData("temperatureMin");
    }
    
    /**
     * 退出登陆
     */
    public void outAction(Context context, String errorMsg) {
        Intent intent = new Intent(context, LoginActivity.class);
        //关闭其他的activity
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        
        // The extra is added only for a non-empty message, so otherwise LoginActivity sees no
        // outMsg key.
        if (StringUtils.isNotEmpty(errorMsg)) {
            intent.putExtra("outMsg", errorMsg);
        }
        
        // The login screen is started before the local tables and config are wiped.
        context.startActivity(intent);
        UserDbHelper.getInstance(context).deleteAllTable();
        cleanConfig();
        // After this, context is cast to Activity, so passing any other Context type throws
        // ClassCastException.
        AppUtils.getActivityUtils().popAllActivity();
        ((Activity) context).finish();
    }
    
}
