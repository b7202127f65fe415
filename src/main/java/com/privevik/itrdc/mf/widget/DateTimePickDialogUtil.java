/*
 * Listens to a date picker and a time picker, and on each change rebuilds one timestamp from both
 * pickers' current values. It stores that timestamp as milliseconds and as text formatted with
 * dateFormat, then shows the text as the dialog title. Two listener interfaces with setters are
 * kept for callers.
 */
package com.privevik.itrdc.mf.widget;

import android.app.AlertDialog;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 日期时间选择控件
 */
public class DateTimePickDialogUtil extends LinearLayout
        implements DatePicker.OnDateChangedListener, TimePicker.OnTimeChangedListener {
    protected DateTimePickDialogUtil() {
        super(null);
    }

    private String dateFormat;
    private DatePicker datePicker;
    private TimePicker timePicker;
    private AlertDialog dialog;
    private String dateText;
    private ClickOkListener clickOkListener;
    private TimeChangeListener timeChangeListener;
    private long timeMillis;

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // Reads year, month, day, hour and minute from the pickers themselves, not from the
        // callback arguments, so both callbacks give the same result. Seconds and milliseconds
        // keep the current clock values from getInstance.
        calendar.set(datePicker.getYear(), datePicker.getMonth(),
                datePicker.getDayOfMonth(), timePicker.getCurrentHour(), timePicker.getCurrentMinute());
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        timeMillis = calendar.getTime().getTime();
        dateText = sdf.format(calendar.getTime());
        dialog.setTitle(dateText);
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        // Passes placeholder arguments, which onDateChanged ignores because it reads both pickers
        // directly.
        onDateChanged(null, 0, 0, 0);
    }

    /**
     * 点击确定
     */
    public static interface ClickOkListener {

    }

    public void setClickOkListener(ClickOkListener clickOkListener) {
        this.clickOkListener = clickOkListener;
    }

    public void setTimeChageListener(TimeChangeListener timeChageListener) {
        this.timeChangeListener = timeChageListener;
    }

    /**
     * 时间变化的监听
     */
    public static interface TimeChangeListener {

    }
}
