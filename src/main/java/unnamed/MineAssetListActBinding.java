/*
 * Connects the mine_asset_list_act layout to an AssetListPage. setViewModel and four observer
 * callbacks set bits in mDirtyFlags. executeBindings then walks the chain from viewModel.items to
 * the BindingListViewModel it holds, to that value's item list, and also reads
 * viewModel.errorItems, re-registering an observer at each level so that a change anywhere in the
 * chain comes back through onFieldChange. The results go to the RecyclerView (adapter, item
 * decoration, layout manager), to the SwipeToLoadLayout listener, and to a click listener on
 * headerText that forwards to the view model's showFilterDialog. One OnClickListenerImpl is
 * created lazily and reused across rebinds.
 */
package unnamed;

import android.view.View;

import com.quarolix.pn.logic.R;

/**
 * Binds the asset list screen to an AssetListPage. Dirty bits are 0x1 items value, 0x2 items
 * field, 0x4 item list, 0x8 errorItems, 0x10 viewModel and 0x20 rebind everything.
 */
public class MineAssetListActBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * swipe_target maps to slot 4, so the ScrollView is found by id, keeps its tag and gets no
     * bound values.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_target, 4);
    }
    // views
    public final android.widget.TextView headerText;
    private final com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeToLoad;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.ScrollView scrollView;
    public final com.quarolix.pn.views.appbar.ToolBar toolBar;
    // variables
    private AssetListPage viewModel;
    // listeners
    private OnClickListenerImpl mViewModelShowFilterDialogAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;

    public MineAssetListActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four local observer slots, matching updateRegistration ids 0 to 3 in executeBindings.
        super(bindingComponent, root, 4);
        // Five slots: 0 to 3 are tagged views and 4 comes from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.headerText = (android.widget.TextView) bindings[2];
        this.headerText.setTag(null);
        this.swipeToLoad = (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[1];
        this.swipeToLoad.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[4];
        this.toolBar = (com.quarolix.pn.views.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x3f, 0x30, 0x37, 0x33, 0x38, 0x20) contains
                // 0x20, so this single bit rebinds everything, including the layout manager, which
                // only 0x20 triggers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only variable id 97 is accepted, the id setViewModel reports; any other id returns
            // false.
            case 97 :
                setViewModel((AssetListPage) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(AssetListPage ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask except 0x20 alone, so a new view model re-reads all fields,
            // moves all four observers and rebinds the click listener, but keeps the existing
            // layout manager.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public AssetListPage getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids match the updateRegistration calls: 0 the items field's current value, 1
                // the items field, 2 its item list, 3 errorItems.
                return onChangeViewModelHeaderData((com.zalrirel.app.common.ui.BindingListViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelHeader((android.databinding.ObservableField<com.zalrirel.app.common.ui.BindingListViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((android.databinding.ObservableList) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingListener((android.databinding.ObservableField<com.zalrirel.app.common.BaseSwipeToLoadListener>) object, fieldId);
        }
        return false ;
    }
    /**
     * Only fieldId 0 sets 0x1; property-specific notifications from the BindingListViewModel
     * return false and leave the flags untouched.
     */
    private boolean onChangeViewModelHeaderData(com.zalrirel.app.common.ui.BindingListViewModel viewModelHeaderData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x2, meaning the items field now holds a different value; other ids are
     * ignored.
     */
    private boolean onChangeViewModelHeader(android.databinding.ObservableField<com.zalrirel.app.common.ui.BindingListViewModel> viewModelHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * For the list in slot 2, fieldId 0 sets 0x4. That bit reaches only the 0x37 checks, so a list
     * change rebinds the adapter but not the decoration.
     */
    private boolean onChangeViewModelItems(android.databinding.ObservableList viewModelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * fieldId 0 on errorItems sets 0x8, which the 0x38 checks pick up.
     */
    private boolean onChangeViewModelLoadingListener(android.databinding.ObservableField<com.zalrirel.app.common.BaseSwipeToLoadListener> viewModelLoadingListener, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the listener, the items chain and errorItems all come from the
        // same instance.
        AssetListPage viewModel = this.viewModel;
        android.databinding.ObservableList viewModelHeaderItems = null;
        android.databinding.ObservableField<com.zalrirel.app.common.BaseSwipeToLoadListener> viewModelLoadingListener = null;
        OnClickListenerImpl viewModelShowFilterDialogAndroidViewViewOnClickListener = null;
        AssetListItem viewModelHeaderItemView = null;
        com.zalrirel.app.common.BaseSwipeToLoadListener viewModelLoadingListenerGet = null;
        android.databinding.ObservableField<com.zalrirel.app.common.ui.BindingListViewModel> viewModelHeader = null;
        com.zalrirel.app.common.ui.BindingListViewModel viewModelHeaderData = null;
        int viewModelHeaderItemDecoration = 0;

        // Inside this block the click listener is built only when 0x10 or 0x20 is set and the view
        // model is non-null. Otherwise it stays null, and in the 0x30 case that null is installed
        // on headerText.
        if ((dirtyFlags & 0x3fL) != 0) {

                // read viewModel::showFilterDialog
                viewModelShowFilterDialogAndroidViewViewOnClickListener = (((dirtyFlags & 0x30L) != 0) && (viewModel) != null) ? ((mViewModelShowFilterDialogAndroidViewViewOnClickListener == null) ? (mViewModelShowFilterDialogAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelShowFilterDialogAndroidViewViewOnClickListener).setValue(viewModel) : null;

                // 0x37 covers every link in the chain viewModel.items, then its value, then
                // items, so a change at any level rewires the links below it.
                if ((dirtyFlags & 0x37L) != 0) {
                    // read viewModel.items
                    viewModelHeader = ((viewModel) != null) ? viewModel.items : null;

                    // Registering a null field, when there is no view model, releases the observer
                    // on any earlier items field.
                    updateRegistration(1, viewModelHeader);


                    // A null items field leaves the value null, which in turn leaves the list, the
                    // itemBinder and the decoration at their defaults.
                    if (viewModelHeader != null) {
                        // read viewModel.items.get()
                        viewModelHeaderData = viewModelHeader.get();
                    }

                    // The items value is observed too. When the items field points at a new
                    // value, this moves the registration off the old one.
                    updateRegistration(0, viewModelHeaderData);


                    // With a null value, the list and itemBinder stay null, so slot 2 is
                    // unregistered and the adapter is set from nulls.
                    if (viewModelHeaderData != null) {
                        // read viewModel.items.get().items
                        viewModelHeaderItems = viewModelHeaderData.items;
                        // read viewModel.items.get().itemBinder
                        viewModelHeaderItemView = viewModelHeaderData.itemBinder;
                    }

                    // Registered after the items value is resolved, so the observed list is the
                    // current value's items, or none when that value is null.
                    updateRegistration(2, viewModelHeaderItems);


                    // 0x33 leaves out the items bit, so a list change alone neither re-reads nor
                    // rebinds columnCount. With no items value the decoration is 0.
                    if (((dirtyFlags & 0x33L) != 0) && viewModelHeaderData != null) {
                        // read viewModel.items.get().columnCount
                        viewModelHeaderItemDecoration = viewModelHeaderData.columnCount;
                    }
                }

                // 0x38 covers errorItems, the view model and a full rebind.
                if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.errorItems
                    viewModelLoadingListener = ((viewModel) != null) ? viewModel.errorItems : null;

                    // Re-registers slot 3 on the current errorItems field, or clears it when the
                    // view model is null.
                    updateRegistration(3, viewModelLoadingListener);


                    if (viewModelLoadingListener != null) {
                        // read viewModel.errorItems.get()
                        viewModelLoadingListenerGet = viewModelLoadingListener.get();
                    }
                }
        }
        // Runs on 0x10 or 0x20. With a null view model, this replaces any earlier click listener
        // with null.
        if ((dirtyFlags & 0x30L) != 0) {
            this.headerText.setOnClickListener(viewModelShowFilterDialogAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Receives null when the view model, errorItems or its value is null.
            DataBindingAdapters.bindSwipeListener(this.swipeToLoad, viewModelLoadingListenerGet, false);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // Example: if items switches to a value with columnCount 2, bit 0x2 passes 0x33 and 2
            // is passed in. If only the list changes (0x4), this call is skipped and the old
            // decoration stays.
            DataBindingAdapters.bindItemDecoration(this.recyclerView, viewModelHeaderItemDecoration);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on the full-rebind bit, so the layout manager is recreated once per
            // invalidateAll.
            RecyclerBindingAdapters.setLayoutManager(this.recyclerView, DataBindingAdapters.createVerticalLayoutManager());
        }
        if ((dirtyFlags & 0x37L) != 0) {
            // Example: a list change alone sets 0x4, and 0x4 & 0x37 is nonzero, so the adapter is
            // set again from the current list and itemBinder. No adapter factory or item ids are
            // given.
            RecyclerBindingAdapters.setAdapter(this.recyclerView, RecyclerBindingAdapters.toItemBinding(viewModelHeaderItemView), viewModelHeaderItems, (AdapterFactory) null, (BindingRecyclerAdapter.ItemIds) null);
        }
    }
    public static MineAssetListActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineAssetListActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Uses the mine_asset_list_act layout; the cast relies on DataBindingUtil returning this
        // class for that layout.
        return (MineAssetListActBinding)android.databinding.DataBindingUtil.inflate(inflater, com.zalrirel.app.R.layout.mine_asset_list_act, root, attachToRoot, bindingComponent);
    }
    public static MineAssetListActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineAssetListActBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zalrirel.app.R.layout.mine_asset_list_act, null, false),  bindingComponent);
    }
    public static MineAssetListActBinding bind(android.view.View view) {
        return bind(view,  android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineAssetListActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root without this layout's tag, including a null tag, makes bind throw.
        if (!"layout/mine_asset_list_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineAssetListActBinding(bindingComponent, view);
    }
    /**
     * A click listener with a replaceable target: each click passes the clicked view to that
     * target's showFilterDialog.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AssetListPage value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showFilterDialog(arg0);
        }
        public OnClickListenerImpl setValue(AssetListPage value) {
            this.value = value;
            // Returns null for a null target, so a caller that uses the return value never
            // installs a listener without an AssetListPage behind it.
            return value == null ? null : this;
        }
    }
}
