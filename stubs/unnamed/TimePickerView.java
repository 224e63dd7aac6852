package unnamed;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Stand-in for the time picker library (not served; its package name was lost): a date dialog
 * opening on the builder's date. Columns the type hides keep the opening date's value, except a
 * hidden day, which becomes the first of the month.
 */
public class TimePickerView {
    private final TimePickerBuilder settings;

    TimePickerView(TimePickerBuilder settings) {
        this.settings = settings;
    }

    public void show() {
        final Calendar start = settings.date != null ? (Calendar) settings.date.clone() : Calendar.getInstance();
        final DatePickerDialog dialog = new DatePickerDialog(settings.context, null,
                start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        dialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Hours, minutes and seconds keep the opening date's values even when the type
                // shows them, because a date dialog has no such columns; the library's picker
                // offers a wheel for each of them.
                Calendar chosen = (Calendar) start.clone();
                boolean[] type = settings.type;
                // Day first to 1, so a month change cannot roll over.
                chosen.set(Calendar.DAY_OF_MONTH, 1);
                if (type == null || type.length < 3 || type[0]) {
                    chosen.set(Calendar.YEAR, year);
                }
                if (type == null || type.length < 3 || type[1]) {
                    chosen.set(Calendar.MONTH, month);
                }
                if (type == null || type.length < 3 || type[2]) {
                    chosen.set(Calendar.DAY_OF_MONTH, Math.min(dayOfMonth, chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
                }
                settings.listener.onTimeSelect(chosen.getTime(), view);
            }
        });
        dialog.show();
    }
}
