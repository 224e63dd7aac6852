/*
 * Binds the case-detail layout's views to a CaseDetailViewModel and keeps them current as the
 * model's observables change. The constructor maps the inflated views into fields and calls
 * invalidateAll. A setViewModel call or a change reported through onFieldChange ORs a bit into
 * dirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * object lock, reads only the model values whose masks are hit, and pushes them into the views
 * through binding adapters. Three observable slots are watched: slot 0 holds the pinnedItems
 * adapter, slot 1 the detail state and slot 2 the errorItems swipe listener; the static inflate
 * and bind methods build an instance from the case_detail_act layout.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalrirel.app.common.BaseSwipeToLoadListener;
import com.quarolix.pn.logic.R;
import com.quarolix.pn.views.LeftRightLayout;
import com.quarolix.pn.views.appbar.ToolBar;

public class CaseDetailActBinding extends android.databinding.ViewDataBinding {

    /**
     * Null tells mapBindings that this layout has no included layouts to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the mapBindings array for views found by id rather than by binding
     * tag. Slots 26, 27 and 28 become scrollView, toolBar and webView in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.swipe_target, 26);
        sViewsWithIds.put(com.zalrirel.app.R.id.appBar, 27);
        sViewsWithIds.put(com.zalrirel.app.R.id.case_produce_content, 28);
    }

    public final ToolBar toolBar;
    public final WebView webView;
    private final RelativeLayout rootLayout;
    private final View topDot;
    private final View middleDot;
    private final TextView topLabel;
    private final View bottomDot;
    private final TextView bottomLabel;
    private final TextView topValue;
    private final TextView middleValue;
    private final TextView bottomValue;
    private final LeftRightLayout topRow;
    private final LeftRightLayout middleRow;
    private final LeftRightLayout bottomRow;
    private final LeftRightLayout contentRow;
    private final LeftRightLayout ownerRow;
    private final TextView actionButton;
    private final View firstIcon;
    private final TextView secondLabel;
    private final View secondDot;
    private final View thirdDot;
    private final TextView secondValue;
    public final RecyclerView recyclerView;
    public final SwipeToLoadLayout swipeLayout;
    public final ScrollView scrollView;
    public final TextView avatarView;
    public final TextView thirdIcon;
    public final TextView fourthIcon;
    public final TextView fourthLabel;
    /**
     * Read once at the start of each executeBindings pass. It may be null; every model-derived
     * value then falls back to null, false or 0, and the click listener is removed.
     */
    private CaseDetailViewModel viewModel;
    /**
     * Created on the first pass that has a non-null model and reused afterwards; only the model
     * inside it is swapped.
     */
    private CaseDetailClickListener clickListener;
    /**
     * Bit set of pending changes, guarded by synchronized(this). Bits 0x1, 0x2 and 0x4 mark a
     * whole-value change in observable slots 0, 1 and 2. Bit 0x8 marks a new view model, bits 0x10
     * to 0x20000 mark single detail-state properties, and 0x40000 marks a full rebind. The field
     * starts at -1, but invalidateAll in the constructor overwrites it.
     */
    private long dirtyFlags = -1L;

    public CaseDetailActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots that updateRegistration and onFieldChange use,
        // numbered 0 to 2.
        super(bindingComponent, root, 3);
        // The 29 is the size of the returned view array. Slots listed in sViewsWithIds are filled
        // by id; the other slots come from the layout's binding tags.
        final Object[] objects = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.toolBar = (ToolBar) objects[27];
        this.webView = (WebView) objects[28];
        this.rootLayout = (RelativeLayout) objects[0];
        // Views reached through binding tags have that tag cleared. scrollView, toolBar and
        // webView are found by id and keep their tags.
        this.rootLayout.setTag(null);
        this.topDot = (View) objects[10];
        this.topDot.setTag(null);
        this.middleDot = (View) objects[11];
        this.middleDot.setTag(null);
        this.topLabel = (TextView) objects[12];
        this.topLabel.setTag(null);
        this.bottomDot = (View) objects[14];
        this.bottomDot.setTag(null);
        this.bottomLabel = (TextView) objects[15];
        this.bottomLabel.setTag(null);
        this.topValue = (TextView) objects[16];
        this.topValue.setTag(null);
        this.middleValue = (TextView) objects[17];
        this.middleValue.setTag(null);
        this.bottomValue = (TextView) objects[18];
        this.bottomValue.setTag(null);
        this.topRow = (LeftRightLayout) objects[19];
        this.topRow.setTag(null);
        this.middleRow = (LeftRightLayout) objects[20];
        this.middleRow.setTag(null);
        this.bottomRow = (LeftRightLayout) objects[21];
        this.bottomRow.setTag(null);
        this.contentRow = (LeftRightLayout) objects[22];
        this.contentRow.setTag(null);
        this.ownerRow = (LeftRightLayout) objects[23];
        this.ownerRow.setTag(null);
        this.actionButton = (TextView) objects[25];
        this.actionButton.setTag(null);
        this.firstIcon = (View) objects[3];
        this.firstIcon.setTag(null);
        this.secondLabel = (TextView) objects[4];
        this.secondLabel.setTag(null);
        this.secondDot = (View) objects[6];
        this.secondDot.setTag(null);
        this.thirdDot = (View) objects[7];
        this.thirdDot.setTag(null);
        this.secondValue = (TextView) objects[8];
        this.secondValue.setTag(null);
        this.recyclerView = (RecyclerView) objects[24];
        this.recyclerView.setTag(null);
        this.swipeLayout = (SwipeToLoadLayout) objects[1];
        this.swipeLayout.setTag(null);
        this.scrollView = (ScrollView) objects[26];
        this.avatarView = (TextView) objects[2];
        this.avatarView.setTag(null);
        this.thirdIcon = (TextView) objects[5];
        this.thirdIcon.setTag(null);
        this.fourthIcon = (TextView) objects[9];
        this.fourthIcon.setTag(null);
        this.fourthLabel = (TextView) objects[13];
        this.fourthLabel.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, including the recycler's
        // layout manager, which only a full pass sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 97:
                setViewModel((CaseDetailViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x8, which is part of every model-dependent mask. The next pass therefore re-reads
     * all three observables and re-registers slots 0 to 2 against the new model.
     * notifyPropertyChanged(97) tells listeners that are observing this binding itself.
     */
    public void setViewModel(CaseDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    public CaseDetailViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Called by the binding library when an observable registered in one of the three slots
     * notifies. Returning true schedules a rebind; returning false ignores the change.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is pinnedItems, 1 is the detail
        // state, 2 is errorItems.
        switch (localFieldId) {
            case 0:
                return onChangeItemObservable((android.databinding.ObservableField<com.zalrirel.app.common.BaseSelectableAdapter>) object, fieldId);
            case 1:
                return onChangeDetailState((CaseDetailState) object, fieldId);
            case 2:
                return onChangeUserObservable((android.databinding.ObservableField<BaseSwipeToLoadListener>) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 means the whole ObservableField value was replaced. It sets bit 0x1, which
     * together with 0x8 and 0x40000 forms mask 0x40009; that mask guards reading pinnedItems and
     * setting the recycler adapter. Other ids return false.
     */
    private boolean onChangeItemObservable(android.databinding.ObservableField<com.zalrirel.app.common.BaseSelectableAdapter> itemObservable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Maps each property id of the state to its own dirty bit, so a single property change redraws
     * only the views that read it. Id 0, the whole object, sets 0x2, which every state mask
     * includes. For example, id 12 sets 0x100, which matches only mask 0x4010a, so only the asset
     * name is re-read and put into topValue. Unknown ids return false and cause no rebind.
     */
    private boolean onChangeDetailState(CaseDetailState detailState, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            case 2:
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            // Bit 0x10000 belongs only to mask 0x5000a, so this property alone swaps the action
            // button's background.
            case 8:
                synchronized (this) {
                    dirtyFlags |= 0x10000L;
                }
                return true;
            case 9:
                synchronized (this) {
                    dirtyFlags |= 0x1000L;
                }
                return true;
            case 12:
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            case 13:
                synchronized (this) {
                    dirtyFlags |= 0x800L;
                }
                return true;
            case 19:
                synchronized (this) {
                    dirtyFlags |= 0x8000L;
                }
                return true;
            // Bit 0x20000 belongs only to mask 0x6000a, which sets the action button's text. Text
            // and background therefore update separately.
            case 20:
                synchronized (this) {
                    dirtyFlags |= 0x20000L;
                }
                return true;
            case 43:
                synchronized (this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
            case 86:
                synchronized (this) {
                    dirtyFlags |= 0x2000L;
                }
                return true;
            case 87:
                synchronized (this) {
                    dirtyFlags |= 0x4000L;
                }
                return true;
            // Bits 0x80, 0x10, 0x40 and 0x20 from ids 93 to 96 each drive one stage group: done,
            // open, settled and evaluating respectively.
            case 93:
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            case 94:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            case 95:
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            case 96:
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    /**
     * Works like slot 0, but for errorItems. A whole-value change sets 0x4, part of mask 0x4000c,
     * which rebinds the swipe listener.
     */
    private boolean onChangeUserObservable(android.databinding.ObservableField<BaseSwipeToLoadListener> userObservable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String detailStateAssetNo = null;
        com.zalrirel.app.common.BaseSelectableAdapter itemObservableGet = null;
        Drawable fourthIconDrawable = null;
        int thirdDotColor = 0;
        int firstIconColor = 0;
        String detailStateInitialAmount = null;
        String detailStateLocation = null;
        String detailStateServiceFeeWay = null;
        CaseDetailClickListener clickHandler = null;
        int middleDotColor = 0;
        int bottomDotColor = 0;
        int bottomLabelColor = 0;
        String detailStateAssetName = null;
        int topLabelColor = 0;
        String detailStateCategoryName = null;
        Drawable thirdIconDrawable = null;
        CaseDetailViewModel viewModel = this.viewModel;
        int secondDotColor = 0;
        String detailStateDiffTime = null;
        Drawable fourthLabelDrawable = null;
        Drawable actionButtonDrawable = null;
        int secondValueColor = 0;
        String detailStateBidButtonText = null;
        String detailStateServiceAmount = null;
        Drawable avatarViewDrawable = null;
        int topDotColor;
        int secondLabelColor;
        BaseSwipeToLoadListener userObservableGet;

        // 0x7ffff covers every bit from 0x1 to 0x40000. If none is set, only the defaults in the
        // else branch are used, and no view block below runs.
        if ((dirtyFlags & 0x7ffffL) != 0L) {
            // The click handler is rebuilt only on a model change or a full rebind. With a null
            // model, clickHandler stays null, and the 0x40008 block clears the button's listener.
            if ((dirtyFlags & 0x40008L) != 0L && viewModel != null) {
                CaseDetailClickListener listener;
                if (clickListener == null) {
                    listener = new CaseDetailClickListener();
                    clickListener = listener;
                } else {
                    listener = clickListener;
                }
                clickHandler = listener.setViewModel(viewModel);
            }
            if ((dirtyFlags & 0x40009L) != 0L) {
                android.databinding.ObservableField<com.zalrirel.app.common.BaseSelectableAdapter> itemObservable;
                if (viewModel != null) {
                    itemObservable = viewModel.pinnedItems;
                } else {
                    itemObservable = null;
                }
                // Re-registering slot 0 moves the listener to the current model's field, or drops
                // it when there is none, before the value is read.
                updateRegistration(0, itemObservable);
                if (itemObservable != null) {
                    itemObservableGet = itemObservable.get();
                }
            }
            // 0x7fffa is every bit except 0x1 and 0x4, meaning anything the detail state drives.
            if ((dirtyFlags & 0x7fffaL) != 0L) {
                CaseDetailState detailState;
                if (viewModel != null) {
                    detailState = viewModel.getDetailState();
                } else {
                    detailState = null;
                }
                // Slot 1 is re-registered on each entry to this block, so change listeners follow
                // whatever object getDetailState returns now.
                updateRegistration(1, detailState);
                // Mask 0x4002a, where bit 0x20 is the evaluating flag. The flag picks pressed or
                // normal colors for firstIcon, secondDot and secondValue, and the filled or plain
                // oval for thirdIcon. With no state the flag is false, so the normal resources are
                // used.
                if ((dirtyFlags & 0x4002aL) != 0L) {
                    boolean stageEvaluating;
                    if (detailState != null) {
                        stageEvaluating = detailState.isStageEvaluating();
                    } else {
                        stageEvaluating = false;
                    }
                    if ((dirtyFlags & 0x4002aL) != 0L) {
                        if (stageEvaluating) {
                            dirtyFlags = dirtyFlags | 0x1000000L | 0x400000000L | 0x1000000000L | 0x40000000000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x800000L | 0x200000000L | 0x800000000L | 0x20000000000L;
                        }
                    }
                    firstIconColor = stageEvaluating ? android.databinding.DynamicUtil.getColorFromResource(firstIcon, com.zalrirel.app.R.color.object_press)
                            : android.databinding.DynamicUtil.getColorFromResource(firstIcon, com.zalrirel.app.R.color.object_normal);
                    thirdIconDrawable = stageEvaluating ? android.databinding.DynamicUtil.getDrawableFromResource(thirdIcon, com.zalrirel.app.R.drawable.objection_oval_shape)
                            : android.databinding.DynamicUtil.getDrawableFromResource(thirdIcon, com.zalrirel.app.R.drawable.objection_oval_normal_shape);
                    secondDotColor = stageEvaluating ? android.databinding.DynamicUtil.getColorFromResource(secondDot, com.zalrirel.app.R.color.object_press)
                            : android.databinding.DynamicUtil.getColorFromResource(secondDot, com.zalrirel.app.R.color.object_normal);
                    secondValueColor = stageEvaluating ? android.databinding.DynamicUtil.getColorFromResource(secondValue, com.zalrirel.app.R.color.object_press)
                            : android.databinding.DynamicUtil.getColorFromResource(secondValue, com.zalrirel.app.R.color.object_normal);
                }
                // Text getters are only called on a non-null state. Otherwise the local stays
                // null, and null is what the view block passes on.
                if ((dirtyFlags & 0x4080aL) != 0L && detailState != null) {
                    detailStateAssetNo = detailState.getAssetNo();
                }
                if ((dirtyFlags & 0x4040aL) != 0L) {
                    // Unlike the other getters, this one calls the formatter even with no state,
                    // passing null, so the text comes from how StringUtil handles null.
                    detailStateInitialAmount = StringUtil.format(detailState != null ? (Object) detailState.getInitialAmount() : (Object) null);
                }
                if ((dirtyFlags & 0x4020aL) != 0L && detailState != null) {
                    detailStateLocation = detailState.getLocation();
                }
                // Mask 0x4008a, where bit 0x80 is the done flag. It drives middleDot, bottomDot,
                // bottomLabel and fourthLabel together, using the same pressed-or-normal choice.
                if ((dirtyFlags & 0x4008aL) != 0L) {
                    boolean stageDone;
                    if (detailState != null) {
                        stageDone = detailState.isStageDone();
                    } else {
                        stageDone = false;
                    }
                    if ((dirtyFlags & 0x4008aL) != 0L) {
                        if (stageDone) {
                            dirtyFlags = 0x4000000L | dirtyFlags | 0x10000000L | 0x40000000L | 0x4000000000L;
                        } else {
                            dirtyFlags = 0x2000000L | dirtyFlags | 0x8000000L | 0x20000000L | 0x2000000000L;
                        }
                    }
                    middleDotColor = stageDone ? android.databinding.DynamicUtil.getColorFromResource(middleDot, com.zalrirel.app.R.color.object_press)
                            : android.databinding.DynamicUtil.getColorFromResource(middleDot, com.zalrirel.app.R.color.object_normal);
                    bottomDotColor = stageDone ? android.databinding.DynamicUtil.getColorFromResource(bottomDot, com.zalrirel.app.R.color.object_press)
                            : android.databinding.DynamicUtil.getColorFromResource(bottomDot, com.zalrirel.app.R.color.object_normal);
                    bottomLabelColor = stageDone ? android.databinding.DynamicUtil.getColorFromResource(bottomLabel, com.zalrirel.app.R.color.object_press)
                            : android.databinding.DynamicUtil.getColorFromResource(bottomLabel, com.zalrirel.app.R.color.object_normal);
                    fourthLabelDrawable = stageDone ? android.databinding.DynamicUtil.getDrawableFromResource(fourthLabel, com.zalrirel.app.R.drawable.objection_oval_shape)
                            : android.databinding.DynamicUtil.getDrawableFromResource(fourthLabel, com.zalrirel.app.R.drawable.objection_oval_normal_shape);
                }
                if ((dirtyFlags & 0x4400aL) != 0L && detailState != null) {
                    detailStateServiceFeeWay = detailState.getServiceFeeWay();
                }
                // Mask 0x4004a, where bit 0x40 is the settled flag. topDotColor is declared
                // without a default, so the else branch must assign 0 for Java to accept its later
                // use.
                if ((dirtyFlags & 0x4004aL) != 0L) {
                    boolean stageSettled;
                    if (detailState != null) {
                        stageSettled = detailState.isStageSettled();
                    } else {
                        stageSettled = false;
                    }
                    if ((dirtyFlags & 0x4004aL) != 0L) {
                        if (stageSettled) {
                            dirtyFlags = 0x100000L | dirtyFlags | 0x400000L | 0x100000000L | 0x400000000000L;
                        } else {
                            dirtyFlags = 0x80000L | dirtyFlags | 0x200000L | 0x80000000L | 0x200000000000L;
                        }
                    }
                    fourthIconDrawable = stageSettled ? android.databinding.DynamicUtil.getDrawableFromResource(fourthIcon, com.zalrirel.app.R.drawable.objection_oval_shape)
                            : android.databinding.DynamicUtil.getDrawableFromResource(fourthIcon, com.zalrirel.app.R.drawable.objection_oval_normal_shape);
                    thirdDotColor = stageSettled ? android.databinding.DynamicUtil.getColorFromResource(thirdDot, com.zalrirel.app.R.color.object_press)
                            : android.databinding.DynamicUtil.getColorFromResource(thirdDot, com.zalrirel.app.R.color.object_normal);
                    topLabelColor = stageSettled ? android.databinding.DynamicUtil.getColorFromResource(topLabel, com.zalrirel.app.R.color.object_press)
                            : android.databinding.DynamicUtil.getColorFromResource(topLabel, com.zalrirel.app.R.color.object_normal);
                    topDotColor = stageSettled ? android.databinding.DynamicUtil.getColorFromResource(topDot, com.zalrirel.app.R.color.object_press)
                            : android.databinding.DynamicUtil.getColorFromResource(topDot, com.zalrirel.app.R.color.object_normal);
                } else {
                    topDotColor = 0;
                }
                // Mask 0x4001a, where bit 0x10 is the open flag. secondLabelColor needs the else
                // branch's 0 for the same definite-assignment reason.
                if ((dirtyFlags & 0x4001aL) != 0L) {
                    boolean stageOpen;
                    if (detailState != null) {
                        stageOpen = detailState.isStageOpen();
                    } else {
                        stageOpen = false;
                    }
                    if ((dirtyFlags & 0x4001aL) != 0L) {
                        if (stageOpen) {
                            dirtyFlags = 0x1000000000000L | (0x100000000000L | dirtyFlags);
                        } else {
                            dirtyFlags = 0x800000000000L | (0x80000000000L | dirtyFlags);
                        }
                    }
                    secondLabelColor = stageOpen ? android.databinding.DynamicUtil.getColorFromResource(secondLabel, com.zalrirel.app.R.color.object_press)
                            : android.databinding.DynamicUtil.getColorFromResource(secondLabel, com.zalrirel.app.R.color.object_normal);
                    avatarViewDrawable = stageOpen ? android.databinding.DynamicUtil.getDrawableFromResource(avatarView, com.zalrirel.app.R.drawable.objection_oval_shape)
                            : android.databinding.DynamicUtil.getDrawableFromResource(avatarView, com.zalrirel.app.R.drawable.objection_oval_normal_shape);
                } else {
                    secondLabelColor = 0;
                }
                if ((dirtyFlags & 0x4010aL) != 0L && detailState != null) {
                    detailStateAssetName = detailState.getAssetName();
                }
                // Mask 0x5000a. For example, with only bit 0x10000 set, flags & 0x5000a is
                // nonzero, so the biddable flag is re-read and the button switches between the
                // active and normal button shapes.
                if ((dirtyFlags & 0x5000aL) != 0L) {
                    boolean biddable;
                    if (detailState != null) {
                        biddable = detailState.isBiddable();
                    } else {
                        biddable = false;
                    }
                    if ((dirtyFlags & 0x5000aL) != 0L) {
                        if (biddable) {
                            dirtyFlags |= 0x10000000000L;
                        } else {
                            dirtyFlags |= 0x8000000000L;
                        }
                    }
                    actionButtonDrawable = biddable ? android.databinding.DynamicUtil.getDrawableFromResource(actionButton, com.zalrirel.app.R.drawable.case_item_btn_shape)
                            : android.databinding.DynamicUtil.getDrawableFromResource(actionButton, com.zalrirel.app.R.drawable.case_item_btn_normal_shape);
                }
                if ((dirtyFlags & 0x4100aL) != 0L && detailState != null) {
                    detailStateCategoryName = detailState.getCategoryName();
                }
                // getBiddingTime fills the local named DiffTime; that text goes to ownerRow.
                if ((dirtyFlags & 0x4800aL) != 0L && detailState != null) {
                    detailStateDiffTime = detailState.getBiddingTime();
                }
                if ((dirtyFlags & 0x6000aL) != 0L && detailState != null) {
                    detailStateBidButtonText = detailState.getBidButtonText();
                }
                if ((dirtyFlags & 0x4200aL) != 0L && detailState != null) {
                    detailStateServiceAmount = detailState.getServiceAmountText();
                }
            } else {
                // With the state block skipped, these defaults keep the locals definitely
                // assigned. The view blocks that read them are skipped as well, because their
                // masks lie inside 0x7fffa.
                avatarViewDrawable = null;
                topDotColor = 0;
                secondLabelColor = 0;
            }
            // Mask 0x4000c is hit by an errorItems value change (0x4), a new model or a full pass.
            if ((dirtyFlags & 0x4000cL) != 0L) {
                android.databinding.ObservableField<BaseSwipeToLoadListener> userObservable;
                if (viewModel != null) {
                    userObservable = viewModel.errorItems;
                } else {
                    userObservable = null;
                }
                // Slot 2 follows errorItems. When that field changes, only the swipe binding is
                // redone.
                updateRegistration(2, userObservable);
                if (userObservable != null) {
                    userObservableGet = userObservable.get();
                } else {
                    userObservableGet = null;
                }
            } else {
                userObservableGet = null;
            }
        } else {
            // No bit is set at all, so every view block below is skipped. These values only
            // satisfy definite assignment.
            avatarViewDrawable = null;
            topDotColor = 0;
            secondLabelColor = 0;
            detailStateServiceAmount = null;
            userObservableGet = null;
        }
        // The writes follow the same grouping as the reads above. Each group runs when any of its
        // bits is set and uses only values computed in this pass.
        if ((dirtyFlags & 0x4004aL) != 0L) {
            // createColorDrawable turns the chosen color int into a background drawable for the
            // dot views.
            ViewBindingAdapter.setBackground(topDot, DrawableBindingAdapters.createColorDrawable(topDotColor));
            topLabel.setTextColor(topLabelColor);
            ViewBindingAdapter.setBackground(thirdDot, DrawableBindingAdapters.createColorDrawable(thirdDotColor));
            ViewBindingAdapter.setBackground(fourthIcon, fourthIconDrawable);
        }
        if ((dirtyFlags & 0x4008aL) != 0L) {
            ViewBindingAdapter.setBackground(middleDot, DrawableBindingAdapters.createColorDrawable(middleDotColor));
            ViewBindingAdapter.setBackground(bottomDot, DrawableBindingAdapters.createColorDrawable(bottomDotColor));
            bottomLabel.setTextColor(bottomLabelColor);
            ViewBindingAdapter.setBackground(fourthLabel, fourthLabelDrawable);
        }
        if ((dirtyFlags & 0x4010aL) != 0L) {
            TextViewBindingAdapter.setText(topValue, detailStateAssetName);
        }
        if ((dirtyFlags & 0x4020aL) != 0L) {
            TextViewBindingAdapter.setText(middleValue, detailStateLocation);
        }
        if ((dirtyFlags & 0x4040aL) != 0L) {
            TextViewBindingAdapter.setText(bottomValue, detailStateInitialAmount);
        }
        if ((dirtyFlags & 0x4080aL) != 0L) {
            // bindRightText fills the right-hand text of a LeftRightLayout row. topRow gets the
            // asset number, and the following rows get the category, service amount, fee way and
            // bidding time in turn.
            DataBindingAdapters.bindRightText(topRow, detailStateAssetNo);
        }
        if ((dirtyFlags & 0x4100aL) != 0L) {
            DataBindingAdapters.bindRightText(middleRow, detailStateCategoryName);
        }
        if ((dirtyFlags & 0x4200aL) != 0L) {
            DataBindingAdapters.bindRightText(bottomRow, detailStateServiceAmount);
        }
        if ((dirtyFlags & 0x4400aL) != 0L) {
            DataBindingAdapters.bindRightText(contentRow, detailStateServiceFeeWay);
        }
        if ((dirtyFlags & 0x4800aL) != 0L) {
            DataBindingAdapters.bindRightText(ownerRow, detailStateDiffTime);
        }
        if ((dirtyFlags & 0x5000aL) != 0L) {
            ViewBindingAdapter.setBackground(actionButton, actionButtonDrawable);
        }
        // Runs on a model change or a full pass. With a null model, clickHandler is null, which
        // removes the click listener.
        if ((dirtyFlags & 0x40008L) != 0L) {
            this.actionButton.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x6000aL) != 0L) {
            TextViewBindingAdapter.setText(actionButton, detailStateBidButtonText);
        }
        if ((dirtyFlags & 0x4002aL) != 0L) {
            ViewBindingAdapter.setBackground(firstIcon, DrawableBindingAdapters.createColorDrawable(firstIconColor));
            ViewBindingAdapter.setBackground(secondDot, DrawableBindingAdapters.createColorDrawable(secondDotColor));
            secondValue.setTextColor(secondValueColor);
            ViewBindingAdapter.setBackground(thirdIcon, thirdIconDrawable);
        }
        if ((dirtyFlags & 0x4001aL) != 0L) {
            secondLabel.setTextColor(secondLabelColor);
            ViewBindingAdapter.setBackground(avatarView, avatarViewDrawable);
        }
        // layout manager is only set on a full rebind
        if ((dirtyFlags & 0x40000L) != 0L) {
            RecyclerBindingAdapters.setLayoutManager(this.recyclerView, DataBindingAdapters.createVerticalLayoutManager());
        }
        // Sets the adapter only on a pinnedItems change, a model change or a full pass. Changes to
        // the state alone leave the list untouched.
        if ((dirtyFlags & 0x40009L) != 0L) {
            DataBindingAdapters.bindRecyclerAdapter(this.recyclerView, itemObservableGet);
        }
        if ((dirtyFlags & 0x4000cL) != 0L) {
            // The listener is null when the model or its errorItems value is null.
            DataBindingAdapters.bindSwipeListener(swipeLayout, userObservableGet, false);
        }
    }

    /**
     * Delegates using the default DataBindingComponent.
     */
    public static CaseDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates case_detail_act and creates the matching binding through the
     * library's layout lookup. The cast fails if that layout resolves to a different binding
     * class.
     */
    public static CaseDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (CaseDetailActBinding) android.databinding.DataBindingUtil
                .inflate(inflater, com.zalrirel.app.R.layout.case_detail_act, root, attachToRoot, bindingComponent);
    }

    /**
     * Delegates using the default DataBindingComponent.
     */
    public static CaseDetailActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and unattached, so layout params on the XML root are not applied,
     * then binds the result.
     */
    public static CaseDetailActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zalrirel.app.R.layout.case_detail_act, null, false), bindingComponent);
    }

    /**
     * Delegates using the default DataBindingComponent.
     */
    public static CaseDetailActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag is not case_detail_act's layout tag, throwing a RuntimeException
     * that shows the tag found. This stops a view inflated from another layout from being cast
     * into these fields.
     */
    public static CaseDetailActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/case_detail_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CaseDetailActBinding(bindingComponent, view);
    }

    /**
     * One instance is kept per binding, and its model is swapped on each model change, so the
     * button does not need a new listener object each time.
     */
    public static class CaseDetailClickListener implements android.view.View.OnClickListener {
        private CaseDetailViewModel viewModel;

        /**
         * Returns null for a null model, so no listener is installed then. Otherwise it returns
         * itself, which executeBindings passes to setOnClickListener.
         */
        public CaseDetailClickListener setViewModel(CaseDetailViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onBidClick(arg0);
        }
    }
}
