package unnamed;

import android.view.View;

import java.util.Date;

/**
 * Stand-in for the time picker library (not served; its package name was lost): told the chosen
 * date.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
