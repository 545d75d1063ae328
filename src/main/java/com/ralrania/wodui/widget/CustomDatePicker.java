/*
 * Wraps the platform DatePickerDialog. The constructor or setStartEnd parses the allowed range,
 * show opens a dialog at the requested day limited to that range, and onDateSet formats the chosen
 * day and passes it to the callback. A null or unparseable date string becomes null, which leaves
 * that bound open or, for show, falls back to today.
 */
package com.ralrania.wodui.widget;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.DateSelectCallback;

/**
 * 日期选择器：在起止日期之间选择一天，确定后以 yyyy.MM.dd 回调
 */
public class CustomDatePicker implements DatePickerDialog.OnDateSetListener {

    private final Activity activity;
    private final DateSelectCallback callback;
    private Date startDate;
    private Date endDate;

    /**
     * Dates are "yyyy.MM.dd"; unpadded forms such as "2018.1.1" are accepted too.
     */
    public CustomDatePicker(Activity activity, DateSelectCallback callback, String startDate, String endDate) {
        this.activity = activity;
        this.callback = callback;
        setStartEnd(startDate, endDate);
    }

    public void setStartEnd(String startDate, String endDate) {
        this.startDate = parse(startDate);
        this.endDate = parse(endDate);
    }

    /**
     * 显示选择器，打开时停在 currentDate（无法解析时为今天）
     */
    public void show(String currentDate) {
        Calendar calendar = Calendar.getInstance();
        Date current = parse(currentDate);
        if (current != null) {
            calendar.setTime(current);
        }
        // Calendar.MONTH is already zero-based, as DatePickerDialog expects, so only onDateSet
        // needs the +1.
        DatePickerDialog dialog = new DatePickerDialog(activity, this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (startDate != null) {
            // Parsed dates fall at local midnight, so the start day itself stays selectable.
            dialog.getDatePicker().setMinDate(startDate.getTime());
        }
        if (endDate != null) {
            dialog.getDatePicker().setMaxDate(endDate.getTime());
        }
        // For a finishing activity the dialog is never shown, so the call does nothing and the
        // callback never fires.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Calendar months are zero-based.
        callback.handle(String.format(Locale.CHINA, "%04d.%02d.%02d", year, month + 1, dayOfMonth));
    }

    private static Date parse(String date) {
        if (date == null) {
            return null;
        }
        try {
            // A new formatter is built on each call; the single-letter M and d accept both padded
            // and unpadded numbers, and parse(String) ignores any text after a valid date.
            return new SimpleDateFormat("yyyy.M.d", Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }
}
