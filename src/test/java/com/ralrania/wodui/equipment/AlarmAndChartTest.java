/*
 * Checks the alarm-threshold screen and the line chart of a pile's readings end to end. State is
 * set up on the backend with the EquipmentTestCase helpers, the app is driven from Home, and the
 * asserts read both the views and the server. drag moves a range bar with synthetic touch events.
 * runningPile seeds three readings per sensor, which makes every expected chart point computable
 * by hand. lines reads back the visible data sets of the chart. The class runs on a tall window
 * through its qualifier.
 */
package com.ralrania.wodui.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.MotionEvent;

import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.ralrania.wodui.R;
import com.ralrania.wodui.activity.AlarmDataActivity;
import com.ralrania.wodui.activity.LineChartActivity;
import com.ralrania.wodui.activity.MainActivity;
import com.ralrania.wodui.bean.User;
import com.ralrania.wodui.widget.RangeSeekBar;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import unnamed.SpUtils;

/** Alarm thresholds and the line chart of a pile's readings. */
@Config(qualifiers = "h1200dp")
public class AlarmAndChartTest extends EquipmentTestCase {

    /**
     * Dates in the same form the chart's start and end labels use; TODAY is computed once, when
     * the class loads.
     */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy.MM.dd");
    private static final String TODAY = DAY.format(LocalDate.now());

