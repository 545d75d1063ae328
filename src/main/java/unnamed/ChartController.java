/*
 * Builds a line chart of sensor readings from a list of ChartDataBean records. setLineChart must
 * run first: it stores the chart, turns the records into six entry lists plus one x label per
 * record, and wraps each non-empty list in a styled LineDataSet. It then configures the axes and
 * limit lines and zooms so about 20 points are visible. showLine keeps only one group of sets
 * visible and can be called again later to switch groups. The compact flag, set through
 * setChuxian, changes sizes, fills and value labels, and turns on a threshold check that recolours
 * the environment lines. LabelFormatter and ChartGestureHandler work on the chart and label list
 * held here.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.util.Log;

import com.ralrania.wodui.bean.ChartDataBean;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.XAxis.XAxisPosition;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;
import com.ralrania.wodui.R;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.utils.Transformer;

public class ChartController {

    /**
     * Package-visible so ChartGestureHandler can read the visible x range. It stays null until
     * setLineChart runs, so calling showLine before that throws when it calls chart.invalidate().
     */
    LineChart chart;

    /**
     * Base size read from a dimension resource; text sizes, offsets, circle radii and line widths
     * are all derived from it with integer arithmetic.
     */
    private int unitSize;
    /**
     * Remembers the last group chosen by showLine, so the next setLineChart shows the same group
     * again; starts at 0.
     */
    private int lineType;
    private boolean compact;

    /**
     * The same list object is handed to LabelFormatter, so clearing and refilling it in a later
     * setLineChart also changes the labels that formatter returns.
     */
    private List<String> labels = new ArrayList<>();
    /**
     * Zero readings are skipped, so these lists can be shorter than labels. Each entry keeps its
     * record's x index, so points stay aligned with their labels.
     */
    private ArrayList<Entry> envTemperatureEntries = new ArrayList<>();
    private ArrayList<Entry> envHumidityEntries = new ArrayList<>();
    private ArrayList<Entry> midTemperatureEntries = new ArrayList<>();
    private ArrayList<Entry> midHumidityEntries = new ArrayList<>();
    private ArrayList<Entry> topTemperatureEntries = new ArrayList<>();
    private ArrayList<Entry> bottomTemperatureEntries = new ArrayList<>();

    /**
     * Null when the matching entry list was empty; every method that touches a set checks for null
     * first.
     */
    private LineDataSet envTemperatureSet;
    private LineDataSet envHumiditySet;
    private LineDataSet midTemperatureSet;
    private LineDataSet midHumiditySet;
    private LineDataSet topTemperatureSet;
    private LineDataSet bottomTemperatureSet;

    public void setChuxian(boolean chuxian) {
        compact = chuxian;
    }

    /**
     * Rebuilds the whole chart from receiverRecords, then zooms and scrolls so the highest x index
     * is in view.
     */
    public void setLineChart(final Context context, List<ChartDataBean> receiverRecords, LineChart chart) {
        this.chart = chart;
        XAxis xAxis = chart.getXAxis();
        xAxis.setLabelCount(0);
        chart.clear();
        unitSize = ScreenUtil.getXmlDef(context, R.dimen.text_unit_small);
        Description description = new Description();
        description.setEnabled(false);
        description.setText("");
        description.setTextColor(Color.RED);
        description.setTextSize(10);
        chart.setDescription(description);
        chart.setNoDataText("没有数据哦");
        chart.setNoDataTextColor(Color.BLUE);
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);

        // These lists are fields reused across calls, so they must be emptied before the records
        // are added again.
        labels.clear();
        envTemperatureEntries.clear();
        envHumidityEntries.clear();
        topTemperatureEntries.clear();
        midHumidityEntries.clear();
        midTemperatureEntries.clear();
        bottomTemperatureEntries.clear();

        int i = 0;
        boolean hasTemHightAndWarn = false;
        boolean hasHumHightAndWarn = false;
        // Walks the records backwards: the last record gets x 0 and the first gets x size-1, the
        // index that moveViewToX scrolls to at the end.
        for (int ix = receiverRecords.size() - 1; ix >= 0; ix--) {
            // A value of 0 counts as a missing reading and gets no point, so a real reading of
            // exactly 0 is not drawn either.
            if (receiverRecords.get(ix).getFloatTemperature() != 0) {
                envTemperatureEntries.add(new Entry(i, receiverRecords.get(ix).getFloatTemperature()));
            }
            if (receiverRecords.get(ix).getFloatHumidity() != 0) {
                envHumidityEntries.add(new Entry(i, receiverRecords.get(ix).getFloatHumidity()));
            }

            if (receiverRecords.get(ix).getFloatTemperature1() != 0) {
                topTemperatureEntries.add(new Entry(i, receiverRecords.get(ix).getFloatTemperature1()));
            }

            if (receiverRecords.get(ix).getFloatInHumidity() != 0) {
                midHumidityEntries.add(new Entry(i, receiverRecords.get(ix).getFloatInHumidity()));
            }

            if (receiverRecords.get(ix).getFloatTemperature2() != 0) {
                midTemperatureEntries.add(new Entry(i, receiverRecords.get(ix).getFloatTemperature2()));
            }

            if (receiverRecords.get(ix).getFloatTemperature3() != 0) {
                bottomTemperatureEntries.add(new Entry(i, receiverRecords.get(ix).getFloatTemperature3()));
            }

            // A label is added for every record, even one whose readings are all 0, so i ends
            // equal to receiverRecords.size().
            labels.add(receiverRecords.get(ix).getmReceiveTime());
            i++;
            // Only in compact mode: thresholds come from SpUtils, with defaults 15 and 75. One
            // out-of-range temperature in any record marks the whole environment-temperature line
            // for red.
            if(compact){
                Integer tempMin = SpUtils.getIntData("temperatureMin", 15);
                Integer tempMax = SpUtils.getIntData("temperatureMax", 75);
                if (tempMin > receiverRecords.get(ix).getFloatTemperature() || tempMax < receiverRecords.get(ix).getFloatTemperature()) {
                    hasTemHightAndWarn = true;
                }

                // Humidity is flagged when the reading is greater than humMin or less than humMax.
                // With the defaults 75 and 15, a reading of 80 or 10 flags the line and 50 does
                // not.
                Integer humMin = SpUtils.getIntData("humidityMin", 75);
                Integer humMax = SpUtils.getIntData("humidityMax", 15);
                if (humMin < receiverRecords.get(ix).getFloatHumidity() || humMax > receiverRecords.get(ix).getFloatHumidity()) {
                    hasHumHightAndWarn = true;
                }
            }

        }


        Log.e("charts", "label size:" + i);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // With no records no sets are built, and setupChart receives an empty dataSets list.
        if (!receiverRecords.isEmpty()) {

            // createDataSet returns null for an empty list, hence the null checks below; the order
            // of these adds fixes each set's index in LineData.
            envTemperatureSet = createDataSet("环境温度", context.getResources().getColor(R.color.temp), envTemperatureEntries);
            envHumiditySet = createDataSet("环境湿度", context.getResources().getColor(R.color.hum), envHumidityEntries);
            topTemperatureSet = createDataSet("堆上温度", context.getResources().getColor(R.color.temp), topTemperatureEntries);
            midHumiditySet = createDataSet("堆中湿度", context.getResources().getColor(R.color.hum), midHumidityEntries);
            midTemperatureSet = createDataSet("堆中温度", context.getResources().getColor(R.color.temp), midTemperatureEntries);
            bottomTemperatureSet = createDataSet("堆下温度", context.getResources().getColor(R.color.temp), bottomTemperatureEntries);

            if (envTemperatureSet != null) {
                dataSets.add(envTemperatureSet);
            }

            if (envHumiditySet != null) {
                dataSets.add(envHumiditySet);
            }

            if (topTemperatureSet != null) {
                dataSets.add(topTemperatureSet);
            }

            if (midHumiditySet != null) {
                dataSets.add(midHumiditySet);
            }

            if (midTemperatureSet != null) {
                dataSets.add(midTemperatureSet);
            }

            if (bottomTemperatureSet != null) {
                dataSets.add(bottomTemperatureSet);
            }

            // Fill and visibility can only be applied once the sets exist; showLine reapplies the
            // stored lineType to the new sets.
            updateFillStyle();
            showLine(lineType);

            // Runs after createDataSet has set the normal colour, so the warning colour overrides
            // it.
            if(hasTemHightAndWarn&&envTemperatureSet!=null){
                envTemperatureSet.setColor(context.getResources().getColor(R.color.red_light));
                envTemperatureSet.setCircleColor(context.getResources().getColor(R.color.red_light));
            }

            if(hasHumHightAndWarn&&envHumiditySet!=null){
                envHumiditySet.setColor(context.getResources().getColor(R.color.red_light));
                envHumiditySet.setCircleColor(context.getResources().getColor(R.color.red_light));
            }

        }

        setupChart(labels, dataSets);

        // Resetting the viewport matrix and the zoom drops any pan or zoom left over from the
        // previous data.
        chart.getViewPortHandler().refresh(new Matrix(), chart, true);
        chart.resetZoom();
        chart.zoom(0, 1, 0, 0);
        // The cast throws unless the chart's touch listener is a BarLineChartTouchListener. Stopping
        // deceleration halts a fling still running from before.
        BarLineChartTouchListener listener = (BarLineChartTouchListener) chart.getOnTouchListener();
        listener.stopDeceleration();
        // The library stops drawing value labels once the entry count passes this limit, so a high
        // limit keeps them drawn for long series.
        chart.setMaxVisibleValueCount(10000);

        // Zoom so that about 20 points fill the view. For example, 60 records give zoom 3 (20
        // points visible); 12 records keep zoom 1.
        if (i > 20) {
            chart.zoom(i / 20f, 1, 0, 0);
        } else {
            chart.zoom(1f, 1, 0, 0);
        }
        chart.moveViewToX(i);
        chart.invalidate();
    }

    /**
     * Gives temperature sets the first gradient and humidity sets the second; fills are switched
     * off in compact mode.
     */
    private void updateFillStyle() {
        // Below API 18 it returns before touching any set, so the sets keep the library's unfilled
        // default.
        if(DeviceUtil.getSDKInt() < 18 ){
            return;
        }
        GradientDrawable red = BitmapUtil.createShape(new int[]{
                Color.parseColor("#90FF9A00"),
                Color.parseColor("#70FF9A00"),
                Color.parseColor("#00FFFFFF")
        });
        GradientDrawable blue = BitmapUtil.createShape(new int[]{
                Color.parseColor("#9034BFFA"),
                Color.parseColor("#7034BFFA"),
                Color.parseColor("#00FFFFFF"),
                Color.parseColor("#00FFFFFF")
        });

        if (envTemperatureSet != null) {
            envTemperatureSet.setDrawFilled(!compact);
            envTemperatureSet.setFillDrawable(red);
        }


        if(envHumiditySet != null) {
            envHumiditySet.setDrawFilled(!compact);
            envHumiditySet.setFillDrawable(blue);
        }

        if (topTemperatureSet != null) {
            topTemperatureSet.setDrawFilled(!compact);
            topTemperatureSet.setFillDrawable(red);
        }

        if (midTemperatureSet != null) {
            midTemperatureSet.setDrawFilled(!compact);
            midTemperatureSet.setFillDrawable(red);
        }

        if (midHumiditySet != null) {
            midHumiditySet.setDrawFilled(!compact);
            midHumiditySet.setFillDrawable(blue);
        }

        if (bottomTemperatureSet != null) {
            bottomTemperatureSet.setDrawFilled(!compact);
            bottomTemperatureSet.setFillDrawable(red);
        }
    }

    /**
     * Hides every set, then shows one group: 0 shows environment temperature and humidity, 1 top
     * temperature, 2 middle temperature and humidity, 3 bottom temperature. Any other value leaves
     * all sets hidden.
     */
    public void showLine(int lineType) {
        this.lineType = lineType;
        if (envTemperatureSet != null) {
            envTemperatureSet.setVisible(false);
        }

        if (envHumiditySet != null) {
            envHumiditySet.setVisible(false);

        }

        if (topTemperatureSet != null) {
            topTemperatureSet.setVisible(false);
        }

        if (midTemperatureSet != null) {
            midTemperatureSet.setVisible(false);
        }
        if (midHumiditySet != null) {
            midHumiditySet.setVisible(false);
        }
        if (bottomTemperatureSet != null) {
            bottomTemperatureSet.setVisible(false);
        }
        switch (lineType) {
            case 0:
                if (envTemperatureSet != null) {
                    envTemperatureSet.setVisible(true);
                }

                if (envHumiditySet != null) {
                    envHumiditySet.setVisible(true);
                }
                break;
            case 1:
                if (topTemperatureSet != null) {
                    topTemperatureSet.setVisible(true);
                }

                break;
            case 2:
                if (midTemperatureSet != null) {
                    midTemperatureSet.setVisible(true);
                }

                if (midHumiditySet != null) {
                    midHumiditySet.setVisible(true);
                }
                break;
            case 3:
                if (bottomTemperatureSet != null) {
                    bottomTemperatureSet.setVisible(true);
                }
                break;
        }
        chart.invalidate();
    }

    /**
     * Attaches the data and sets up axes, renderer, limit lines and touch behaviour; only
     * horizontal scaling is allowed.
     */
    private void setupChart(List<String> labels, ArrayList<ILineDataSet> dataSets) {

        LineData data = new LineData(dataSets);
        // Formats value labels with one decimal digit.
        data.setValueFormatter(new DefaultValueFormatter(1));
        chart.setData(data);
        chart.setExtraBottomOffset(unitSize * 2);
        chart.setExtraLeftOffset(unitSize * 1);
        // Must run before the custom renderer is built, because that renderer is given the
        // configured XAxis.
        configureXAxis(labels);

        Transformer transformer = chart.getTransformer(AxisDependency.LEFT);
        chart.setXAxisRenderer(new CustomXAxisRenderer(chart.getViewPortHandler(), chart.getXAxis(), transformer));

        YAxis leftAxis = configureYAxis();
        addLimitLines(leftAxis);

        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setScaleXEnabled(true);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setHighlightPerDragEnabled(true);
        chart.setDragDecelerationEnabled(true);
        chart.setDragDecelerationFrictionCoef(0.99f);
        chart.animateX(2000);
        // Reacts to scale gestures by widening the x granularity; see ChartGestureHandler.
        chart.setOnChartGestureListener(new ChartGestureHandler(this));
        chart.getLegend().setEnabled(false);
        chart.invalidate();
    }

    @NonNull
    private YAxis configureYAxis() {
        YAxis rightAxis = chart.getAxisRight();
        // Integer division: a unitSize of 12 gives text size 9.
        rightAxis.setTextSize(unitSize * 4 / 5);
        // The right axis labels are drawn fully transparent and its grid and axis line are off.
        rightAxis.setTextColor(Color.parseColor("#00000000"));
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setXOffset(unitSize * 1);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.enableGridDashedLine(unitSize * 1, unitSize * 1, 0f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setTextSize(unitSize * 4 / 5);
        // The left axis is fixed to 0–100, so readings outside that range are drawn off the plot
        // area.
        leftAxis.setAxisMinimum(0);
        leftAxis.setAxisMaximum(100);
        return leftAxis;
    }

    /**
     * One label per record, and granularity 1 makes each integer x map to one label through
     * LabelFormatter.
     */
    private void configureXAxis(List<String> labels) {
        XAxis xAxis = chart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxisPosition.BOTTOM);
        xAxis.setLabelRotationAngle(0f);
        xAxis.setLabelCount(labels.size());
        // Integer division: a unitSize of 12 gives 6, and an odd unitSize loses its half.
        xAxis.setTextSize(unitSize / 2);
        xAxis.setValueFormatter(new LabelFormatter(this, labels));
        xAxis.setGranularityEnabled(true);
        xAxis.setGranularity(1f);
    }

    /**
     * Returns null for a null or empty list, which callers treat as a series that is not drawn.
     */
    private LineDataSet createDataSet(String label, int color, ArrayList<Entry> entries) {
        if (entries == null || entries.isEmpty()) {
            Log.e(getClass().getName(), "set不显示：" + label);
            return null;
        }

        LineDataSet set = new LineDataSet(entries, label);
        set.setColor(color);
        set.setCircleColor(color);
        set.setDrawCircleHole(false);
        // With unitSize 10, compact mode gives circle radius 4 and line width 8, and normal mode
        // gives 3 and 2.
        set.setCircleRadius(compact ? unitSize * 2 / 5 : unitSize / 3);
        set.setLineWidth(compact ? unitSize * 4 / 5 : unitSize / 4);
        set.setValueTextSize(unitSize * 4 / 5);
        set.setHighlightEnabled(true);
        // Value labels are drawn only outside compact mode.
        set.setDrawValues(!compact);
        set.setHighLightColor(color);
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        return set;
    }

    /**
     * Draws temperature limit lines on the left axis from the same SpUtils keys and defaults used
     * by the warning check in setLineChart.
     */
    private void addLimitLines(YAxis leftAxis) {
        leftAxis.removeAllLimitLines(); //  reset all limit lines
        LimitLine ll_temp_high = null, ll_temp_low = null;

        Integer tempMax = SpUtils.getIntData("temperatureMax", 75);
        // The high line is added only for a positive maximum.
        if (tempMax != null && tempMax > 0) {
            ll_temp_high = new LimitLine(tempMax, "高温:" + tempMax + "℃");
            ll_temp_high.enableDashedLine(unitSize * 1, unitSize * 1, 0f);
            ll_temp_high.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
            ll_temp_high.setTextSize(unitSize * 4 / 5);
            leftAxis.addLimitLine(ll_temp_high);
        }

        Integer tempMin = SpUtils.getIntData("temperatureMin", 15);
        if (tempMin != null && tempMin != tempMax) {
            ll_temp_low = new LimitLine(tempMin, "低温:" + tempMin + "℃");
            ll_temp_low.enableDashedLine(unitSize * 1, unitSize * 1, 0f);
            ll_temp_low.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
            ll_temp_low.setTextSize(unitSize * 4 / 5);
            leftAxis.addLimitLine(ll_temp_low);
        }

    }

}
