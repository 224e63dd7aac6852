/*
 * Gives typed access to a web page screen's toolbar, progress bar and WebView. The toolbar is the
 * layout's root, found by binding tag, and the other two are located by resource id. No values are
 * bound and no observables are registered, so executeBindings only clears the pending flag.
 * setVariable still reports id 97 as handled, without keeping the object.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.WebViewCtrl;
import com.tencent.smtt.sdk.WebView;
import com.quarolix.pn.views.appbar.ToolBar;

public class WebViewActBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Progress bar goes to slot 1 and WebView to slot 2; slot 0 is the root toolbar.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.web_progress, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }
    // views
    public final ToolBar appBar;
    public final ProgressBar progressBar;
    public final WebView webView;
    // variables
    private long dirtyFlags = -1;
    /**
     * No expressions exist, so a pass just resets the flags under the lock.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /**
     * Sets the single pending bit and asks the base class to schedule a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for id 97 and false for any other id; the passed object is not stored or bound.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 97 :
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(WebViewCtrl Presenter) {
    }
    public WebViewCtrl getPresenter() {
        return null;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public static WebViewActBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static WebViewActBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (WebViewActBinding)DataBindingUtil.inflate(inflater, R.layout.web_view_act,
                    root, attachToRoot, bindingComponent);
    }
    public static WebViewActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static WebViewActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.web_view_act, null, false), bindingComponent);
    }
    public static WebViewActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Requires this layout's tag on the root view, otherwise throws with the tag found.
     */
    public static WebViewActBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/web_view_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WebViewActBinding(bindingComponent, view);
    }

    /**
     * The root view itself is the ToolBar in slot 0, so appBar is the only view whose tag is
     * cleared. super is given 0 observable slots.
     */
    public WebViewActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.appBar = (ToolBar) bindings[0];
        this.appBar.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.webView = (WebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
