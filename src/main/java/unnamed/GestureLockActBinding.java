/*
 * Keeps the views of the gesture_lock_act layout in step with a GestureSetupPresenter and the
 * GestureHintState it exposes. Callers set the presenter through setViewModel() or setVariable(97,
 * ...). Property changes on the hint state arrive through onFieldChange() and
 * onViewModelStateChanged(), which OR one bit per field into dirtyFlags. executeBindings() takes
 * and clears those bits under the lock, rereads only the hint values whose masks match, and writes
 * them to the hint text, its color, and the reset button's listener and visibility. The static
 * inflate() and bind() factories create instances through the constructor.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrirel.app.R;

/**
 * Binding for gesture_lock_act. Dirty bits: 0x1 is field 0 of the hint state, 0x2 is the view
 * model, 0x4, 0x8 and 0x10 are state fields 73, 74 and 84, and 0x20 is set by invalidateAll().
 */
public class GestureLockActBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because this layout has no included layouts for mapBindings() to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings() returns, for views located by id; it
     * is filled in the static block below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    private GestureSetupPresenter viewModel;
    public final com.quarolix.pn.views.GesturePatternView patternView;
    public final android.widget.LinearLayout lockSmallLayout;
    private final android.widget.TextView hintView;
    private final com.quarolix.pn.views.NoDoubleClickTextView resetButton;
    public final com.quarolix.pn.views.appbar.ToolBar toolBar;
    /**
     * Created the first time executeBindings() needs it, then reused and repointed at whichever
     * presenter is current.
     */
    private GestureLockClickListener clickListener;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() then narrows it to 0x20.
     */
    private long dirtyFlags = -1;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 must match the indices the constructor reads for lockSmallLayout and
        // patternView.
        sViewsWithIds.put(com.zalrirel.app.R.id.lock_small, 3);
        sViewsWithIds.put(com.zalrirel.app.R.id.lock_pattern, 4);
    }

    public GestureLockActBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 is the count of observed local fields; only field 0, the hint state, is used.
        super(bindingComponent, root, 1);
        // Fills a five-slot array: slots 0 to 2 hold the toolbar, hint text and reset button, and
        // slots 3 and 4 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.patternView = (com.quarolix.pn.views.GesturePatternView) bindings[4];
        this.lockSmallLayout = (android.widget.LinearLayout) bindings[3];
        this.hintView = (android.widget.TextView) bindings[1];
        // Tags on the three bound views are cleared once they are located; the two id-mapped views
        // keep theirs.
        this.hintView.setTag(null);
        this.resetButton = (com.quarolix.pn.views.NoDoubleClickTextView) bindings[2];
        this.resetButton.setTag(null);
        this.toolBar = (com.quarolix.pn.views.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every bound view is written once even before a
        // presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces instead of ORing, so any pending bits collapse into 0x20. Every mask in
            // executeBindings() includes 0x20.
            dirtyFlags = 0x20L;
        }
        // Schedules executeBindings() to run later rather than calling it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, including after construction until executeBindings()
            // clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 97 is the only variable id this layout accepts; any other id leaves the binding
        // untouched and returns false.
        switch (variableId) {
            case 97:
                setViewModel((GestureSetupPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 is in every mask in executeBindings(), so text, color, listener and visibility are
     * all reread from the new model.
     */
    public void setViewModel(GestureSetupPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding of variable 97 before the rebind is requested.
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public GestureSetupPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the slot executeBindings() uses for the hint state, is routed.
        // Anything else reports no change.
        switch (localFieldId) {
            case 0 :
                return onViewModelStateChanged((GestureHintState) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised field id ORs in its own bit and returns true, which leads the base class to
     * request a rebind; unknown ids return false and change nothing.
     */
    private boolean onViewModelStateChanged(GestureHintState ViewModelState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 73: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 74: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 84: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing the bits in one locked step means changes raised while views are
            // being written set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelHintModelTextColor = 0;
        View.OnClickListener viewModelOnResetClickListener = null;
        GestureSetupPresenter viewModel = this.viewModel;
        String viewModelHintModelText;
        int viewModelHintModelVisibility;

        // 0x3f covers every bit, so the model and hint state are reread on any pending change.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The listener is rebuilt only on a presenter change or a full invalidate; with a null
            // presenter it stays null, so the reset button's listener is cleared below.
            if ((dirtyFlags & 0x22L) != 0 && viewModel != null) {
                viewModelOnResetClickListener = (((this.clickListener == null) ? (this.clickListener = new GestureLockClickListener()) : this.clickListener).withViewModel(viewModel));
            }

            GestureHintState viewModelHintModel;
            if (viewModel != null) {
                viewModelHintModel = viewModel.getHintModel();
            } else {
                viewModelHintModel = null;
            }
            // Runs on every pass that gets here, so swapping the presenter moves the field-0
            // observation to the new hint state, or drops it when the state is null.
            updateRegistration(0, viewModelHintModel);

            // Example: field 74 fires, so dirtyFlags is 0x8; 0x8 & 0x2b is nonzero, so the color
            // is reread, while 0x27, 0x22 and 0x33 miss and the text, listener and visibility are
            // left alone.
            if ((dirtyFlags & 0x2bL) != 0 && viewModelHintModel != null) {
                viewModelHintModelTextColor = viewModelHintModel.getTextColor();
            }
            viewModelHintModelText = (dirtyFlags & 0x27L) != 0 && viewModelHintModel != null ? viewModelHintModel.getText() : null;
            // With no hint state the value stays 0, which is View.VISIBLE, so the reset button is
            // shown when the presenter is null.
            viewModelHintModelVisibility = (dirtyFlags & 0x33L) != 0 && viewModelHintModel != null ? viewModelHintModel.getVisibility() : 0;
        } else {
            viewModelHintModelVisibility = 0;
            viewModelHintModelText = null;
        }

        if ((dirtyFlags & 0x27L) != 0) {
            TextViewBindingAdapter.setText(this.hintView, viewModelHintModelText);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            this.hintView.setTextColor(viewModelHintModelTextColor);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.resetButton.setOnClickListener(viewModelOnResetClickListener);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            this.resetButton.setVisibility(viewModelHintModelVisibility);
        }
    }

    public static GestureLockActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below does the inflation through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static GestureLockActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                android.databinding.DataBindingComponent bindingComponent) {
        return (GestureLockActBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.gesture_lock_act, root, attachToRoot, bindingComponent);
    }

    public static GestureLockActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static GestureLockActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind(), which checks
        // the root's tag.
        return bind(inflater.inflate(R.layout.gesture_lock_act, null, false), bindingComponent);
    }

    public static GestureLockActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static GestureLockActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from another layout, or one with a
        // null tag, throws before any binding is made.
        if (!"layout/gesture_lock_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GestureLockActBinding(bindingComponent, view);
    }

    /**
     * One instance is kept per binding and handed the current presenter on each rebuild, so clicks
     * reach onResetClick() of that presenter.
     */
    public static class GestureLockClickListener implements android.view.View.OnClickListener{
        private GestureSetupPresenter viewModel;
        public GestureLockClickListener withViewModel(GestureSetupPresenter viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null presenter, so a caller can pass the result straight to
            // setOnClickListener() to clear the listener.
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // There is no null check here; executeBindings() installs this listener only after
            // giving it a non-null model.
            this.viewModel.onResetClick(view);
        }
    }
}
