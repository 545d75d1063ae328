/*
 * Application subclass that sets up process-wide services at startup: analytics, the request
 * queue, the image loader, the user database helper and the push SDK. It stores itself in a static
 * instance during onCreate. It turns push messages into an in-app broadcast with action
 * com.push.message, which BaseActivity's receiver listens for. attachBaseContext installs MultiDex
 * before onCreate runs.
 */
package com.ralrania.wodui.extend;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.StrictMode;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.baidu.mobstat.StatService;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import java.io.File;

import unnamed.AppPathUtils;
import unnamed.PushRegisterCallback;
import unnamed.PushNotificationClickHandler;
import unnamed.PushMessageHandler;
import unnamed.AliasCallback;
import unnamed.RequestQueueHolder;
import unnamed.AppInfoUtils;
import unnamed.UserDbHelper;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class MyApplication extends Application {

    /**
     * Assigned in onCreate; getInstance returns null before then.
     */
    private static MyApplication instance;
    private static final byte[] syncLock = new byte[0];

    public static String teahouseIdKey = "teahouseId";

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // 关闭百度统计log输出
        StatService.setDebugOn(false);  //setDebugOn函数 true为开启，false为关闭
        // 设置百度移动统计的APPKEY
        StatService.setAppKey("YOUR_BAIDU_APP_KEY");
        StatService.setStartType(true);
        StatService.autoTrace(this);   //接入Activity自动检测请加此句
        super.onCreate();
        instance = this;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // An empty builder yields a VM policy with no checks and replaces the default one. As
            // a result, the file URI exposure check that Android N adds for apps targeting it is
            // no longer active.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

        RequestQueueHolder.init(getApplicationContext());
        initImageLoader(this);

        UserDbHelper.getInstance(this);

        //初始化Push
        initPush();

        StatService.setAuthorizedState(this, false);
        //第二个参数为渠道 根据推广渠道的需求设置
        StatService.setAppChannel(this, "com.ralrania.wodui", false);
    }

    /**
     * 初始化推送
     */
    private void initPush() {
        // Initialised with the value of the Master_Secret manifest meta-data entry before any of
        // the PushAgent calls below.
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, AppInfoUtils.getAppMetaDataString(this, "Master_Secret"));   //初始化组件化基础库

        //设置session时间 2分钟
        MobclickAgent.setSessionContinueMillis(1000 * 60 * 2);

        // The same PushAgent instance receives the register callback, the notification click
        // handler and the message handler, each built with this application.
        PushAgent mPushAgent = PushAgent.getInstance(this);
        //注册推送服务 每次调用register方法都会回调该接口
        mPushAgent.register(new PushRegisterCallback(this));
        //处理通知栏消息
        mPushAgent.setNotificationClickHandler(new PushNotificationClickHandler(this));
        //自定义消息和通知事件
        mPushAgent.setMessageHandler(new PushMessageHandler(this));

        //静音时长 3000秒
        mPushAgent.setMuteDurationSeconds(3000);
        //显示通知栏数量
        mPushAgent.setDisplayNotificationNumber(3);

        // 通知声音
        mPushAgent.setNotificationPlaySound(0);
        // 呼吸灯
        mPushAgent.setNotificationPlayLights(0);
        // 震动
        mPushAgent.setNotificationPlayVibrate(0);
    }

    /**
     * 转发友盟的自定义消息行为,使得程序内部获取到推送消息
     */
    public static void forwardPushMessage(MyApplication application, UMessage msg) {
        // Static entry point for code that holds only the application; it delegates to the private
        // sendPushBroadcast.
        application.sendPushBroadcast(msg);
    }

    /**
     * 发送推送广播
     */
    private void sendPushBroadcast(UMessage msg) {
        // Only the message ticker is carried, under the extra message_ticker. The com.push.message
        // action is one that BaseActivity.registerPushBoradcastReceiver filters for.
        Intent intent = new Intent();
        intent.setAction("com.push.message");
        intent.putExtra("message_ticker", msg.ticker);
        sendBroadcast(intent);
    }

    /**
     * 设置友盟推送别名
     *
     * @param alias     别名
     * @param aliasType 别名类型
     */
    public void setUmengAlias(String alias, String aliasType) {
        PushAgent mPushAgent = PushAgent.getInstance(this);

        Log.e("umeng", "设置别名：" + alias + "-" + aliasType);


        mPushAgent.addAlias(alias, aliasType, new AliasCallback(this));

    }


    //初始化ImageLoader
    private static void initImageLoader(Context context) {

        // A tenth of the per-app heap limit in bytes: a memory class of 256 MB gives 256 × 1048576
        // / 10 = 26843545 bytes, about 25.6 MB.
        int memoryCache = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass() * 1024 * 1024 / 10;

        // RGB_565 stores 2 bytes per pixel instead of 4, halving decoded bitmap memory. Images are
        // subsampled by integer factors and fade in over 300 ms.
        DisplayImageOptions.Builder uniBuilder = new DisplayImageOptions.Builder()
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .displayer(new FadeInBitmapDisplayer(300));

        // Two loader threads, one cached size per image in memory, and disk files under the app
        // images path.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context.getApplicationContext())
                .threadPoolSize(2)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new LruMemoryCache(memoryCache))
                .memoryCacheSize(memoryCache)
                .diskCache(new UnlimitedDiskCache(new File(AppPathUtils.getAppImagesPath())))
                .diskCacheSize(50 * 1024 * 1024)
                .diskCacheFileCount(500)
                .defaultDisplayImageOptions(uniBuilder.build())
                .build();
        ImageLoader.getInstance().init(config);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Only the memory cache is cleared; disk files remain.
        ImageLoader.getInstance().clearMemoryCache();
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Log.d("BaseApplication", "MultiDex install start "
                + isAsyncLaunchProcess() + " v " + android.os.Build.VERSION.SDK_INT);
        // MultiDex is installed in attachBaseContext so classes in secondary dex files are
        // loadable before onCreate and the SDK setup run.
        MultiDex.install(base);
    }

    public boolean isAsyncLaunchProcess() {
        String processName = AppInfoUtils.getCurrentProcessName(this);
        // True only for a process whose name contains :async_launch; a null name counts as false.
        if (processName != null && processName.contains(":async_launch")) {
            return true;
        }
        return false;
    }
}
