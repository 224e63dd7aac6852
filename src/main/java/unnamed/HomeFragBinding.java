/*
 * Binds the home screen layout to a HomePage object: it looks up the layout's views once, then on
 * each pass reads click handlers, an adapter, a swipe listener and four boolean flags from
 * HomePage and its nested HomeViewModel, and pushes them into the views. Changes arrive through
 * setViewModel or through three observed objects (the pinnedItems field, the nested view model and
 * the errorItems field), and each one sets bits in mDirtyFlags. executeBindings then takes and
 * clears those bits and updates only the view groups whose masks they hit. A full invalidation
 * (bit 0x100) is part of every mask, so it refreshes everything, including the included prompt
 * layout, while nine small listener classes forward clicks to HomePage methods.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalrirel.app.common.views.TranslucentScrollView;

public class HomeFragBinding extends android.databinding.ViewDataBinding {

    /**
     * Found at binding slot 27; a full refresh gives it a vertical layout manager, and the
     * pinnedItems group gives it its adapter.
     */
    public final RecyclerView bannerRecyclerView;

    /**
     * Binding slot 17; its background switches between the two oval shapes according to
     * isShowLawyerEntry.
     */
    public final TextView depositStatusLabel;

    /**
     * Binding slot 22; its background switches between the two oval shapes according to
     * isShowCaseEntry.
     */
    public final TextView auditStatusLabel;

    
    /**
     * Table of included layouts and table of views found by id, both built once per class and
     * shared by every instance.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(37);
        // The view at slot 2 (infoRow) hosts prompt_layout, and that layout's own binding object
        // is stored at slot 28 of the bindings array.
        sIncludes.setIncludes(2, 
            new String[] {"prompt_layout"},
            new int[] {28},
            new int[] {com.zalrirel.app.R.layout.prompt_layout});
        // Maps view ids to binding slots 29 through 36; these views are located by id rather than
        // by binding tag, which is why the constructor casts them without clearing any tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quarolix.pn.logic.R.id.swipe_target, 29);
        sViewsWithIds.put(com.zalrirel.app.R.id.banner, 30);
        sViewsWithIds.put(com.zalrirel.app.R.id.address_ll, 31);
        sViewsWithIds.put(com.zalrirel.app.R.id.imageView, 32);
        sViewsWithIds.put(com.zalrirel.app.R.id.address_tv, 33);
        sViewsWithIds.put(com.zalrirel.app.R.id.notice_banner, 34);
        sViewsWithIds.put(com.zalrirel.app.R.id.recyclerView, 35);
        sViewsWithIds.put(com.zalrirel.app.R.id.appBar, 36);
    }

    // views
    public final android.widget.LinearLayout addressLayout;
    public final android.widget.TextView addressText;
    public final com.quarolix.pn.views.appbar.ToolBar toolBar;
    public final com.youth.banner.Banner banner;
    public final android.widget.ImageView imageView;
    public final android.widget.ImageView depositIcon;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView depositLabel;
    private final android.widget.ImageView depositArrow;
    private final android.widget.LinearLayout depositRow;
    private final android.view.View depositDivider;
    private final android.widget.ImageView verifyIcon;
    private final android.widget.TextView verifyLabel;
    private final android.view.View auditDivider;
    private final android.view.View infoDivider;
    private final android.widget.LinearLayout infoRow;
    private final android.widget.ImageView depositStatusIcon;
    private final android.widget.TextView depositStatusText;
    private final PromptLayoutBinding includedPrompt;
    private final android.view.View auditRowDivider;
    private final android.widget.ImageView auditIcon;
    private final android.widget.TextView auditStatusText;
    private final android.widget.TextView auditLabel;
    private final android.widget.ImageView arrowIconA;
    private final android.widget.ImageView arrowIconB;
    private final android.widget.LinearLayout menuRowA;
    private final android.widget.LinearLayout menuRowB;
    private final android.widget.LinearLayout menuRowC;
    private final android.widget.LinearLayout menuRowD;
    public final com.zalrirel.app.common.views.verticalbannerview.VerticalBannerView noticeBanner;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final SwipeToLoadLayout swipeToLoadLayout;
    public final TranslucentScrollView scrollView;
    public final TextView verifyStatusText;
    // variables
    private HomePage mViewModel;
    /**
     * Listener objects are created lazily and reused across passes; each pass only re-points them
     * at the current HomePage through setValue.
     */
    private ClickListenerA mViewModelOnClassroomClickAndroidViewViewOnClickListener;
    private ClickListenerB mViewModelOnVerifyClickAndroidViewViewOnClickListener;
    private ClickListenerC mViewModelOnCaseRecommendClickAndroidViewViewOnClickListener;
    private ClickListenerD mViewModelOnLawyerListClickAndroidViewViewOnClickListener;
    private ClickListenerE mViewModelOnNoticeListClickAndroidViewViewOnClickListener;
    private ClickListenerF mViewModelOnAssetClickAndroidViewViewOnClickListener;
    private ClickListenerG mViewModelOnNoticeClickAndroidViewViewOnClickListener;
    private ClickListenerH mViewModelOnEntryClickAndroidViewViewOnClickListener;
    private ClickListenerI mViewModelOnCaseClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set and is replaced by 0x100 in the constructor's invalidateAll. Bit
     * 0x1 marks the pinnedItems field, 0x2 the whole nested view model, 0x4 the errorItems field,
     * 0x8 a new HomePage, 0x10, 0x20, 0x40 and 0x80 single nested-model properties, and 0x100 a
     * full refresh. All access goes through synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public HomeFragBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument, 3, is the number of observable slots that executeBindings fills
        // through updateRegistration (slots 0, 1 and 2).
        super(bindingComponent, root, 3);
        // Collects the layout's views into a 37-slot array using binding tags, the include table
        // and the id table; every index cast below must match the slot numbers in those tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds);
        this.addressLayout = (android.widget.LinearLayout) bindings[31];
        this.addressText = (android.widget.TextView) bindings[33];
        this.toolBar = (com.quarolix.pn.views.appbar.ToolBar) bindings[36];
        this.banner = (com.youth.banner.Banner) bindings[30];
        this.imageView = (android.widget.ImageView) bindings[32];
        this.depositIcon = (android.widget.ImageView) bindings[9];
        // Views found by binding tag have their tag reset to null once located; the id-found views
        // and the include binding are left as they are.
        this.depositIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.depositLabel = (android.widget.TextView) bindings[10];
        this.depositLabel.setTag(null);
        this.depositArrow = (android.widget.ImageView) bindings[11];
        this.depositArrow.setTag(null);
        this.depositRow = (android.widget.LinearLayout) bindings[12];
        this.depositRow.setTag(null);
        this.depositDivider = (android.view.View) bindings[14];
        this.depositDivider.setTag(null);
        this.verifyIcon = (android.widget.ImageView) bindings[15];
        this.verifyIcon.setTag(null);
        this.verifyLabel = (android.widget.TextView) bindings[16];
        this.verifyLabel.setTag(null);
        this.auditDivider = (android.view.View) bindings[18];
        this.auditDivider.setTag(null);
        this.infoDivider = (android.view.View) bindings[19];
        this.infoDivider.setTag(null);
        this.infoRow = (android.widget.LinearLayout) bindings[2];
        this.infoRow.setTag(null);
        this.depositStatusIcon = (android.widget.ImageView) bindings[20];
        this.depositStatusIcon.setTag(null);
        this.depositStatusText = (android.widget.TextView) bindings[21];
        this.depositStatusText.setTag(null);
        // The included prompt layout has its own binding, to which invalidateAll,
        // hasPendingBindings and executeBindings each forward.
        this.includedPrompt = (PromptLayoutBinding) bindings[28];
        this.auditRowDivider = (android.view.View) bindings[23];
        this.auditRowDivider.setTag(null);
        this.auditIcon = (android.widget.ImageView) bindings[24];
        this.auditIcon.setTag(null);
        this.auditStatusText = (android.widget.TextView) bindings[25];
        this.auditStatusText.setTag(null);
        this.auditLabel = (android.widget.TextView) bindings[26];
        this.auditLabel.setTag(null);
        this.arrowIconA = (android.widget.ImageView) bindings[3];
        this.arrowIconA.setTag(null);
        this.arrowIconB = (android.widget.ImageView) bindings[4];
        this.arrowIconB.setTag(null);
        this.menuRowA = (android.widget.LinearLayout) bindings[5];
        this.menuRowA.setTag(null);
        this.menuRowB = (android.widget.LinearLayout) bindings[6];
        this.menuRowB.setTag(null);
        this.menuRowC = (android.widget.LinearLayout) bindings[7];
        this.menuRowC.setTag(null);
        this.menuRowD = (android.widget.LinearLayout) bindings[8];
        this.menuRowD.setTag(null);
        this.noticeBanner = (com.zalrirel.app.common.views.verticalbannerview.VerticalBannerView) bindings[34];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[35];
        this.bannerRecyclerView = (android.support.v7.widget.RecyclerView) bindings[27];
        this.bannerRecyclerView.setTag(null);
        this.swipeToLoadLayout = (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[1];
        this.swipeToLoadLayout.setTag(null);
        this.scrollView = (com.zalrirel.app.common.views.TranslucentScrollView) bindings[29];
        this.verifyStatusText = (android.widget.TextView) bindings[13];
        this.verifyStatusText.setTag(null);
        this.depositStatusLabel = (android.widget.TextView) bindings[17];
        this.depositStatusLabel.setTag(null);
        this.auditStatusLabel = (android.widget.TextView) bindings[22];
        this.auditStatusLabel.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first full pass; no view receives bound values until executeBindings runs.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x100 to the flags; because every mask tested in executeBindings
     * includes 0x100, the next pass refreshes every bound view. The included prompt is invalidated
     * too, before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100l;
        }
        includedPrompt.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any own dirty bit is set or the included prompt has work of its
     * own; the lock guards only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedPrompt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 97 and routes it to setViewModel; any other id returns false and
     * changes nothing. A value that is not a HomePage fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (97 == variableId) {
                setViewModel((HomePage) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * The HomePage itself is never registered as an observable; only its fields are, during
     * executeBindings. A null model leaves the listener locals null, so the click handlers are
     * removed on the next pass.
     */
    public void setViewModel(HomePage ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every group mask except the block that runs only on a full
            // refresh, so a new model re-reads listeners, both fields and all four flags.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding are told that variable 97 changed before the rebind is
        // requested.
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public HomePage getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 is the pinnedItems field, 1 the
     * nested HomeViewModel, 2 the errorItems field. Returning true tells the framework that a
     * rebind is needed; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((android.databinding.ObservableField<com.zalrirel.app.common.BaseSelectableAdapter>) observable, fieldId);
            case 1 :
                return onChangeViewModelViewModel((HomeViewModel) observable, fieldId);
            case 2 :
                return onChangeViewModelErrorItems((android.databinding.ObservableField<com.zalrirel.app.common.BaseSwipeToLoadListener>) observable, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts here. It sets bit 0x1, which the 0x109 mask catches to re-read the
     * adapter; other field ids are ignored and return false.
     */
    private boolean onChangeViewModelList(android.databinding.ObservableField<com.zalrirel.app.common.BaseSelectableAdapter> ViewModelList, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x1l;
                }
                return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x2, which lies in all four nested-model group masks, so everything read from
     * the nested model is recomputed. The other ids dirty one group each: for example, 95 sets
     * 0x80, which only masks 0x18a and 0x1fa test, so only the case-entry colors and drawables are
     * recomputed.
     */
    private boolean onChangeViewModelViewModel(HomeViewModel ViewModelViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x2l;
                }
                return true;
            // Bit 0x10 is caught only by mask 0x11a, so it refreshes just the unread-notice
            // visibility.
            case 66:
                synchronized(this) {
                        mDirtyFlags |= 0x10l;
                }
                return true;
            // Bit 0x20 is caught by mask 0x12a, the verify-entry group.
            case 94:
                synchronized(this) {
                        mDirtyFlags |= 0x20l;
                }
                return true;
            case 95:
                synchronized(this) {
                        mDirtyFlags |= 0x80l;
                }
                return true;
            // Bit 0x40 is caught by mask 0x14a, the audit-entry group.
            case 96:
                synchronized(this) {
                        mDirtyFlags |= 0x40l;
                }
                return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x4, which mask 0x10c catches to re-read the swipe listener.
     */
    private boolean onChangeViewModelErrorItems(android.databinding.ObservableField<com.zalrirel.app.common.BaseSwipeToLoadListener> ViewModelErrorItems, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x4l;
                }
                return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits and clears them under the lock, so changes arriving
     * mid-pass set fresh bits and trigger another pass instead of being lost. Values are first
     * computed into locals and then applied group by group. Each apply block that uses locals
     * tests the same mask as the block that computed them, so a default-valued local is pushed
     * only when its group is dirty.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int verifyLabelColor = 0;
        android.view.View.OnClickListener viewModelOnClassroomClickAndroidViewViewOnClickListener = null;
        com.zalrirel.app.common.BaseSelectableAdapter viewModelList = null;
        int unreadNoticeVisibility = 0;
        android.view.View.OnClickListener viewModelOnVerifyClickAndroidViewViewOnClickListener = null;
        int depositDividerColor = 0;
        android.view.View.OnClickListener viewModelOnCaseRecommendClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnLawyerListClickAndroidViewViewOnClickListener = null;
        int auditDividerColor = 0;
        // The model is read once, so the whole pass works on one HomePage even if setViewModel
        // runs meanwhile.
        HomePage viewModel = mViewModel;
        int auditRowDividerColor = 0;
        com.zalrirel.app.common.BaseSwipeToLoadListener swipeListener = null;
        int auditStatusTextColor = 0;
        android.view.View.OnClickListener viewModelOnNoticeListClickAndroidViewViewOnClickListener = null;
        Drawable verifyIconDrawable = null;
        Drawable depositStatusIconDrawable = null;
        Drawable auditStatusLabelBackground = null;
        android.view.View.OnClickListener viewModelOnAssetClickAndroidViewViewOnClickListener = null;
        int infoDividerColor = 0;
        int depositStatusTextColor = 0;
        android.view.View.OnClickListener viewModelOnNoticeClickAndroidViewViewOnClickListener = null;
        Drawable verifyStatusTextBackground = null;
        Drawable depositStatusLabelBackground = null;
        Drawable auditIconDrawable = null;
        android.view.View.OnClickListener viewModelOnEntryClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnCaseClickAndroidViewViewOnClickListener = null;
        // 0x1ff covers all nine source bits; when none is set, only the included prompt's pending
        // bindings run at the end.
        if ((dirtyFlags & 0x1ffl) != 0) {
            // Listeners are refreshed on a new HomePage (0x8) or a full refresh (0x100), and only
            // when the model is non-null; otherwise the locals stay null and the handlers are
            // cleared further down.
            if ((dirtyFlags & 0x108L) != 0 && viewModel != null) {
                // read viewModel.onClassroomClick
                if (mViewModelOnClassroomClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnClassroomClickAndroidViewViewOnClickListener = new ClickListenerA();
                }
                // setValue returns the same cached listener, now pointing at the current model.
                viewModelOnClassroomClickAndroidViewViewOnClickListener = mViewModelOnClassroomClickAndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel.onVerifyClick
                if (mViewModelOnVerifyClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnVerifyClickAndroidViewViewOnClickListener = new ClickListenerB();
                }
                viewModelOnVerifyClickAndroidViewViewOnClickListener = mViewModelOnVerifyClickAndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel.onCaseRecommendClick
                if (mViewModelOnCaseRecommendClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnCaseRecommendClickAndroidViewViewOnClickListener = new ClickListenerC();
                }
                viewModelOnCaseRecommendClickAndroidViewViewOnClickListener = mViewModelOnCaseRecommendClickAndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel.onLawyerListClick
                if (mViewModelOnLawyerListClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnLawyerListClickAndroidViewViewOnClickListener = new ClickListenerD();
                }
                viewModelOnLawyerListClickAndroidViewViewOnClickListener = mViewModelOnLawyerListClickAndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel.onNoticeListClick
                if (mViewModelOnNoticeListClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnNoticeListClickAndroidViewViewOnClickListener = new ClickListenerE();
                }
                viewModelOnNoticeListClickAndroidViewViewOnClickListener = mViewModelOnNoticeListClickAndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel.onAssetClick
                if (mViewModelOnAssetClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnAssetClickAndroidViewViewOnClickListener = new ClickListenerF();
                }
                viewModelOnAssetClickAndroidViewViewOnClickListener = mViewModelOnAssetClickAndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel.onNoticeClick
                if (mViewModelOnNoticeClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnNoticeClickAndroidViewViewOnClickListener = new ClickListenerG();
                }
                viewModelOnNoticeClickAndroidViewViewOnClickListener = mViewModelOnNoticeClickAndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel.onEntryClick
                if (mViewModelOnEntryClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnEntryClickAndroidViewViewOnClickListener = new ClickListenerH();
                }
                viewModelOnEntryClickAndroidViewViewOnClickListener = mViewModelOnEntryClickAndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel.onCaseClick
                if (mViewModelOnCaseClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnCaseClickAndroidViewViewOnClickListener = new ClickListenerI();
                }
                viewModelOnCaseClickAndroidViewViewOnClickListener = mViewModelOnCaseClickAndroidViewViewOnClickListener.setValue(viewModel);
            }

            // Mask 0x109: slot 0 is re-registered on the model's pinnedItems field and its adapter
            // is read. With a null model, registration is given null, which drops observation of
            // any earlier field, and the adapter local stays null.
            if ((dirtyFlags & 0x109l) != 0) {
                    android.databinding.ObservableField<com.zalrirel.app.common.BaseSelectableAdapter> viewModelList1 = null;

                    if (viewModel != null) {
                        // read viewModel.list
                        viewModelList1 = viewModel.pinnedItems;
                    }
                    updateRegistration(0, viewModelList1);


                    // A field that holds no adapter yields null, which is then handed to the
                    // RecyclerView as is.
                    if (viewModelList1 != null) {
                        // read viewModel.list.get()
                        viewModelList = viewModelList1.get();
                    }
            }
            // Mask 0x1fa: the nested HomeViewModel was replaced or changed, one of its four
            // watched properties changed, the HomePage changed, or a full refresh was requested;
            // the nested model is re-registered on slot 1 before its flags are read.
            if ((dirtyFlags & 0x1faL) != 0) {
                    HomeViewModel viewModelViewModel = null;

                    if (viewModel != null) {
                        // read viewModel.viewModel
                        viewModelViewModel = viewModel.viewModel;
                    }
                    updateRegistration(1, viewModelViewModel);
                // Verify-entry group; when the nested model is null, isShowVerifyEntry is treated
                // as false and the normal resources are chosen.
                if ((dirtyFlags & 0x12aL) != 0) {
                    boolean viewModelHasVerifyEntry = false;
                    if (viewModelViewModel != null) {
                        // read viewModel.viewModel.hasVerifyEntry
                        viewModelHasVerifyEntry = viewModelViewModel.isShowVerifyEntry();
                    }
                    if((dirtyFlags & 0x12aL) != 0) {
                        if(viewModelHasVerifyEntry) {
                                dirtyFlags |= 0x400l;
                                dirtyFlags |= 0x400000l;
                                dirtyFlags |= 0x100000000l;
                        }
                        else {
                                dirtyFlags |= 0x200l;
                                dirtyFlags |= 0x200000l;
                                dirtyFlags |= 0x80000000l;
                        }
                    }
                        // Example: when isShowVerifyEntry is true, verifyLabel gets color
                        // object_press, verifyIcon the id_verfiy drawable and verifyStatusText the
                        // objection_oval_shape background; when it is false, they get
                        // object_normal, id_verfiy_normal and objection_oval_normal_shape.
                        verifyLabelColor = ((viewModelHasVerifyEntry) ? (android.databinding.DynamicUtil.getColorFromResource(verifyLabel, com.zalrirel.app.R.color.object_press)) : (android.databinding.DynamicUtil.getColorFromResource(verifyLabel, com.zalrirel.app.R.color.object_normal)));
                        verifyIconDrawable = ((viewModelHasVerifyEntry) ? (android.databinding.DynamicUtil.getDrawableFromResource(verifyIcon, com.zalrirel.app.R.drawable.id_verfiy)) : (android.databinding.DynamicUtil.getDrawableFromResource(verifyIcon, com.zalrirel.app.R.drawable.id_verfiy_normal)));
                        verifyStatusTextBackground = ((viewModelHasVerifyEntry) ? (android.databinding.DynamicUtil.getDrawableFromResource(verifyStatusText, com.zalrirel.app.R.drawable.objection_oval_shape)) : (android.databinding.DynamicUtil.getDrawableFromResource(verifyStatusText, com.zalrirel.app.R.drawable.objection_oval_normal_shape)));
                }
                // Audit-entry group, driven by isShowLawyerEntry; a null nested model counts as
                // false.
                if ((dirtyFlags & 0x14al) != 0) {
                    boolean viewModelHasAuditEntry = false;

                    if ((viewModelViewModel) != null) {
                        // read viewModel.viewModel.hasAuditEntry
                        viewModelHasAuditEntry = viewModelViewModel.isShowLawyerEntry();
                    }
                    if((dirtyFlags & 0x14al) != 0) {
                        if(viewModelHasAuditEntry) {
                                dirtyFlags |= 0x4000l;
                                dirtyFlags |= 0x10000l;
                                dirtyFlags |= 0x1000000l;
                                dirtyFlags |= 0x40000000l;
                                dirtyFlags |= 0x400000000l;
                        }
                        else {
                                dirtyFlags |= 0x2000l;
                                dirtyFlags |= 0x8000l;
                                dirtyFlags |= 0x800000l;
                                dirtyFlags |= 0x20000000l;
                                dirtyFlags |= 0x200000000l;
                        }
                    }
                        // True selects object_press for both dividers and the deposit status text,
                        // info_deposit for the icon and objection_oval_shape for the label; false
                        // selects the object_normal, info_deposit_normal and
                        // objection_oval_normal_shape resources.
                        depositDividerColor = ((viewModelHasAuditEntry) ? (android.databinding.DynamicUtil.getColorFromResource(depositDivider, com.zalrirel.app.R.color.object_press)) : (android.databinding.DynamicUtil.getColorFromResource(depositDivider, com.zalrirel.app.R.color.object_normal)));
                        auditDividerColor = ((viewModelHasAuditEntry) ? (android.databinding.DynamicUtil.getColorFromResource(auditDivider, com.zalrirel.app.R.color.object_press)) : (android.databinding.DynamicUtil.getColorFromResource(auditDivider, com.zalrirel.app.R.color.object_normal)));
                        depositStatusIconDrawable = ((viewModelHasAuditEntry) ? (android.databinding.DynamicUtil.getDrawableFromResource(depositStatusIcon, com.zalrirel.app.R.drawable.info_deposit)) : (android.databinding.DynamicUtil.getDrawableFromResource(depositStatusIcon, com.zalrirel.app.R.drawable.info_deposit_normal)));
                        depositStatusTextColor = ((viewModelHasAuditEntry) ? (android.databinding.DynamicUtil.getColorFromResource(depositStatusText, com.zalrirel.app.R.color.object_press)) : (android.databinding.DynamicUtil.getColorFromResource(depositStatusText, com.zalrirel.app.R.color.object_normal)));
                        depositStatusLabelBackground = ((viewModelHasAuditEntry) ? (android.databinding.DynamicUtil.getDrawableFromResource(depositStatusLabel, com.zalrirel.app.R.drawable.objection_oval_shape)) : (android.databinding.DynamicUtil.getDrawableFromResource(depositStatusLabel, com.zalrirel.app.R.drawable.objection_oval_normal_shape)));
                }
                // Case-entry group, driven by isShowCaseEntry; a null nested model counts as
                // false.
                if ((dirtyFlags & 0x18al) != 0) {
                    boolean viewModelCanCase = false;

                    if ((viewModelViewModel) != null) {
                        // read viewModel.viewModel.canCase
                        viewModelCanCase = viewModelViewModel.isShowCaseEntry();
                    }
                    if((dirtyFlags & 0x18al) != 0) {
                        if(viewModelCanCase) {
                                dirtyFlags |= 0x40000l;
                                dirtyFlags |= 0x100000l;
                                dirtyFlags |= 0x4000000l;
                                dirtyFlags |= 0x10000000l;
                                dirtyFlags |= 0x1000000000l;
                        }
                        else {
                                dirtyFlags |= 0x20000l;
                                dirtyFlags |= 0x80000l;
                                dirtyFlags |= 0x2000000l;
                                dirtyFlags |= 0x8000000l;
                                dirtyFlags |= 0x800000000l;
                        }
                    }
                        // The same flag colors the audit-row and info dividers and the audit
                        // status text, and picks info_audit or info_audit_normal for the icon and
                        // the pressed or normal oval for auditStatusLabel.
                        auditRowDividerColor = ((viewModelCanCase) ? (android.databinding.DynamicUtil.getColorFromResource(auditRowDivider, com.zalrirel.app.R.color.object_press)) : (android.databinding.DynamicUtil.getColorFromResource(auditRowDivider, com.zalrirel.app.R.color.object_normal)));
                        auditStatusTextColor = ((viewModelCanCase) ? (android.databinding.DynamicUtil.getColorFromResource(auditStatusText, com.zalrirel.app.R.color.object_press)) : (android.databinding.DynamicUtil.getColorFromResource(auditStatusText, com.zalrirel.app.R.color.object_normal)));
                        auditStatusLabelBackground = ((viewModelCanCase) ? (android.databinding.DynamicUtil.getDrawableFromResource(auditStatusLabel, com.zalrirel.app.R.drawable.objection_oval_shape)) : (android.databinding.DynamicUtil.getDrawableFromResource(auditStatusLabel, com.zalrirel.app.R.drawable.objection_oval_normal_shape)));
                        infoDividerColor = ((viewModelCanCase) ? (android.databinding.DynamicUtil.getColorFromResource(infoDivider, com.zalrirel.app.R.color.object_press)) : (android.databinding.DynamicUtil.getColorFromResource(infoDivider, com.zalrirel.app.R.color.object_normal)));
                        auditIconDrawable = ((viewModelCanCase) ? (android.databinding.DynamicUtil.getDrawableFromResource(auditIcon, com.zalrirel.app.R.drawable.info_audit)) : (android.databinding.DynamicUtil.getDrawableFromResource(auditIcon, com.zalrirel.app.R.drawable.info_audit_normal)));
                }
                // Unread-notice group: isHasUnread picks VISIBLE or GONE for arrowIconB, and GONE
                // also removes the view from layout. A null nested model hides it.
                if ((dirtyFlags & 0x11al) != 0) {
                    boolean viewModelHasUnreadNotice = false;

                    if ((viewModelViewModel) != null) {
                        // read viewModel.viewModel.hasUnreadNotice
                        viewModelHasUnreadNotice = viewModelViewModel.isHasUnread();
                    }
                    if((dirtyFlags & 0x11al) != 0) {
                        if(viewModelHasUnreadNotice) {
                                dirtyFlags |= 0x1000l;
                        }
                        else {
                                dirtyFlags |= 0x800l;
                        }
                    }
                    // read viewModel.viewModel.hasUnreadNotice ? View.VISIBLE : View.GONE
                    unreadNoticeVisibility = ((viewModelHasUnreadNotice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // Mask 0x10c: slot 2 is re-registered on the model's errorItems field, and the swipe
            // listener it holds is read; either may be null.
            if ((dirtyFlags & 0x10cl) != 0) {
                    android.databinding.ObservableField<com.zalrirel.app.common.BaseSwipeToLoadListener> viewModelErrorItems = null;

                    if (viewModel != null) {
                        // read viewModel.errorItems
                        viewModelErrorItems = viewModel.errorItems;
                    }
                    updateRegistration(2, viewModelErrorItems);


                    if (viewModelErrorItems != null) {
                        // read viewModel.errorItems.get()
                        swipeListener = viewModelErrorItems.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x108l) != 0) {

            // Applies the nine listeners. The lawyer-list listener is shared by depositLabel and
            // depositArrow, and the notice-list listener is set only on arrowIconA. Null values
            // remove any previous handler.
            this.depositIcon.setOnClickListener(viewModelOnVerifyClickAndroidViewViewOnClickListener);
            this.depositLabel.setOnClickListener(viewModelOnLawyerListClickAndroidViewViewOnClickListener);
            this.depositArrow.setOnClickListener(viewModelOnLawyerListClickAndroidViewViewOnClickListener);
            this.depositRow.setOnClickListener(viewModelOnEntryClickAndroidViewViewOnClickListener);
            this.auditLabel.setOnClickListener(viewModelOnClassroomClickAndroidViewViewOnClickListener);
            this.arrowIconA.setOnClickListener(viewModelOnNoticeListClickAndroidViewViewOnClickListener);
            this.menuRowA.setOnClickListener(viewModelOnNoticeClickAndroidViewViewOnClickListener);
            this.menuRowB.setOnClickListener(viewModelOnCaseClickAndroidViewViewOnClickListener);
            this.menuRowC.setOnClickListener(viewModelOnCaseRecommendClickAndroidViewViewOnClickListener);
            this.menuRowD.setOnClickListener(viewModelOnAssetClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x14al) != 0) {

            // Divider colors are wrapped into drawables by
            // DrawableBindingAdapters.createColorDrawable before being set as backgrounds.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.depositDivider, DrawableBindingAdapters.createColorDrawable(depositDividerColor));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.auditDivider, DrawableBindingAdapters.createColorDrawable(auditDividerColor));
            ImageViewBindings.setImageSrc(this.depositStatusIcon, depositStatusIconDrawable);
            this.depositStatusText.setTextColor(depositStatusTextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.depositStatusLabel, depositStatusLabelBackground);
        }
        if ((dirtyFlags & 0x12al) != 0) {

            // The verify icon goes through ImageViewBindings.setImageSrc rather than a direct
            // setter.
            ImageViewBindings.setImageSrc(this.verifyIcon, verifyIconDrawable);
            this.verifyLabel.setTextColor(verifyLabelColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.verifyStatusText, verifyStatusTextBackground);
        }
        if ((dirtyFlags & 0x18al) != 0) {

            // Both dividers in this group are colored through the same createColorDrawable
            // wrapping as the audit-entry dividers.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.infoDivider, DrawableBindingAdapters.createColorDrawable(infoDividerColor));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.auditRowDivider, DrawableBindingAdapters.createColorDrawable(auditRowDividerColor));
            ImageViewBindings.setImageSrc(this.auditIcon, auditIconDrawable);
            this.auditStatusText.setTextColor(auditStatusTextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.auditStatusLabel, auditStatusLabelBackground);
        }
        // Runs only on a full refresh. The included prompt is forced visible, and
        // bannerRecyclerView receives a vertical layout manager, which on that pass is installed
        // before the adapter block below runs.
        if ((dirtyFlags & 0x100l) != 0) {

            this.includedPrompt.setVisible(true);
            RecyclerBindingAdapters.setLayoutManager(this.bannerRecyclerView, DataBindingAdapters.createVerticalLayoutManager());
        }
        if ((dirtyFlags & 0x11al) != 0) {

            // Uses the visibility computed from isHasUnread, which is GONE by default when the
            // nested model is missing.
            this.arrowIconB.setVisibility(unreadNoticeVisibility);
        }
        if ((dirtyFlags & 0x109l) != 0) {

            // The adapter may be null when the model or its pinnedItems field is null or empty.
            DataBindingAdapters.bindRecyclerAdapter(this.bannerRecyclerView, viewModelList);
        }
        if ((dirtyFlags & 0x10cl) != 0) {

            // Hands the possibly null swipe listener to SwipeToLoadLayout, always with a fixed
            // false flag.
            DataBindingAdapters.bindSwipeListener(this.swipeToLoadLayout, swipeListener, false);
        }
        // The included prompt's pending bindings are executed at the end of every pass, even when
        // no own bit was dirty.
        this.includedPrompt.executePendingBindings();
    }

    /**
     * The overloads without a component use DataBindingUtil's default DataBindingComponent.
     */
    public static HomeFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates home_frag through DataBindingUtil, which builds this binding for the inflated root
     * and optionally attaches it to root.
     */
    public static HomeFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (HomeFragBinding) android.databinding.DataBindingUtil.inflate(inflater, com.zalrirel.app.R.layout.home_frag, root, attachToRoot, bindingComponent);
    }
    public static HomeFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then binds, so the returned root is not attached to any view
     * group.
     */
    public static HomeFragBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zalrirel.app.R.layout.home_frag, null, false), bindingComponent);
    }
    public static HomeFragBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not exactly "layout/home_frag_0", throwing a RuntimeException
     * that includes the actual tag; a null tag fails the same way.
     */
    public static HomeFragBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/home_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFragBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class ClickListenerA implements android.view.View.OnClickListener{
        /**
         * The HomePage that clicks are forwarded to; it is replaced on each pass that refreshes
         * listeners.
         */
        private HomePage value;
        /**
         * Returns null for a null model, so the view gets no listener at all rather than one whose
         * onClick would dereference null.
         */
        public ClickListenerA setValue(HomePage value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClassroomClick(arg0);
        }
    }
    /**
     * Same pattern as ClickListenerA, forwarding to onVerifyClick; set on depositIcon.
     */
    public static class ClickListenerB implements android.view.View.OnClickListener{
        private HomePage value;
        public ClickListenerB setValue(HomePage value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onVerifyClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onCaseRecommendClick; set on menuRowC.
     */
    public static class ClickListenerC implements android.view.View.OnClickListener{
        private HomePage value;
        public ClickListenerC setValue(HomePage value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onCaseRecommendClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onLawyerListClick; set on both depositLabel and depositArrow.
     */
    public static class ClickListenerD implements android.view.View.OnClickListener{
        private HomePage value;
        public ClickListenerD setValue(HomePage value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onLawyerListClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onNoticeListClick; set on arrowIconA.
     */
    public static class ClickListenerE implements android.view.View.OnClickListener{
        private HomePage value;
        public ClickListenerE setValue(HomePage value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onNoticeListClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onAssetClick; set on menuRowD.
     */
    public static class ClickListenerF implements android.view.View.OnClickListener{
        private HomePage value;
        public ClickListenerF setValue(HomePage value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onAssetClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onNoticeClick; set on menuRowA.
     */
    public static class ClickListenerG implements android.view.View.OnClickListener{
        private HomePage value;
        public ClickListenerG setValue(HomePage value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onNoticeClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onEntryClick; set on depositRow.
     */
    public static class ClickListenerH implements android.view.View.OnClickListener{
        private HomePage value;
        public ClickListenerH setValue(HomePage value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onEntryClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onCaseClick; set on menuRowB.
     */
    public static class ClickListenerI implements android.view.View.OnClickListener{
        private HomePage value;
        public ClickListenerI setValue(HomePage value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onCaseClick(arg0);
        }
    }
}
