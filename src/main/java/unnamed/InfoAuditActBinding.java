/*
 * Binds the info_audit_act layout, a toolbar and a submit button, to a LawyerInfoViewModel so that
 * clicking the button calls the model's finishActivity. setViewModel registers the model as
 * observable slot 0 and marks it dirty, and any whole-object change on the model marks it dirty
 * again. Each executeBindings pass then re-points the one cached click listener at the current
 * model, or clears it when the model is null.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrirel.app.R;

public class InfoAuditActBinding extends android.databinding.ViewDataBinding {

    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-mapped views, so both views are located by binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    public final com.quarolix.pn.views.appbar.ToolBar toolBar;
    /**
     * Binding slot 1; its only bound property is the click listener.
     */
    private final com.quarolix.pn.views.NoDoubleClickButton submitButton;
    // variables
    private LawyerInfoViewModel mViewModel;
    /**
     * Created once and reused, with setValue re-pointing it at the current model on each pass.
     */
    private ClickListenerA mViewModelFinishActivityAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the model was set or changed, and bit 0x2 means a full refresh. The field
     * starts with all bits set until the constructor's invalidateAll assigns 0x2.
     */
    private long mDirtyFlags = -1L;

    public InfoAuditActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, used for the view model itself.
        super(bindingComponent, root, 1);
        // Two slots: 0 is the toolbar root and 1 is the submit button.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.toolBar = (com.quarolix.pn.views.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.submitButton = (com.quarolix.pn.views.NoDoubleClickButton) bindings[1];
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x2; mask 0x3 in executeBindings includes it, so the
                // button listener is refreshed.
                mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only variable id 97 is accepted; any other id returns false, and a value of the
            // wrong type fails the cast.
            if (97 == variableId) {
                setViewModel((LawyerInfoViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(LawyerInfoViewModel ViewModel) {
        // The model itself is observed here; registering null removes observation of the previous
        // model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public LawyerInfoViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LawyerInfoViewModel) observable, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the model dirty; any other field id returns false and causes no rebind.
     */
    private boolean onChangeViewModel(LawyerInfoViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x1l;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a change arriving mid-pass
            // triggers another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelFinishActivityAndroidViewViewOnClickListener = null;
        LawyerInfoViewModel viewModel = mViewModel;
        // Mask 0x3 covers both bits; a null model leaves the listener local null, which clears the
        // button's handler.
        if ((dirtyFlags & 0x3l) != 0) {
            if (viewModel != null) {
                // read viewModel.finishActivity
                if (mViewModelFinishActivityAndroidViewViewOnClickListener == null) {
                    mViewModelFinishActivityAndroidViewViewOnClickListener = new ClickListenerA();
                }
                viewModelFinishActivityAndroidViewViewOnClickListener = mViewModelFinishActivityAndroidViewViewOnClickListener.setValue(viewModel);
            }

        }
        // batch finished
        if ((dirtyFlags & 0x3l) != 0) {

            this.submitButton.setOnClickListener(viewModelFinishActivityAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClickListenerA implements android.view.View.OnClickListener{
        private LawyerInfoViewModel value;
        /**
         * Returns null for a null model, so the button is left without a listener rather than one
         * whose onClick would dereference null.
         */
        public ClickListenerA setValue(LawyerInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.finishActivity(arg0);
        }
    }
    public static InfoAuditActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InfoAuditActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates info_audit_act through DataBindingUtil, using the given component.
        return (InfoAuditActBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.info_audit_act, root, attachToRoot, bindingComponent);
    }
    public static InfoAuditActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InfoAuditActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the detached root.
        return bind(inflater.inflate(R.layout.info_audit_act, null, false), bindingComponent);
    }
    public static InfoAuditActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InfoAuditActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the actual tag unless the root's tag is exactly
        // "layout/info_audit_act_0".
        if (!"layout/info_audit_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InfoAuditActBinding(bindingComponent, view);
    }
}
