/*
 * Connects the views of the lawyer_list_act layout to a LawyerListPage. The constructor maps the
 * tagged views and calls invalidateAll. setViewModel and the three field-change callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings then consumes those bits: it re-reads only
 * the affected view-model fields and pushes them through DataBindingAdapters and
 * RecyclerBindingAdapters. mDirtyFlags is shared by setters, observer callbacks and
 * executeBindings, and is read or written only under the instance lock. Each pass also
 * re-registers observers on pinnedItems, errorItems and visibility as it reads them, which is how
 * later changes to those fields reach onFieldChange.
 */
package unnamed;

import android.view.View;

import com.quarolix.pn.logic.R;

/**
 * Binds the lawyer list screen to a LawyerListPage. Dirty bits are 0x1 pinnedItems, 0x2 errorItems,
 * 0x4 visibility, 0x8 viewModel and 0x10 rebind everything. The three observed fields match the 3 passed
 * to super.
 */
public class LawyerListActBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps swipe_target to slot 4 so mapBindings can find the ScrollView by id; the other four
     * views are placed into slots 0 to 3 through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_target, 4);
    }
    // views
    private final com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeToLoad;
    private final com.quarolix.pn.views.PlaceholderLayout placeholder;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.ScrollView scrollView;
    public final com.quarolix.pn.views.appbar.ToolBar toolBar;
    // variables
    private LawyerListPage viewModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public LawyerListActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        // The array has 5 slots: 0 to 3 come from tagged views and slot 4 comes from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.swipeToLoad = (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[1];
        // Each view found by tag has its tag cleared once captured; the ScrollView was found by id
        // and keeps whatever tag it has.
        this.swipeToLoad.setTag(null);
        this.placeholder = (com.quarolix.pn.views.PlaceholderLayout) bindings[2];
        this.placeholder.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[4];
        this.toolBar = (com.quarolix.pn.views.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings also installs the layout manager,
        // which happens only when 0x10 is set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because every mask tested in
                // executeBindings (0x1f, 0x1c, 0x19, 0x1a, 0x10) contains 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from any setter or field change until the next executeBindings clears
            // the flags.
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 97 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged; any other id returns false and changes nothing.
        boolean variableSet = true;
        switch(variableId) {
            case 97 :
                setViewModel((LawyerListPage) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(LawyerListPage ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in the masks 0x1c, 0x19 and 0x1a but not in 0x10 alone, so a new view model
            // re-reads all three fields and moves the observers to the new instance's fields, but
            // does not recreate the layout manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(97);
        // Only schedules executeBindings; no view is touched during this call.
        super.requestRebind();
    }
    public LawyerListPage getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 pinnedItems, 1
        // errorItems, 2 visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((android.databinding.ObservableField<com.zalrirel.app.common.BaseSelectableAdapter>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((android.databinding.ObservableField<com.zalrirel.app.common.BaseSwipeToLoadListener>) object, fieldId);
            case 2 :
                return onChangeViewModelPage((android.databinding.ObservableInt) object, fieldId);
        }
        return false ;
    }
    /**
     * Only fieldId 0 sets the pinnedItems bit 0x1; any other fieldId leaves the flags untouched
     * and returns false.
     */
    private boolean onChangeViewModelData(android.databinding.ObservableField<com.zalrirel.app.common.BaseSelectableAdapter> viewModelData, int fieldId) {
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
     * Same pattern for errorItems: fieldId 0 sets 0x2, anything else is ignored.
     */
    private boolean onChangeViewModelLoading(android.databinding.ObservableField<com.zalrirel.app.common.BaseSwipeToLoadListener> viewModelLoading, int fieldId) {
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
     * Same pattern for visibility: fieldId 0 sets 0x4, anything else is ignored.
     */
    private boolean onChangeViewModelPage(android.databinding.ObservableInt viewModelPage, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every branch below works with the same instance.
        LawyerListPage viewModel = this.viewModel;
        // These defaults stay in place when the view model or a field is null, so the adapters
        // below receive null objects and a visibility of 0.
        com.quarolix.pn.views.PlaceholderLayout.OnPlaceholderListener viewModelPlaceholderCallback = null;
        com.zalrirel.app.common.BaseSwipeToLoadListener viewModelLoadingGet = null;
        android.databinding.ObservableField<com.zalrirel.app.common.BaseSwipeToLoadListener> viewModelLoading = null;
        int viewModelPageGet = 0;
        android.databinding.ObservableField<com.zalrirel.app.common.BaseSelectableAdapter> viewModelData = null;
        android.databinding.ObservableInt viewModelPage = null;
        com.zalrirel.app.common.BaseSelectableAdapter viewModelDataGet = null;

        // Example: if only visibility changed, dirtyFlags is 0x4. 0x4 & 0x1f is nonzero, the 0x1c
        // branch runs, the 0x19 and 0x1a branches are skipped, and bindPlaceholder is the only
        // adapter called.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x1c means visibility, viewModel or all is dirty. placeholderState is a plain
                // field, so a new callback is picked up only when visibility or the view model changes,
                // or on invalidateAll.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.placeholderState
                        viewModelPlaceholderCallback = viewModel.placeholderState;
                        // read viewModel.visibility
                        viewModelPage = viewModel.visibility;
                    }
                    // Runs even when the view model is null, which drops any observer still
                    // attached to an earlier instance's visibility field.
                    updateRegistration(2, viewModelPage);


                    if (viewModelPage != null) {
                        // read viewModel.visibility.get()
                        viewModelPageGet = viewModelPage.get();
                    }
                }

                // 0x19 means pinnedItems, viewModel or all is dirty.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pinnedItems
                        viewModelData = viewModel.pinnedItems;
                    }
                    // With a null view model this unregisters slot 0, and the adapter below
                    // receives null.
                    updateRegistration(0, viewModelData);


                    if (viewModelData != null) {
                        // read viewModel.pinnedItems.get()
                        viewModelDataGet = viewModelData.get();
                    }
                }

                // 0x1a means errorItems, viewModel or all is dirty.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorItems
                        viewModelLoading = viewModel.errorItems;
                    }
                    // Re-registers slot 1 on the current errorItems field, or clears it when there
                    // is none.
                    updateRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.errorItems.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null listener is passed through when the view model, errorItems or its value is
            // null.
            DataBindingAdapters.bindSwipeListener(this.swipeToLoad, viewModelLoadingGet, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The RecyclerView is handed over together with the visibility value and callback, so
            // the placeholder adapter has access to the list view as well.
            DataBindingAdapters.bindPlaceholder(this.placeholder, viewModelPageGet, viewModelPlaceholderCallback, this.recyclerView);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on the full-rebind bit, so a new layout manager is created once per
            // invalidateAll rather than on every data change.
            RecyclerBindingAdapters.setLayoutManager(this.recyclerView, DataBindingAdapters.createVerticalLayoutManager());
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs on 0x1, 0x8 or 0x10. A null adapter is passed when pinnedItems or its value is
            // null.
            DataBindingAdapters.bindRecyclerAdapter(this.recyclerView, viewModelDataGet);
        }
    }
    /**
     * Overloads without a component fall back to DataBindingUtil's default component.
     */
    public static LawyerListActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LawyerListActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Going through DataBindingUtil lets it create the binding registered for lawyer_list_act
        // and attach the view to root when attachToRoot is true.
        return (LawyerListActBinding)android.databinding.DataBindingUtil.inflate(inflater, com.zalrirel.app.R.layout.lawyer_list_act, root, attachToRoot, bindingComponent);
    }
    public static LawyerListActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LawyerListActBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check below still
        // applies.
        return bind(inflater.inflate(com.zalrirel.app.R.layout.lawyer_list_act, null, false),  bindingComponent);
    }
    public static LawyerListActBinding bind(android.view.View view) {
        return bind(view,  android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LawyerListActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag. Any other tag, including null, makes bind
        // throw instead of mapping unrelated views.
        if (!"layout/lawyer_list_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LawyerListActBinding(bindingComponent, view);
    }
}
