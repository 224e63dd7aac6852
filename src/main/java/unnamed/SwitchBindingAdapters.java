/*
 * Two-way data binding for a SwitchButton's isOpened attribute. The annotations map it to
 * setOpened and to the isOpened getter. One adapter pushes model values into the switch, and the
 * other reports user toggles back through the InverseBindingListener.
 */
package unnamed;

import android.databinding.BindingAdapter;
import android.databinding.BindingMethod;
import android.databinding.BindingMethods;
import android.databinding.InverseBindingListener;
import android.databinding.InverseBindingMethod;
import android.databinding.InverseBindingMethods;

import com.quarolix.pn.views.SwitchButton;

@BindingMethods(
        @BindingMethod(type = SwitchButton.class, attribute = "isOpened", method = "setOpened"))
@InverseBindingMethods(
        @InverseBindingMethod(type = SwitchButton.class, attribute = "isOpened", method = "isOpened"))
public class SwitchBindingAdapters {

    @BindingAdapter("isOpened")
    public static void bindIsOpened(SwitchButton switchButton, boolean isOpened) {
        // Setting only on a change means a value that came from the switch itself is not applied
        // again when the binding re-runs after onChange.
        if (switchButton.isOpened() != isOpened) {
            switchButton.setOpened(isOpened);
        }
    }

    /**
     * 开关状态变化时通知InverseBindingListener
     */
    @BindingAdapter("isOpenedAttrChanged")
    public static void bindIsOpenedAttrChanged(SwitchButton switchButton, final InverseBindingListener listener) {
        if (listener == null) {
            switchButton.setOnClickListener(null);
        } else {
            switchButton.setOnStateChangedListener(new SwitchButton.OnStateChangedListener() {
                @Override
                public void toggleToOn(SwitchButton switchButton) {
                    switchButton.setOpened(true);
                    listener.onChange();
                }

                @Override
                public void toggleToOff(SwitchButton switchButton) {
                    switchButton.setOpened(false);
                    listener.onChange();
                }
            });
        }
    }
}