    /** Drags a thumb of the bar from one value to another, as a finger would. */
    private static void drag(RangeSeekBar<?> bar, int max, int from, int to) {
        // The drag assumes the usable track begins 20dp inside each padded edge; the density
        // converts that to pixels.
        float thumb = 20 * bar.getResources().getDisplayMetrics().density;
        float left = bar.getPaddingLeft() + thumb, width = bar.getWidth() - bar.getPaddingRight() - thumb - left;
        // Values map linearly onto the track. For temperature (max 80), moving from 60 to 70
        // touches left + 0.75·width and then left + 0.875·width. Down, move and up are sent in
        // that order so the bar sees one whole gesture.
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, left + width * from / max, 10, 0));
        bar.onTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, left + width * to / max, 10, 0));
        bar.onTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, left + width * to / max, 10, 0));
    }

    @Test
    public void alarmThresholdsLoadDragAndSave() throws Exception {
        User owner = signInNewOwner();
        MainActivity main = start(MainActivity.class);
        // Home stores the thresholds it got (the defaults); its reply would also reach the alarm screen.
        await(() -> SpUtils.getIntData("temperatureMax", 0) == 75);
        // The thresholds change on the server only after Home has stored the defaults. The alarm
        // screen must therefore load 60/20 and 80/30 through its own request.
        post(owner, "api/auth/myHouse.do", "act", "setAlarmConfig", "temperatureUpper", "60",
                "temperatureLower", "20", "humidityUpper", "80", "humidityLower", "30");
        click(main, R.id.alarm_data);
        AlarmDataActivity alarm = follow(AlarmDataActivity.class);
        RangeSeekBar<Integer> temperature = alarm.findViewById(R.id.sb_temperature);
        RangeSeekBar<Integer> humidity = alarm.findViewById(R.id.sb_humidity);
        // Waits until the server's values reach the bars.
        await(() -> temperature.getSelectedMaxValue() == 60);
        assertEquals(20, (int) temperature.getSelectedMinValue());
        assertEquals(30, (int) humidity.getSelectedMinValue());
        assertEquals(80, (int) humidity.getSelectedMaxValue());

        drag(temperature, 80, 60, 70);
        // The humidity bar has max 100, so moving from 30 to 40 touches at 0.3 and then 0.4 of the
        // track.
        drag(humidity, 100, 30, 40);
        click(alarm, R.id.btn_save);
        await(() -> "保存配置成功".equals(latestToast()));
        // Once the success toast shows, saving also closes the screen.
        assertTrue(alarm.isFinishing());
        JSONObject stored = post(owner, "api/auth/myHouse.do", "act", "getAlarmConfig").getJSONObject("data");
        assertEquals(70, stored.getIntValue("temperatureUpper"));
        assertEquals(20, stored.getIntValue("temperatureLower"));
        assertEquals(80, stored.getIntValue("humidityUpper"));
        assertEquals(40, stored.getIntValue("humidityLower"));
        // The saved upper temperature bound is also written to local storage.
        assertEquals(70, SpUtils.getIntData("temperatureMax", 0));
        // the app keeps the humidity bounds under each other's names
        assertEquals(40, SpUtils.getIntData("humidityMax", 0));
    }

    /** A started pile of new sensors; sensor i reads base + 100 i + 10 k (x10) at minute k = 1..3. */
    private static String[] runningPile(User owner, String workshop, String name, int base, int sensors) throws Exception {
        String[] serials = new String[sensors];
        // All sensors are bound first and then put into one pile, which is started so the readings
        // belong to it.
        for (int i = 0; i < sensors; i++) serials[i] = bindNew(owner, "HumitureSensor");
        newPile(owner, workshop, name, true, serials);
        long now = System.currentTimeMillis();
        for (int i = 0; i < sensors; i++) {
            for (int k = 1; k <= 3; k++) {
                // Worked case: base 240, sensor 0, minute 1 gives v = 250. Its first and fourth
                // values, 250 and 600, show as 25 and 60 on the chart.
                int v = base + 100 * i + 10 * k;
                // Timestamps fall one, two and three minutes after now, in ascending order.
                server.addReading(serials[i], now + k * 60000L, v, v + 50, v + 150, v + 250, v + 350, v + 450);
            }
        }
        return serials;
    }

    /** The lines the chart shows: label -> y of each point, by x. */
    private static Map<String, List<Float>> lines(LineChartActivity chart) {
        LineChart view = chart.findViewById(R.id.lineChart);
        Map<String, List<Float>> out = new LinkedHashMap<>();
        // Returns an empty map until the chart has data; openChart waits on exactly that.
        if (view.getData() == null) return out;
        for (ILineDataSet item : view.getData().getDataSets()) {
            LineDataSet set = (LineDataSet) item;
            // Only visible sets are kept, in data-set order, each mapped to its y values in entry
            // order.
            if (set.isVisible()) out.put(set.getLabel(), set.getEntries().stream().map(Entry::getY).collect(Collectors.toList()));
        }
        return out;
    }

    private static boolean valuesShown(LineChartActivity chart) {
        LineChart view = chart.findViewById(R.id.lineChart);
        // Only the first data set's flag is read.
        return ((LineDataSet) view.getData().getDataSets().get(0)).isDrawValuesEnabled();
    }

    /** Home shows the current pile's sensors; a reading of the first opens its chart. */
    private LineChartActivity openChart() {
        MainActivity main = start(MainActivity.class);
        // The indoor temperature view appears once Home has loaded the current pile's sensors.
        await(() -> main.findViewById(R.id.cmv_temperature_indoor) != null);
        click(main, R.id.cmv_temperature_indoor);
        LineChartActivity chart = follow(LineChartActivity.class);
        await(() -> !lines(chart).isEmpty());
        return chart;
    }

    @Test
    public void chartShowsTheSensorsReadingsAndTheAverage() throws Exception {
        User owner = signInNewOwner();
        // Two sensors with base 240: sensor 0 reads 25, 26, 27 and 60, 61, 62; sensor 1 reads 35,
        // 36, 37 and 70, 71, 72.
        runningPile(owner, "四车间", "一号堆", 240, 2);
        LineChartActivity chart = openChart();

        assertEquals("四车间-一号堆", chart.chart_wodui.getText().toString());
        assertEquals("环境温湿度", chart.centerText.getText().toString());
        // the last week asked for, though the pile ran today only
        assertEquals(DAY.format(LocalDate.now().minusDays(7)), chart.chart_start_time.getText().toString());
        assertEquals(TODAY, chart.chart_end_time.getText().toString());
        // time runs left to right: the oldest reading at x = 0, the newest at the right end
        assertEquals(Map.of("环境温度", List.of(25f, 26f, 27f), "环境湿度", List.of(60f, 61f, 62f)), lines(chart));
        assertTrue(valuesShown(chart));

        // checkOne switches to the overall trend. Each point becomes the mean of both sensors, for
        // example (25 + 35) / 2 = 30 and (60 + 70) / 2 = 65, and point values are no longer drawn.
        click(chart.checkOne);
        assertEquals("总趋势", chart.centerText.getText().toString());
        assertFalse(chart.checkTwo.isSelected());
        await(() -> List.of(30f, 31f, 32f).equals(lines(chart).get("环境温度")));
        assertEquals(List.of(65f, 66f, 67f), lines(chart).get("环境湿度"));
        assertFalse(valuesShown(chart));

        // A second toggle returns to the first sensor's lines.
        click(chart.checkOne);
        assertEquals("环境温湿度", chart.centerText.getText().toString());
        await(() -> List.of(25f, 26f, 27f).equals(lines(chart).get("环境温度")));
    }

    @Test
    public void slotDeviceAndDatePickers() throws Exception {
        User owner = signInNewOwner();
        String[] sensors = runningPile(owner, "六车间", "三号堆", 240, 2);
        // After the rename, the sensor picker lists sensor 1 under that name.
        post(owner, "api/auth/myApparatus.do", "act", "setName", "macAddress", sensors[1], "name", "东侧");
        LineChartActivity chart = openChart();

        click(chart, R.id.check_two);
        // The slot picker narrows the chart to one line. For sensor 0, the second value 250 + 50 =
        // 300 shows as 30.
        tap(dialogView(chart), "温度上");
        assertEquals("温度上", chart.centerText.getText().toString());
        assertEquals(Map.of("堆上温度", List.of(30f, 31f, 32f)), lines(chart));

        click(chart, R.id.sensor);
        assertTrue(texts(dialogView(chart)).containsAll(List.of("选择传感器", "温湿度传感器", "东侧")));
        // Sensor 1's second value is 350 + 50 = 400, so the line becomes 40, 41, 42.
        tap(dialogView(chart), "东侧");
        assertEquals("东侧", chart.chart_wodui_address.getText().toString());
        await(() -> Map.of("堆上温度", List.of(40f, 41f, 42f)).equals(lines(chart)));

        // the pickers offer only the days the pile ran (here: today)
        click(chart, R.id.chart_start);
        DatePickerDialog picker = (DatePickerDialog) dialogOver(chart);
        // Equal min and max dates mean the picker allows a single day.
        assertEquals(picker.getDatePicker().getMinDate(), picker.getDatePicker().getMaxDate());
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(TODAY, chart.chart_start_time.getText().toString());
        click(chart, R.id.chart_end);
        click(((DatePickerDialog) dialogOver(chart)).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(TODAY, chart.chart_end_time.getText().toString());
        // Refreshing with today at both ends returns the same points for the chosen sensor.
        click(chart, R.id.refresh);
        await(() -> Map.of("堆上温度", List.of(40f, 41f, 42f)).equals(lines(chart)));
    }

    @Test
    public void workshopThenPilePickerShowsThatPile() throws Exception {
        User owner = signInNewOwner();
        runningPile(owner, "八车间", "二号堆", 140, 1);
        // The chart opens on the pile made last, which the title assert below depends on.
        runningPile(owner, "七车间", "一号堆", 240, 1);
        LineChartActivity chart = openChart();
        assertEquals("七车间-一号堆", chart.chart_wodui.getText().toString());

        click(chart, R.id.chejian);
        // The workshop list must be answered before the pile list appears; awaitDialog waits for
        // each one by its title.
        tap(awaitDialog(chart, "选择车间"), "八车间");
        tap(awaitDialog(chart, "当前进行渥堆"), "二号堆");
        assertEquals("八车间-二号堆", chart.chart_wodui.getText().toString());
        // One sensor with base 140: 150 shows as 15, and 150 + 350 = 500 shows as 50.
        await(() -> Map.of("环境温度", List.of(15f, 16f, 17f), "环境湿度", List.of(50f, 51f, 52f)).equals(lines(chart)));
    }
}
