package unnamed;

import android.view.View;

/**
 * Stand-in for the option picker library (not served; its package name was lost): told the
 * chosen index of each column.
 */
public interface OnOptionSelectListener {
    void onOptionSelect(int options1, int options2, int options3, View v);
}
