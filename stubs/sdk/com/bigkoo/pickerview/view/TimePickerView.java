// Stand-in for Android-PickerView, which no Maven registry serves: a date picker made of the framework
// DatePicker under either the custom layout (which then holds the buttons) or a bar with the title and a
// confirm button. returnData() hands the picked date to the listener.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * Unlike the library, whose default bar has both a cancel and a confirm button beside the title,
 * this stub builds a bar with only the title and a confirm button.
 */
public class TimePickerView extends BasePickerView {
    private final TimePickerBuilder options;
    private final DatePicker datePicker;

    public TimePickerView(TimePickerBuilder options) {
        super(options.context, options.dialog, options.outSideCancelable, options.decorView);
        this.options = options;
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(options.context).inflate(options.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        } else {
            LinearLayout bar = new LinearLayout(options.context);
            TextView title = new TextView(options.context);
            title.setText(options.title);
            TextView submit = new TextView(options.context);
            submit.setText(android.R.string.ok);
            submit.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
            bar.addView(submit);
            contentContainer.addView(bar);
        }
        datePicker = new DatePicker(options.context);
        if (options.startDate != null) {
            datePicker.setMinDate(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null) {
            datePicker.setMaxDate(options.endDate.getTimeInMillis());
        }
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        contentContainer.addView(datePicker);
    }

    public void returnData() {
        if (options.listener != null) {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            // The library passes the view that was clicked (its confirm button) here; this stub
            // always passes the DatePicker.
            options.listener.onTimeSelect(picked.getTime(), datePicker);
        }
    }
}
