// Stand-in for ando.widget.pickerview (Android-PickerView fork), not served here: only the members this app calls.
package ando.widget.pickerview.view;

import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

import ando.widget.pickerview.builder.TimePickerBuilder;

/**
 * Date/time picker: wheels for year, month, day, hour, minute, second as the builder's type shows them.
 * Starts at the current time.
 */
public class TimePickerView extends BasePickerView {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final TimePickerBuilder options;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final NumberPicker hour;
    private final NumberPicker minute;
    private final NumberPicker second;

    public TimePickerView(TimePickerBuilder options) {
        super(options.context, options.isDialog, options.cancelListener);
        this.options = options;
        boolean[] type = options.type;
        Calendar now = Calendar.getInstance();
        // The builder's visible item count, line spacing and alpha gradient are ignored here; the
        // library's wheels apply them.
        year = wheel("年", type, 0, START_YEAR, END_YEAR, now.get(Calendar.YEAR));
        month = wheel("月", type, 1, 1, 12, now.get(Calendar.MONTH) + 1);
        day = wheel("日", type, 2, 1, now.getActualMaximum(Calendar.DAY_OF_MONTH), now.get(Calendar.DAY_OF_MONTH));
        hour = wheel("时", type, 3, 0, 23, now.get(Calendar.HOUR_OF_DAY));
        minute = wheel("分", type, 4, 0, 59, now.get(Calendar.MINUTE));
        second = wheel("秒", type, 5, 0, 59, now.get(Calendar.SECOND));

        NumberPicker.OnValueChangeListener changeListener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (picker == year || picker == month) {
                    updateDays();
                }
                if (TimePickerView.this.options.timeSelectChangeListener != null) {
                    TimePickerView.this.options.timeSelectChangeListener.onTimeSelectChanged(getTime());
                }
            }
        };
        for (NumberPicker picker : new NumberPicker[]{year, month, day, hour, minute, second}) {
            picker.setOnValueChangedListener(changeListener);
        }
    }

    private NumberPicker wheel(String label, boolean[] type, int index, int min, int max, int value) {
        boolean visible = type == null || (index < type.length && type[index]);
        NumberPicker picker = addWheel(label, visible);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        return picker;
    }

    /** The month's length decides the last day. */
    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** The date the wheels show. */
    private Date getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, day.getValue(),
                hour.getValue(), minute.getValue(), second.getValue());
        return c.getTime();
    }

    @Override
    protected void onSubmit() {
        if (options.timeSelectListener != null) {
            // The view passed is null here, where the library passes the clicked submit view.
            options.timeSelectListener.onTimeSelect(getTime(), null);
        }
    }
}
