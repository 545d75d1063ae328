/*
 * Lets the user edit alarm limits for temperature (0–80 ℃) and humidity (0–100 %RH) on two range
 * seek bars. Limits stored locally with SpUtils are shown first. Then HouseApi.getAlarmConfig is
 * requested, and its AlarmConfigEvent, delivered on the main thread, overwrites both the fields
 * and the stored values. The four int fields are the shared state: the static setters update them,
 * and Save sends them with HouseApi.saveAlarmConfig. Only a successful SetAlarmConfigEvent writes
 * them back to local storage and closes the screen.
 */
package com.ralrania.wodui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrania.wodui.R;
import com.ralrania.wodui.bean.AlarmConfig;
import com.ralrania.wodui.event.common.AlarmConfigEvent;
import com.ralrania.wodui.event.user.SetAlarmConfigEvent;
import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.extend.BaseActivity;
import com.ralrania.wodui.widget.RangeSeekBar;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.HouseApi;
import unnamed.SpUtils;
import unnamed.ToastUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.AlarmTempRangeListener;
import unnamed.AlarmHumiRangeListener;

public class AlarmDataActivity extends BaseActivity {
    @BindView(R.id.sb_temperature)
    RangeSeekBar tempSeekBar;
    @BindView(R.id.sb_humidity)
    RangeSeekBar humiSeekBar;
    @BindView(R.id.btn_save)
    Button btnSave;
    /**
     * Current selected limits, set by the initial local read, the server response and the static
     * setters.
     */
    private int tempLower,tempUpper, humiLower,humiUpper;

    // 供外部监听类访问的方法
    public static void setTempLower(AlarmDataActivity target, int tempLower) {
        target.tempLower = tempLower;
    }

    public static void setTempUpper(AlarmDataActivity target, int tempUpper) {
        target.tempUpper = tempUpper;
    }

    public static void setHumiLower(AlarmDataActivity target, int humiLower) {
        target.humiLower = humiLower;
    }

    public static void setHumiUpper(AlarmDataActivity target, int humiUpper) {
        target.humiUpper = humiUpper;
    }

    @Override
    public int getLayoutId() {
        return R.layout.data_view_alarm_activity;
    }

    @Override
    public Object[] getToolBarConfig() {
        return new Object[]{true, "超限参数设置",};
    }

    @Override
    public void initView() {
        initSeekBars();
        loadAlarmConfig();
    }

    private void initSeekBars(){
        // 温度最小值,温度最大值，湿度最小值，湿度最大值
        tempLower = SpUtils.getIntData("temperatureMin", 15);
        tempUpper = SpUtils.getIntData("temperatureMax", 75);
        // The lower humidity bound is read from key humidityMax and the upper from humidityMin.
        // applyAlarmConfig and the save handler write them under the same crossed keys, so the
        // pair survives a round trip; change every read and write together. On first run the
        // defaults are 15 and 75.
        humiLower = SpUtils.getIntData("humidityMax", 15);
        humiUpper = SpUtils.getIntData("humidityMin", 75);
        // The bar spans 0–80, so the defaults 15 and 75 fall inside it.
        tempSeekBar.setRangeValues(0, 80);
        tempSeekBar.setSelectedMinValue(tempLower);
        tempSeekBar.setSelectedMaxValue(tempUpper);
        tempSeekBar.setHumidityOrTemperature("℃");
        tempSeekBar.setOnRangeSeekBarChangeListener(new AlarmTempRangeListener(this));

        humiSeekBar.setRangeValues(0, 100);
        humiSeekBar.setSelectedMinValue(humiLower);
        humiSeekBar.setSelectedMaxValue(humiUpper);
        humiSeekBar.setHumidityOrTemperature("%RH");
        humiSeekBar.setOnRangeSeekBarChangeListener(new AlarmHumiRangeListener(this));
    }


    private void loadAlarmConfig() {
        // 获取超限参数设置

        HouseApi.getAlarmConfig();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AlarmConfigEvent e) {
        // On FAIL the seek bars keep the locally stored values.
        switch (e.getCode()) {
            case EventCode.SUCC:
                applyAlarmConfig(e.getData());
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(this, e.getMsg());
                break;
            default:
                break;
        }
    }

    private void applyAlarmConfig(AlarmConfig config) {
        // A null config leaves the fields, storage and bars unchanged.
        if (config != null){
            tempLower = config.getTemperatureLower();
            tempUpper = config.getTemperatureUpper();
            humiLower = config.getHumidityLower();
            humiUpper = config.getHumidityUpper();

            // 保存到本地
            SpUtils.setData("temperatureMin", tempLower);
            // Persisting here means the next time the screen opens it shows these server values
            // before the request returns.
            SpUtils.setData("temperatureMax", tempUpper);
            SpUtils.setData("humidityMin", humiUpper);
            SpUtils.setData("humidityMax", humiLower);

            // 显示到UI
            tempSeekBar.setSelectedMinValue(tempLower);
            tempSeekBar.setSelectedMaxValue(tempUpper);
            humiSeekBar.setSelectedMinValue(humiLower);
            humiSeekBar.setSelectedMaxValue(humiUpper);
        }
    }

    /**
     * 保存超限参数设置
     */
    @OnClick({R.id.btn_save})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_save){
            // Each quantity is passed upper before lower. The values sent are whatever the fields
            // hold at click time, and nothing is stored locally until the server confirms.
            HouseApi.saveAlarmConfig(tempUpper, tempLower, humiUpper, humiLower);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SetAlarmConfigEvent e) {
        switch (e.getCode()) {
            case EventCode.SUCC:
                // 保存到本地
                SpUtils.setData("temperatureMin", tempLower);
                // Uses the same crossed humidity keys as initSeekBars.
                SpUtils.setData("temperatureMax", tempUpper);
                SpUtils.setData("humidityMin", humiUpper);
                SpUtils.setData("humidityMax", humiLower);
                // 保存成功
                ToastUtils.showToast(activity, "保存配置成功");
                // Closing only on success leaves the screen open after a failure so the user can
                // retry.
                finish();
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(activity, e.getMsg());
                break;
            default:
                break;
        }
    }
}
