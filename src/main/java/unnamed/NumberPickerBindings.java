/*
 * Lets layouts bind a NumberPicker's value in both directions. The class annotations map
 * android:format and android:onScrollStateChange to the picker's setters, and declare
 * android:value as inverse-bindable, read through getValue. bindValue writes model changes into
 * the picker. bindValueChangeListener installs the listener that reports user changes back through
 * the valueAttrChanged event.
 */
package unnamed;

import android.databinding.BindingAdapter;
import android.databinding.BindingMethod;
import android.databinding.BindingMethods;
import android.databinding.InverseBindingListener;
import android.databinding.InverseBindingMethod;
import android.databinding.InverseBindingMethods;
import android.widget.NumberPicker;

@BindingMethods(
        value = {@BindingMethod(
                type = NumberPicker.class,
                attribute = "android:format",
                method = "setFormatter"
        ), @BindingMethod(
                type = NumberPicker.class,
                attribute = "android:onScrollStateChange",
                method = "setOnScrollListener"
        )}
)
@InverseBindingMethods(
        value = @InverseBindingMethod(
                type = NumberPicker.class,
                attribute = "android:value"
        )
)
public class NumberPickerBindings {

    @BindingAdapter(
            value = "android:value"
    )
    public static void bindValue(NumberPicker view, int newValue) {
        // Skipping an unchanged value stops a loop: setting the picker fires the change listener,
        // which pushes the same value back to the model, which sets the picker again.
        if (view.getValue() != newValue) {
            view.setValue(newValue);
        }
    }

    @BindingAdapter(
            value = {"android:onValueChange", "android:valueAttrChanged"},
            requireAll = false
    )
    public static void bindValueChangeListener(
            NumberPicker view, final NumberPicker.OnValueChangeListener listener, final InverseBindingListener valueChangeListener) {
        // With requireAll false, either argument may be null; without two-way binding, the
        // layout's own listener, possibly null, is set directly.
        if (valueChangeListener == null) {
            view.setOnValueChangedListener(listener);
        } else {
            view.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
                    // The layout's listener runs first, and then the binding framework is told to
                    // read the new value.
                    if (listener != null) {
                        listener.onValueChange(numberPicker, oldValue, newValue);
                    }
                    valueChangeListener.onChange();
                }
            });
        }
    }

}
