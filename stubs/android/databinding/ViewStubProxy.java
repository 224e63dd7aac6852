package android.databinding;

import android.view.View;
import android.view.ViewStub;

/**
 * Stand-in for the data-binding runtime (not served): keeps a ViewStub's place in a binding, since
 * the stub removes itself once inflated, and hands on its inflate listener.
 */
public class ViewStubProxy {
    private ViewStub viewStub;
    private View root;
    private ViewStub.OnInflateListener onInflateListener;

    public ViewStubProxy(ViewStub viewStub) {
        this.viewStub = viewStub;
        viewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                // Unlike the library proxy, inflation here binds no layout to the inflated view
                // and doesn't rerun the containing binding.
                root = inflated;
                ViewStubProxy.this.viewStub = null;
                if (onInflateListener != null) {
                    onInflateListener.onInflate(stub, inflated);
                }
            }
        });
    }

    public boolean isInflated() {
        return root != null;
    }

    public View getRoot() {
        return root;
    }

    public ViewStub getViewStub() {
        return viewStub;
    }

    public void setOnInflateListener(ViewStub.OnInflateListener listener) {
        if (viewStub != null) {
            onInflateListener = listener;
        }
    }
}
