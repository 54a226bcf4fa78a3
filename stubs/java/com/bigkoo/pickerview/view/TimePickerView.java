// Stand-in for Android-PickerView (view.TimePickerView): wheels for the chosen fields of year, month, day,
// hour, minute, second; the picked date is kept inside the range.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener listener;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final String[] labels;
    private final int[] values = new int[6]; // numbers as shown: month 1-12
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(Context context, int layoutRes, CustomListener customListener, OnTimeSelectListener listener,
                          boolean[] type, String[] labels, Calendar date, Calendar start, Calendar end) {
        super(context, layoutRes, customListener);
        this.listener = listener;
        this.labels = labels;
        this.start = start;
        this.end = end;
        Calendar initial = date != null ? date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            values[i] = initial.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            if (type == null || type[i]) {
                wheels[i] = addWheel();
            }
        }
        int fromYear = start != null ? start.get(Calendar.YEAR) : 1900;
        int toYear = end != null ? end.get(Calendar.YEAR) : 2100;
        range(0, fromYear, Math.max(fromYear, toYear));
        range(1, 1, 12);
        range(3, 0, 23);
        range(4, 0, 59);
        range(5, 0, 59);
        updateDays();
        for (int i = 0; i < 2; i++) {
            if (wheels[i] != null) {
                wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> updateDays());
            }
        }
    }

    private void range(int i, int min, int max) {
        if (wheels[i] == null) {
            return;
        }
        String[] texts = new String[max - min + 1];
        for (int v = min; v <= max; v++) {
            texts[v - min] = v + (labels != null && labels[i] != null ? labels[i] : "");
        }
        fill(wheels[i], texts, values[i] - min);
        wheels[i].setTag(min);
    }

    private int current(int i) {
        return wheels[i] == null || wheels[i].getTag() == null ? values[i] : wheels[i].getValue() + (Integer) wheels[i].getTag();
    }

    private int daysInMonth() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(current(0), current(1) - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private void updateDays() {
        int max = daysInMonth();
        values[2] = Math.min(current(2), max);
        range(2, 1, max);
    }

    @Override
    public void returnData() {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(current(0), current(1) - 1, Math.min(current(2), daysInMonth()), current(3), current(4), current(5));
        if (start != null && picked.before(start)) {
            picked = (Calendar) start.clone();
        } else if (end != null && picked.after(end)) {
            picked = (Calendar) end.clone();
        }
        if (listener != null) {
            // The view is always null here, whereas the library passes the view that was clicked.
            listener.onTimeSelect(picked.getTime(), null);
        }
    }
}
