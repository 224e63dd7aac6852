/*
 * Keeps the views of the gesture_unlock_act layout in step with a GestureVerifyPresenter and the
 * GestureUnlockState returned by its getViewModel(). Setting the presenter, or a change on the
 * state, ORs a bit into dirtyFlags. executeBindings() snapshots and clears the bits, then rereads
 * only the values those bits cover. The isOldPatternSet() flag drives several views together: the
 * pattern container, the avatar and name, and the right button. Three reusable listener objects
 * forward clicks on the image and the two buttons to the presenter's back, forgot and visitor
 * handlers.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrirel.app.R;

/**
 * Binding for gesture_unlock_act. Dirty bits: 0x1 is field 0 of the primary state, 0x2 is the view
 * model, 0x4, 0x8 and 0x10 are state fields 73, 74 and 7, and 0x20 is set by invalidateAll().
 */
public class GestureUnlockActBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the pattern view is found by id, into slot 8; the constructor reads slots 0 to 7 as the
     * other bound views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    private GestureVerifyPresenter viewModel;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.FrameLayout patternContainer;
    public final com.quarolix.pn.views.GesturePatternView patternView;
    private final android.widget.ImageView imageView;
    private final com.quarolix.pn.views.AvatarImageView avatarView;
    private final android.widget.TextView nameView;
    private final android.widget.TextView tipView;
    private final com.quarolix.pn.views.NoDoubleClickTextView leftButton;
    private final com.quarolix.pn.views.NoDoubleClickTextView rightButton;
    /**
     * The three listener objects are created lazily in executeBindings() and reused across
     * rebinds.
     */
    private ImageClickListener imageClickListener;
    private LeftClickListener leftClickListener;
    private RightClickListener rightClickListener;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() then narrows it to 0x20.
     */
    private long dirtyFlags = -1;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalrirel.app.R.id.unlock_pattern, 8);
    }

    public GestureUnlockActBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 is the number of observed local fields; only field 0, the unlock state, is used.
        super(bindingComponent, root, 1);
        // Nine slots: 0 is the root, 1 to 7 are the views whose tags are cleared below, and 8 is
        // the id-mapped pattern view.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.patternContainer = (android.widget.FrameLayout) bindings[1];
        this.patternContainer.setTag(null);
        // The pattern view keeps its tag because it is located by id.
        this.patternView = (com.quarolix.pn.views.GesturePatternView) bindings[8];
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.avatarView = (com.quarolix.pn.views.AvatarImageView) bindings[3];
        this.avatarView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[4];
        this.nameView.setTag(null);
        this.tipView = (android.widget.TextView) bindings[5];
        this.tipView.setTag(null);
        this.leftButton = (com.quarolix.pn.views.NoDoubleClickTextView) bindings[6];
        this.leftButton.setTag(null);
        this.rightButton = (com.quarolix.pn.views.NoDoubleClickTextView) bindings[7];
        this.rightButton.setTag(null);
        setRootTag(root);
        // Schedules the first full bind before any presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x20, which every mask in executeBindings() includes.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the 0x20 left by the constructor, until
            // executeBindings() clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 97 is the only accepted variable id; any other id returns false without touching the
            // binding.
            case 97:
                setViewModel((GestureVerifyPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(GestureVerifyPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is in every mask in executeBindings(), so every bound view is refreshed from
            // the new model.
            dirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding of variable 97 before scheduling the rebind.
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public GestureVerifyPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the slot executeBindings() uses for the primary state, is routed.
        switch (localFieldId) {
            case 0 :
                return onViewModelStateChanged((GestureUnlockState) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised field id ORs in its bit and returns true, which leads the base class to
     * request a rebind; other ids return false and leave dirtyFlags unchanged.
     */
    private boolean onViewModelStateChanged(GestureUnlockState ViewModelState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 7: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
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
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reads and zeros the bits in one locked step, so changes raised while the views are
            // written land in a fresh set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelPrimaryStateOldPatternSet = false;
        String viewModelPrimaryStateSecondaryText = null;
        View.OnClickListener viewModelOnBackClickListener = null;
        String viewModelPrimaryStateText = null;
        int viewModelPrimaryStateVisibility = 0;
        String viewModelPrimaryStatePrimaryText = null;
        int nameVisibility = 0;
        View.OnClickListener viewModelOnForgotClickListener = null;
        View.OnClickListener viewModelOnVisitorClickListener = null;
        GestureVerifyPresenter viewModel = this.viewModel;
        int viewModelPrimaryStateTextColor = 0;
        boolean showRightButton;

        if ((dirtyFlags & 0x3fL) != 0) {
            // All three listeners are rebuilt together, only on a presenter change or a full
            // invalidate; a null presenter leaves all three null, which clears the click listeners
            // below.
            if ((dirtyFlags & 0x22L) != 0 && viewModel != null) {
                viewModelOnBackClickListener = (((imageClickListener == null) ? (imageClickListener = new ImageClickListener()) : imageClickListener).withViewModel(viewModel));
                viewModelOnForgotClickListener = (((leftClickListener == null) ? (leftClickListener = new LeftClickListener()) : leftClickListener).withViewModel(viewModel));
                viewModelOnVisitorClickListener = (((rightClickListener == null) ? (rightClickListener = new RightClickListener()) : rightClickListener).withViewModel(viewModel));
            }

            GestureUnlockState viewModelPrimaryState;
            if (viewModel != null) {
                viewModelPrimaryState = viewModel.getViewModel();
            } else {
                viewModelPrimaryState = null;
            }
            // Each pass through this branch points the field-0 observation at the current state,
            // or removes it when the state is null.
            updateRegistration(0, viewModelPrimaryState);

            // 0x23 combines the state-object bit, the presenter bit and the invalidate bit, so the
            // pattern-set flag, avatar URL and name are reread only on those; fields 7, 73 and 74
            // never refresh them.
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewModelPrimaryState != null) {
                    viewModelPrimaryStateOldPatternSet = viewModelPrimaryState.isOldPatternSet();
                    viewModelPrimaryStateSecondaryText = viewModelPrimaryState.getSecondaryText();
                    viewModelPrimaryStatePrimaryText = viewModelPrimaryState.getPrimaryText();
                }
                if ((dirtyFlags & 0x23L) != 0) {
                    if (viewModelPrimaryStateOldPatternSet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // avatar and name are hidden once a pattern has been set
                if (viewModelPrimaryStateOldPatternSet) {
                    // INVISIBLE keeps the views' layout space, so the surrounding views do not
                    // shift when these hide.
                    nameVisibility = View.INVISIBLE;
                } else {
                    nameVisibility = View.VISIBLE;
                }
                // Example: with isOldPatternSet() false, nameVisibility is VISIBLE and
                // showRightButton is true; with true, both views go INVISIBLE and showRightButton
                // is false. A null state counts as false.
                showRightButton = !viewModelPrimaryStateOldPatternSet;
            } else {
                showRightButton = false;
            }

            // Example: field 73 fires, giving 0x4; 0x27 matches but 0x23, 0x2b and 0x33 do not, so
            // only the tip text is reread and written.
            if ((dirtyFlags & 0x27L) != 0 && viewModelPrimaryState != null) {
                viewModelPrimaryStateText = viewModelPrimaryState.getText();
            }
            // Field 7 sets 0x10, which among the write masks only 0x33 includes, so it refreshes
            // just the value passed to bindAnimation().
            if ((dirtyFlags & 0x33L) != 0 && viewModelPrimaryState != null) {
                viewModelPrimaryStateVisibility = viewModelPrimaryState.getVisibility();
            }
            if ((dirtyFlags & 0x2bL) != 0 && viewModelPrimaryState != null) {
                viewModelPrimaryStateTextColor = viewModelPrimaryState.getTextColor();
            }
        } else {
            showRightButton = false;
        }

        if ((dirtyFlags & 0x23L) != 0) {
            // The container, avatar, name and right button are written together under 0x23, from
            // the values computed in the matching branch above.
            DataBindingAdapters.bindVisibility(this.patternContainer, viewModelPrimaryStateOldPatternSet);
            this.avatarView.setVisibility(nameVisibility);
            // The same default head drawable is passed for both drawable arguments; the URL comes
            // from getPrimaryText().
            DataBindingAdapters.bindImageUrl(this.avatarView, viewModelPrimaryStatePrimaryText,
                    android.databinding.DynamicUtil.getDrawableFromResource(avatarView, R.drawable.mine_default_head),
                    android.databinding.DynamicUtil.getDrawableFromResource(avatarView, R.drawable.mine_default_head));
            TextViewBindingAdapter.setText(this.nameView, viewModelPrimaryStateSecondaryText);
            this.nameView.setVisibility(nameVisibility);
            DataBindingAdapters.bindVisibility((View) this.rightButton, showRightButton);
        }
        // When the presenter is null these listeners are null, which removes earlier click
        // handling from all three views.
        if ((dirtyFlags & 0x22L) != 0) {
            this.imageView.setOnClickListener(viewModelOnBackClickListener);
            this.leftButton.setOnClickListener(viewModelOnForgotClickListener);
            this.rightButton.setOnClickListener(viewModelOnVisitorClickListener);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            TextViewBindingAdapter.setText(this.tipView, viewModelPrimaryStateText);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            this.tipView.setTextColor(viewModelPrimaryStateTextColor);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // The visibility value goes to bindAnimation() on the tip view rather than to
            // setVisibility().
            DataBindingAdapters.bindAnimation(this.tipView, viewModelPrimaryStateVisibility);
        }
    }

    public static GestureUnlockActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static GestureUnlockActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                  android.databinding.DataBindingComponent bindingComponent) {
        return (GestureUnlockActBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.gesture_unlock_act, root, attachToRoot, bindingComponent);
    }

    public static GestureUnlockActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static GestureUnlockActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates unattached and with no parent, then binds through bind(), which validates the
        // root's tag.
        return bind(inflater.inflate(R.layout.gesture_unlock_act, null, false), bindingComponent);
    }

    public static GestureUnlockActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static GestureUnlockActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag, including a null tag, makes bind() throw
        // before the constructor runs.
        if (!"layout/gesture_unlock_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GestureUnlockActBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks on the right button to onVisitorClick() of the presenter last passed to
     * withViewModel().
     */
    public static class RightClickListener implements android.view.View.OnClickListener{
        private GestureVerifyPresenter viewModel;
        public RightClickListener withViewModel(GestureVerifyPresenter viewModel) {
            this.viewModel = viewModel;
            // Null for a null presenter, so the result can clear a view's listener directly.
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // There is no null check here; executeBindings() installs this listener only with a
            // non-null model.
            this.viewModel.onVisitorClick(view);
        }
    }
    /**
     * Forwards left-button clicks to onForgotClick() of the current presenter; executeBindings()
     * installs it only after a non-null withViewModel().
     */
    public static class LeftClickListener implements android.view.View.OnClickListener{
        private GestureVerifyPresenter viewModel;
        public LeftClickListener withViewModel(GestureVerifyPresenter viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.viewModel.onForgotClick(view);
        }
    }
    /**
     * Forwards clicks on the image view to onBackClick(); the instance is shared across rebinds
     * and repointed at each new presenter.
     */
    public static class ImageClickListener implements android.view.View.OnClickListener{
        private GestureVerifyPresenter viewModel;
        public ImageClickListener withViewModel(GestureVerifyPresenter viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.viewModel.onBackClick(view);
        }
    }
}
