/*
 * Lets data binding layouts set android:onZoomIn and android:onZoomOut on ZoomControls, mapping
 * them to its zoom-in and zoom-out listener setters.
 */
package unnamed;

import android.databinding.BindingMethod;
import android.databinding.BindingMethods;
import android.widget.ZoomControls;

@BindingMethods({
        @BindingMethod(type = ZoomControls.class, attribute = "android:onZoomIn", method = "setOnZoomInClickListener"),
        @BindingMethod(type = ZoomControls.class, attribute = "android:onZoomOut", method = "setOnZoomOutClickListener"),
})
public class ZoomControlsBindings {
}
