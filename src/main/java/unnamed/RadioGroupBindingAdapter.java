/*
 * Adds two-way data binding for a RadioGroup's checked button id. The BindingMethods entry lets
 * the binding read the value back through getCheckedRadioButtonId. setCheckedButton writes the
 * value to the view. setCheckedChangeListener reports user changes through the inverse listener,
 * together with an optional listener of the caller.
 */
package unnamed;

import android.databinding.BindingAdapter;
import android.databinding.BindingMethod;
import android.databinding.BindingMethods;
import android.databinding.InverseBindingListener;
import android.widget.RadioGroup;

@BindingMethods({
        @BindingMethod(type = RadioGroup.class, attribute = "android:checkedButton", method = "getCheckedRadioButtonId")
})
public class RadioGroupBindingAdapter {

    @BindingAdapter(value = "android:checkedButton")
    public static void setCheckedButton(RadioGroup pView, int value) {
        // Leaves the view untouched when the bound id is already the checked one.
        if (value != pView.getCheckedRadioButtonId()) {
            pView.check(value);
        }
    }

    @BindingAdapter(value = {"android:onCheckedChanged", "android:checkedButtonAttrChanged"}, requireAll = false)
    public static void setCheckedChangeListener(RadioGroup pView, final RadioGroup.OnCheckedChangeListener pNewListener, final InverseBindingListener pTextAttrChanged) {
        // With no inverse binding, the caller's listener is set directly; a null listener removes
        // the current one.
        if (pTextAttrChanged == null) {
            pView.setOnCheckedChangeListener(pNewListener);
        }
        else {
            pView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    // The caller's listener runs before onChange, so it sees the new id before the
                    // bound property is updated.
                    if (pNewListener != null) {
                        pNewListener.onCheckedChanged(radioGroup, i);
                    }
                    pTextAttrChanged.onChange();
                }
            });
        }
    }
}
