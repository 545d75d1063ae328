/*
 * Shows a line chart of readings for the woduiBean record over a date range, either for one
 * device's selected slot or for the averaged series when checkOne is ticked. initView builds a
 * default seven-day window and picks the device from the launching intent. refreshChart then
 * clears the chart and sends a HouseApi request. The chart is filled only when a ChartDataEvent
 * arrives on the main thread, and that event also replaces the allowed range (minDate/maxDate) and
 * the current start and end dates. Listener classes in another package reach private state through
 * the static accessors, so a picker or dialog changes macAddress, position or the dates and then
 * calls refreshChart.
 */
package com.ralrania.wodui.activity;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrania.wodui.R;
import com.ralrania.wodui.bean.ChartDataBean;
import com.ralrania.wodui.bean.ChejianBean;
import com.ralrania.wodui.bean.Equipment;
import com.ralrania.wodui.bean.WoduiBean;
import com.ralrania.wodui.event.chart.ChartDataEvent;
import com.ralrania.wodui.event.chejian.ChejianListsEvent;
import com.ralrania.wodui.event.wodui.WoduiDetailEvent;
import com.ralrania.wodui.event.wodui.WoduiListEvent;
import com.ralrania.wodui.event.base.EventCode;
import com.ralrania.wodui.extend.BaseActivity;
import com.ralrania.wodui.widget.CustomDatePicker;
import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.LineChartCheckedListener;
import unnamed.LineChartDeviceSelector;
import unnamed.LineChartStartTimeListener;
import unnamed.LineChartEndTimeListener;
import unnamed.LineChartPointSelector;
import unnamed.LineChartChejianSelector;
import unnamed.LineChartWoduiListSelector;
import unnamed.ChejianApi;
import unnamed.HouseApi;
import unnamed.AppUtils;
import unnamed.ChartController;
import unnamed.StringUtils;
import unnamed.CountDownController;
import unnamed.ToastUtils;
import unnamed.ViewHelper;
import org.greenrobot.eventbus.Subscribe;

public class LineChartActivity extends BaseActivity{

    @BindView(R.id.chart_wodui)
    public TextView chart_wodui;

    @BindView(R.id.chart_wodui_address)
    public TextView chart_wodui_address;
    @BindView(R.id.chart_start_time)
    public TextView chart_start_time;

    @BindView(R.id.chart_end_time)
    public TextView chart_end_time;

    @BindView(R.id.lineChart)
    LineChart lineChart;

    @BindView(R.id.check_one)
    public CheckBox checkOne;

    @BindView(R.id.check_two)
    public TextView checkTwo;

    @BindView(R.id.center_text)
    public TextView centerText;

    public List<ChartDataBean> chartDataList; //设备列表
    public List<ChejianBean> chejianList;//车间列表
    /**
     * Index in this list is the same value as position, so checkTwo and centerText show
     * sensorNames.get(position); it holds exactly four entries.
     */
    public ArrayList<String> sensorNames;//位置名称

    public WoduiBean woduiBean;

    /**
     * One controller is kept for the activity's lifetime; setLineChart is called with an empty
     * list to clear it and with chartDataResult to draw.
     */
    private ChartController chartHelper = new ChartController();
    /**
     * Device address sent with the per-device request; ignored by the averaged request.
     */
    private String macAddress;

    //记录以便刷新
    private String startDate;   //开始时间
    private String endDate;     //结束时间
    /**
     * Allowed range, set only by a successful ChartDataEvent; until then both are null,
     * checkDateRange accepts any date and the pickers fall back to fixed bounds.
     */
    private String minDate;
    private String maxDate;

    private int position;//位置，slot1~4
    /**
     * The same list instance is cleared and refilled rather than replaced, so the instance handed
     * to chartHelper stays the current one.
     */
    private List<ChartDataBean> chartDataResult;//折线的数据

    /**
     * 各日期
     */
    private int todayYear;
    private int todayMonth;
    private int todayDay;
    /**
     * Formatted as "yyyy.MM.dd" with zero-padded month and day, the same pattern checkDateRange
     * parses.
     */
    private String todayDate;
    CustomDatePicker startDatePicker,endDatePicker;

    ChartDataBean selectedChartData;

    // 供外部监听类访问的方法
    public static boolean checkDateRange(LineChartActivity target, boolean isEndPicker, String time) {
        return target.checkDateRange(isEndPicker, time);
    }

    public static void setStartDate(LineChartActivity target, String startDate) {
        target.startDate = startDate;
    }

    public static void setEndDate(LineChartActivity target, String endDate) {
        target.endDate = endDate;
    }

    public static int getPosition(LineChartActivity target) {
        return target.position;
    }

    public static void setPosition(LineChartActivity target, int position) {
        target.position = position;
    }

