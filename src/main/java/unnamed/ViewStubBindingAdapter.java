/*
 * Data-binding hooks for ViewStub: the android:layout attribute maps to setLayoutResource, and
 * android:onInflate sets the inflate listener on the binding's ViewStubProxy.
 */
package unnamed;

import android.view.ViewStub;

@android.databinding.Untaggable("android.view.ViewStub")
@android.databinding.BindingMethods({@android.databinding.BindingMethod(type = ViewStub.class, attribute = "android:layout", method = "setLayoutResource")})
public class ViewStubBindingAdapter {

    @android.databinding.BindingAdapter("android:onInflate")
    public static void setOnInflateListener(android.databinding.ViewStubProxy viewStub, ViewStub.OnInflateListener newValue) {
        viewStub.setOnInflateListener(newValue);
    }
}
