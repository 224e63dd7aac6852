package unnamed;

import android.widget.LinearLayout;

/**
 * Each entry lists LinearLayout, an XML attribute and the setter named for it.
 */
@android.databinding.g(a={
        @android.databinding.f(a=LinearLayout.class,b="android:divider",c="setDividerDrawable"),
        @android.databinding.f(a=LinearLayout.class,b="android:measureWithLargestChild",c="setMeasureWithLargestChildEnabled")
})
public class LinearLayoutBindings {}