    public static ChartController getChartHelper(LineChartActivity target) {
        return target.chartHelper;
    }

    /**
     * This only sends the request. The chart changes when ChartDataEvent arrives.
     */
    public static void refreshChart(LineChartActivity target) {
        target.refreshChart();
    }

    public static String getCurrentMacAddress(LineChartActivity target) {
        return target.macAddress;
    }

    public static void setMacAddress(LineChartActivity target, String macAddress) {
        target.macAddress = macAddress;
    }

    @Override
    public Object[] getToolBarConfig() {
        return new Object[0];
    }

    @Override
    public void initView() {
        chartDataList = new ArrayList<>();
        chartDataResult = new ArrayList<>();

        // Calendar.MONTH is zero-based, hence the +1 on each month.
        Calendar calendar = Calendar.getInstance();
        todayYear = calendar.get(Calendar.YEAR);
        todayMonth = calendar.get(Calendar.MONTH)+1;
        todayDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Going back seven days lets Calendar roll the month and year over when the day drops
        // below 1, so the begin fields may belong to an earlier month or year.
        calendar.add(Calendar.DATE,-7);
        int beginYear = calendar.get(Calendar.YEAR);
        int beginMonth = calendar.get(Calendar.MONTH)+1;
        int beginDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Pads to two digits so strings match "yyyy.MM.dd"; month 3 becomes "03", month 11 stays
        // "11".
        String toDayMonth = todayMonth<10?"0"+todayMonth:todayMonth+"";
        String toDayDay = todayDay<10?"0"+todayDay:todayDay+"";
        String toBeginMonth = beginMonth<10?"0"+beginMonth:beginMonth+"";
        String toBeginDay = beginDay<10?"0"+beginDay:beginDay+"";
        todayDate = todayYear + "." + toDayMonth + "." + toDayDay;
        startDate = beginYear + "." + toBeginMonth + "." + toBeginDay;
        endDate = todayYear + "." + toDayMonth + "." + toDayDay;
        sensorNames = new ArrayList<>();
        sensorNames.add("环境温湿度");
        sensorNames.add("温度上");
        sensorNames.add("堆内温湿度");
        sensorNames.add("温度下");

        initListeners();
        // Must be 0 to 3, because sensorNames has four entries and get would throw otherwise.
        position = getIntent().getIntExtra("mPosition", 0);
        checkTwo.setText(sensorNames.get(position));
        centerText.setText(sensorNames.get(position));
        // Index into chartDataList choosing which device to chart first.
        int pos = getIntent().getIntExtra("position", 0);
        woduiBean = (WoduiBean) getIntent().getSerializableExtra("woduiBean");

        chartDataList.clear();
        // A nonzero "history" extra builds the device list from woduiBean's apparatus list; the
        // date text views are then left for the ChartDataEvent to fill.
        if(getIntent().getIntExtra("history",0)!=0){
            /**
             * 从历史跳转过来的要特殊处理
             */
            macAddress = woduiBean.getApparatusList().get(pos).getMacAddress();
            for(Equipment equipment:woduiBean.getApparatusList()){
                ChartDataBean bean = new ChartDataBean();
                bean.setApparaName(equipment.getName());
                bean.setMacAddress(equipment.getMacAddress());
                chartDataList.add(bean);
            }
        }else{
            chart_start_time.setText(startDate);
            chart_end_time.setText(endDate);
            chartDataList.addAll((List<ChartDataBean>) getIntent().getSerializableExtra("MainBottomBeans"));
            if (chartDataList != null) {
                Log.e(localClassName,chartDataList.size()+"-"+pos);
                selectedChartData = chartDataList.get(pos);
                macAddress = selectedChartData.getMacAddress();
            }
        }

        // Device label is cut to two characters plus "..." when longer, e.g. a four-character name
        // shows its first two and "...".
        if (chartDataList.size()>0){
            String slotName = chartDataList.get(pos).getApparaName().length() > 2 ?
                    chartDataList.get(pos).getApparaName().substring(0, 2)+"..." :
                    chartDataList.get(pos).getApparaName();
            chart_wodui_address.setText(slotName);
        }

        // Workshop name and record name are each cut to three characters plus "..." and joined
        // with "-".
        chart_wodui.setText((woduiBean.getWorkshopName().length() > 3 ?
                woduiBean.getWorkshopName().substring(0, 3)+ "..." :
                woduiBean.getWorkshopName()) + "-" +
                (woduiBean.getName().length() > 3 ?
                        woduiBean.getName().substring(0, 3)+ "..." : woduiBean.getName()));
        // Sends the first request; the chart stays empty until the reply event.
        refreshChart();
    }

