package unnamed;

import android.content.Context;

import java.util.Calendar;

/**
 * Stand-in for the time picker library (not served; its package name was lost): collects the
 * picker's settings and builds a {@link TimePickerView}.
 */
public class TimePickerBuilder {
    final Context context;
    final OnTimeSelectListener listener;
    /** Shown columns: year, month, day, hour, minute, second. */
    boolean[] type = {true, true, true, false, false, false};
    String[] labels;
    Calendar date;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String minutes, String seconds) {
        // The stub's TimePickerView never shows these labels, unlike the library's picker, which
        // prints them beside each wheel.
        this.labels = new String[]{year, month, day, hours, minutes, seconds};
        return this;
    }

    /** The date the picker opens on; today when unset. */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
