/*
 * Maps two LinearLayout XML attributes to setters, so binding expressions on android:divider and
 * android:measureWithLargestChild call setDividerDrawable and setMeasureWithLargestChildEnabled.
 */
package unnamed;

import android.widget.LinearLayout;

@android.databinding.BindingMethods({
        @android.databinding.BindingMethod(type=LinearLayout.class, attribute="android:divider", method="setDividerDrawable"),
        @android.databinding.BindingMethod(type=LinearLayout.class, attribute="android:measureWithLargestChild", method="setMeasureWithLargestChildEnabled")
})
public class LinearLayoutBindings {}