    //按当前选择清空折线并重新请求数据
    private void refreshChart() {
        // Clears old lines right away, so a slow or failed reply leaves an empty chart rather than
        // stale data.
        chartHelper.setLineChart(this,new ArrayList<ChartDataBean>(0),lineChart);
        if (checkOne.isChecked()) {
            chartHelper.showLine(0);
            HouseApi.getAVGChartData(String.valueOf(woduiBean.getId()), startDate,endDate);
        } else {
            chartHelper.showLine(position);
            HouseApi.getChartData(String.valueOf(woduiBean.getId()), macAddress, startDate,endDate);
        }
    }


    /**
     * Toggling checkOne switches between the averaged and the device data and requests it again.
     */
    private void initListeners() {
        checkOne.setOnCheckedChangeListener(new LineChartCheckedListener(this));
        checkTwo.setSelected(true);
    }
    @OnClick({R.id.back,R.id.sensor,R.id.chejian,R.id.chart_start,R.id.chart_end,R.id.check_two,R.id.refresh})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.check_two:
                ViewHelper.showListDialog(activity, checkTwo, "选择位置", sensorNames,new LineChartPointSelector(this));
                break;
            case R.id.chart_start:
                // Picker bounds default to "2018.1.1" and today until a reply supplies minDate and
                // maxDate; the picker opens on the current startDate, or today if that is empty.
                String tempStart = "2018.1.1";
                String tempEnd = todayDate;
                if (StringUtils.isNotEmpty(minDate)){
                    tempStart = minDate;
                }
                if (StringUtils.isNotEmpty(maxDate)){
                    tempEnd = maxDate;
                }
                startDatePicker = new CustomDatePicker(activity, new LineChartStartTimeListener(this),
                        tempStart, tempEnd);
                startDatePicker.show(StringUtils.isNotEmpty(startDate)?startDate:todayDate);
                break;
            case R.id.chart_end:
                String tempEndStart = "2018.1.1";
                String tempEndEnd = todayDate;
                if (StringUtils.isNotEmpty(minDate)){
                    tempEndStart = minDate;
                }
                if (StringUtils.isNotEmpty(maxDate)){
                    tempEndEnd = maxDate;
                }
                endDatePicker = new CustomDatePicker(activity, new LineChartEndTimeListener(this),
                        tempEndStart, tempEndEnd);
                endDatePicker.show(StringUtils.isNotEmpty(endDate)?endDate:todayDate);
                break;
            case R.id.sensor:
                // Dialog items follow chartDataList order, so the index the selector receives maps
                // straight back to a ChartDataBean.
                if (chartDataList != null && chartDataList.size()>0) {
                    ArrayList<String> names = new ArrayList<>();
                    for (ChartDataBean chartDataBean : chartDataList) {
                        names.add(chartDataBean.getApparaName());
                    }
                    ViewHelper.showListDialog(activity, checkTwo, "选择传感器", names, new LineChartDeviceSelector(this));
                }else{
                    ToastUtils.showToast(activity,"没有设备哦");
                }
                break;
            case R.id.chejian:
                showChejianPicker();
                break;
            case R.id.refresh:
                refreshChart();
                break;
            default:
                break;
        }
    }

    /**
     * Returns true without any check while either range bound is empty, which holds until the
     * first successful chart reply.
     */
    private boolean checkDateRange(boolean isEndPicker,String time){
        Log.e(localClassName, minDate + " startTime-" + maxDate + " endTime-" + startDate + " beginDay-" + endDate + " endDay - time" + time);
        if (!StringUtils.isEmpty(minDate) && !StringUtils.isEmpty(maxDate)){
            long selectTime = CountDownController.String2Timestamp(time,"yyyy.MM.dd");
            //收到返回范围
            long minTime = CountDownController.String2Timestamp(minDate, "yyyy.MM.dd");
            long maxTime = CountDownController.String2Timestamp(maxDate, "yyyy.MM.dd");
            long beginTime = CountDownController.String2Timestamp(startDate,"yyyy.MM.dd");
            long endTime = CountDownController.String2Timestamp(endDate,"yyyy.MM.dd");

            // A time outside minDate..maxDate is refused first; inside it, isEndPicker true
            // refuses a time after the current endDate, and false refuses one before the current
            // startDate. Each refusal shows a toast and returns false.
            if (selectTime < minTime || selectTime > maxTime){
                ToastUtils.showToast(activity,"请选择渥堆进行中的时间");
                return false;
            }else if (isEndPicker && selectTime > endTime ){
                ToastUtils.showToast(activity,"请选择比结束时间小的时间");
                    return false;
            }else if(!isEndPicker && selectTime < beginTime){
                ToastUtils.showToast(activity,"请选择比开始时间大的时间");
                return false;
            }
        }
        return true;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChartDataEvent event){
        switch (event.getCode()) {
            case EventCode.SUCC: {
                // In averaged mode the reply's address is not adopted, so the device chosen before
                // ticking checkOne is kept for later.
                if (!checkOne.isChecked()){
                    macAddress = event.getData().getMacAddress();
                }
                //范围
                minDate = event.getData().getStartTime();
                maxDate = event.getData().getEndTime();
                //默认时间
                startDate = event.getData().getBeginDay();
                endDate = event.getData().getEndDay();

                chart_start_time.setText(startDate);
                chart_end_time.setText(endDate);
                //更新时间提示
                if (startDatePicker!=null){
                    startDatePicker.setStartEnd(minDate, maxDate);
                }
                if (endDatePicker!=null){
                    endDatePicker.setStartEnd(minDate, maxDate);
                }
                // Reply points replace the previous ones in place and are then drawn.
                chartDataResult.clear();
                chartDataResult.addAll(event.getData().getResult());
                chartHelper.setLineChart(this, chartDataResult, lineChart);
            }
            break;
            case EventCode.FAIL: {
                ToastUtils.showToast(activity, event.getMsg());
            }
            break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChejianListsEvent event) {
        switch (event.getCode()) {
            case EventCode.SUCC:
                //----获取车间列表
                chejianList = event.getData();
                showChejianPicker();
                break;
            case EventCode.FAIL:
                ToastUtils.showToast(activity,  event.getMsg());
                break;
        }
    }

    private void showChejianPicker() {
        // A null list means it was never loaded: the request is sent and ChejianListsEvent calls
        // back here. An empty list shows nothing.
        if (chejianList==null){
            //重新请求
            ChejianApi.getChejianLists();
        }else {
            if (chejianList.size()>0) {
                final List<String> mList = new ArrayList<String>();
                for (ChejianBean bean : chejianList) {
                    mList.add(bean.getName());
                }
                ViewHelper.showListDialog(activity, null, "选择车间", mList, new LineChartChejianSelector(this));
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WoduiListEvent event) {
        switch (event.getCode()) {
            case EventCode.SUCC:
                List<WoduiBean> list = event.getData();
                // Status 1 on the current woduiBean decides which wording the empty-list toast and
                // the dialog title use.
                if (event.getData().size()==0){
                    ToastUtils.showToast(activity,"该车间没有"+((woduiBean.getStatus()==1)?"已开始":"已结束")+"渥堆");
                    return;
                }
                List<String> woduiList = new ArrayList<>();
                for (WoduiBean bean : event.getData()) {
                    woduiList.add(bean.getName());
                }
                // The full list goes to the selector so the chosen index can be mapped back to its
                // WoduiBean.
                ViewHelper.showListDialog(activity, null,((woduiBean.getStatus()==1)?"当前进行渥堆":"已结束渥堆"), woduiList,  new LineChartWoduiListSelector(this,list));
                break;
            case EventCode.FAIL:
                // On failure the chart is cleared so data from the previous record is not left
                // showing.
                chartDataResult.clear();
                chartHelper.setLineChart(this, chartDataResult, lineChart);//设置空数据
                ToastUtils.showToast(activity,  event.getMsg());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WoduiDetailEvent event) {
        // Only handled while this activity is the one AppUtils reports as current, so the same
        // event posted for another screen does not redraw this chart.
        if(AppUtils.getActivityUtils().currentActivity() instanceof LineChartActivity){
            switch (event.getCode()) {
                case EventCode.SUCC: {
                    // The device list is rebuilt from the new record, the first device becomes
                    // selected, and refreshChart requests its data.
                    chartDataList.clear();
                    for(Equipment equipment:event.getData().getApparatusList()){
                        ChartDataBean bean = new ChartDataBean();
                        bean.setApparaName(equipment.getName());
                        bean.setMacAddress(equipment.getMacAddress());
                        chartDataList.add(bean);
                    }
                    if (chartDataList.size()>0){
                        selectedChartData = chartDataList.get(0);
                        String slotName = selectedChartData.getApparaName().length() > 2 ?
                                selectedChartData.getApparaName().substring(0, 2)+"..." :
                                selectedChartData.getApparaName();
                        chart_wodui_address.setText(slotName);
                        macAddress = selectedChartData.getMacAddress();
                        refreshChart();
                    }else{
                        chartDataResult.clear();
                        chartHelper.setLineChart(this, chartDataResult, lineChart);//设置空数据
                        ToastUtils.showToast(this,"快去添加设备吧");
                    }
                }
                break;
                case EventCode.FAIL:
                    chartDataResult.clear();
                    chartHelper.setLineChart(this, chartDataResult, lineChart);//设置空数据
                    ToastUtils.showToast(activity, event.getMsg());
                    break;
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_linechart;
    }
}
