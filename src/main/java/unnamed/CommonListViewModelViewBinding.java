/*
 * Binds common_list_view_model_view to a ListViewModel and to the BindingListViewModel that its
 * items field holds, and shows the included prompt layout according to errorVisible. Setters and
 * change callbacks only set bits in dirtyFlags under the lock and ask for a rebind.
 * executeBindings() snapshots and clears the bits, rereads the groups they hit and re-registers
 * observables under local ids 0 to 8. It then pushes values into the container, swipe layout,
 * placeholder, prompt layout and recycler view. The list group is a three-level chain: the items
 * field, the model it holds and that model's items list are each registered, so a change at any
 * level rebinds the adapter.
 */
package unnamed;

import android.view.View;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.ListViewModel;

/**
 * Binding for common_list_view_model_view. The list comes from viewModel.items, an observable
 * holding a BindingListViewModel. That value and its items are watched too, and the layout
 * includes prompt_layout as promptLayout. viewState, columnCount, itemOffset, clipToPadding and
 * itemBinder have no listener of their own. They are reread only along with the groups that
 * contain them.
 */
public class CommonListViewModelViewBinding extends android.databinding.ViewDataBinding {
    
    /**
     * Ten slots, matching the count given to mapBindings(); slot 3 owns one include.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
    private static final android.util.SparseIntArray viewIds;
    static {
        // The prompt_layout include sits inside the view at slot 3, toolbarContainer, and its
        // binding object is stored at slot 6, which the constructor casts to PromptLayoutBinding.
        includes.setIncludes(3, new String[] {"prompt_layout"},
            new int[] {6}, new int[] {R.layout.prompt_layout});
        viewIds = new android.util.SparseIntArray();
        // Views without a binding tag, found by id, go to slots 7, 8 and 9.
        viewIds.put(R.id.tips1, 7);
        viewIds.put(R.id.tips2, 8);
        viewIds.put(com.quarolix.pn.logic.R.id.swipe_target, 9);
    }
    // views
    public final PromptLayoutBinding promptLayout;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.ScrollView scrollView;
    public final android.widget.TextView tips1Text;
    public final android.widget.TextView tips2Text;
    public final com.quarolix.pn.views.appbar.ToolBar toolBar;
    private final android.widget.RelativeLayout container;
    private final com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeLayout;
    private final android.widget.RelativeLayout toolbarContainer;
    private final com.quarolix.pn.views.PlaceholderLayout placeholder;
    // variables
    private ListViewModel viewModel;
    /**
     * Bits: 0x1 promptLayout, 0x2 listModel value, 0x4 listModel field, 0x8 list items, 0x10
     * errorVisible, 0x20 loading, 0x40 state, 0x80 emptyVisible, 0x100 count, 0x200 view model
     * replaced, 0x400 full refresh from invalidateAll().
     */
    private long dirtyFlags = -1;
    public CommonListViewModelViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine local field ids, 0 to 8, one for each case in onFieldChange().
        super(bindingComponent, root, 9);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewIds);
        this.container = (android.widget.RelativeLayout) bindings[1];
        this.container.setTag(null);
        this.swipeLayout = (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[2];
        this.swipeLayout.setTag(null);
        this.toolbarContainer = (android.widget.RelativeLayout) bindings[3];
        this.toolbarContainer.setTag(null);
        this.placeholder = (com.quarolix.pn.views.PlaceholderLayout) bindings[4];
        this.placeholder.setTag(null);
        // An include slot holds the child binding rather than a view, so it gets no setTag(null).
        // It has to be assigned before the invalidateAll() call at the end of the constructor,
        // which dereferences it.
        this.promptLayout = (PromptLayoutBinding) bindings[6];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[5];
        this.recyclerView.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[9];
        this.tips1Text = (android.widget.TextView) bindings[7];
        this.tips2Text = (android.widget.TextView) bindings[8];
        this.toolBar = (com.quarolix.pn.views.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        // marks every binding dirty so the first rebind applies all values
        invalidateAll();
    }
    /**
     * The included promptLayout gets its own invalidateAll() before this binding's requestRebind(). 0x400 is part of every
     * mask executeBindings() tests, so assigning rather than ORing drops nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x400L;
        }
        promptLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Pending if this binding has any bit left or the included prompt binding reports
                // pending work of its own.
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        if (promptLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
        
            case 97 :
                // The cast throws ClassCastException if the object is not a ListViewModel; any id
                // other than 97 returns false.
                setViewModel((ListViewModel) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }
    /**
     * Null is allowed: every value read in executeBindings() then falls back to false, 0, 0.0 or null.
     */
    public void setViewModel(ListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x200 is in every mask except the 0x400-only layout-manager test, so a new model
            // rebinds every value but keeps the current layout manager.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public ListViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Ids 0 to 8 match the numbers executeBindings() passes along with each observable, and id 0 is the included
     * promptLayout. Each handler sets its bit only for field id 0 and returns false for any other
     * id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePromptLayout((PromptLayoutBinding) localFieldObj, fieldId);
            case 1 :
                return onChangeListModel((com.zalrirel.app.common.ui.BindingListViewModel) localFieldObj, fieldId);
            case 2 :
                return onChangeListModelField((android.databinding.ObservableField<com.zalrirel.app.common.ui.BindingListViewModel>) localFieldObj, fieldId);
            case 3 :
                return onChangeItems((android.databinding.ObservableList) localFieldObj, fieldId);
            case 4 :
                return onChangeErrorVisible((android.databinding.ObservableBoolean) localFieldObj, fieldId);
            case 5 :
                return onChangeLoading((android.databinding.ObservableBoolean) localFieldObj, fieldId);
            case 6 :
                return onChangeState((android.databinding.ObservableField<com.zalrirel.app.common.BaseSwipeToLoadListener>) localFieldObj, fieldId);
            case 7 :
                return onChangeEmptyVisible((android.databinding.ObservableBoolean) localFieldObj, fieldId);
            case 8 :
                return onChangeCount((android.databinding.ObservableInt) localFieldObj, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets the bit and returns true; any other id returns false with the flags
     * unchanged. Each handler below works the same way with its own bit.
     */
    private boolean onChangePromptLayout(PromptLayoutBinding promptLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Changes reported by the held BindingListViewModel set 0x2, which rereads its column count,
     * offset, clip flag, items and item binder.
     */
    private boolean onChangeListModel(com.zalrirel.app.common.ui.BindingListViewModel BindingListViewModel, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * 0x4 means the field now holds a different value; the next pass rereads get() and moves
     * registration 1 and registration 3 onto that value and its list.
     */
    private boolean onChangeListModelField(android.databinding.ObservableField<com.zalrirel.app.common.ui.BindingListViewModel> v, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * 0x8 is in 0x60e but not in 0x606, so a list mutation only resets the adapter and leaves
     * clipping, offset and item decoration as they are.
     */
    private boolean onChangeItems(android.databinding.ObservableList w, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeErrorVisible(android.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeLoading(android.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeState(android.databinding.ObservableField<com.zalrirel.app.common.BaseSwipeToLoadListener> v, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeEmptyVisible(android.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeCount(android.databinding.ObservableInt ObservableInt, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }

    /**
     * Example: a count change sets 0x100, which matches only 0x700, so just the placeholder is
     * rebound. A change reported by promptLayout sets 0x1, which lies outside 0x7fe. Nothing is
     * then read or bound except the final promptLayout.executePendingBindings() call.
     */
    @Override
    protected void executeBindings() {
        // Snapshot and clear under one lock, so a change arriving during the view updates sets new
        // bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults, false, 0, 0.0F and null, are what the views receive when viewModel, an
        // observable or the held list model is null.
        boolean viewModelEmptyVisible = false;
        com.quarolix.pn.views.PlaceholderLayout.OnPlaceholderListener viewModelViewState = null;
        int viewModelListModelColumnCount = 0;
        int viewModelCount = 0;
        float viewModelListModelItemOffset = 0.0F;
        ListViewModel viewModel = this.viewModel;
        boolean viewModelListModelClipToPadding = false;
        AssetListItem viewModelListModelItemBinder = null;
        android.databinding.ObservableInt viewModelCount1 = null;
        android.databinding.ObservableList viewModelListModelItems = null;
        com.zalrirel.app.common.BaseSwipeToLoadListener viewModelState = null;
        boolean viewModelLoading = false;
        boolean viewModelErrorVisible = false;

        if ((dirtyFlags & 0x7feL) != 0) {
                // Example: replacing the view model sets 0x200, which hits this block and all four
                // below, so every group is reread.
                if ((dirtyFlags & 0x700L) != 0) {


                        // placeholderState has no registration, so a new value reaches the
                        // placeholder only when visibility changes, the model is replaced or
                        // invalidateAll() runs.
                        if (viewModel != null) {
                            // read viewModel.placeholderState
                            viewModelViewState = viewModel.placeholderState;
                            // read viewModel.visibility
                            viewModelCount1 = viewModel.visibility;
                        }
                        // Registered even when null, so a model swap replaces the listener on the
                        // previous model's visibility field.
                        updateRegistration(8, viewModelCount1);


                        if (viewModelCount1 != null) {
                            // read viewModel.visibility.get()
                            viewModelCount = viewModelCount1.get();
                        }
                }
                // Entered for a change at any level of the items chain (0x2, 0x4 or 0x8), a model
                // swap or a full refresh.
                if ((dirtyFlags & 0x60eL) != 0) {
                        android.databinding.ObservableField<com.zalrirel.app.common.ui.BindingListViewModel> viewModelListModel = null;
                        com.zalrirel.app.common.ui.BindingListViewModel viewModelListModelValue = null;

                        if (viewModel != null) {
                            // read viewModel.items
                            viewModelListModel = viewModel.items;
                        }
                        // Id 2 watches the field itself, while ids 1 and 3 follow whatever it now
                        // holds, so a replaced list model and its old list stop triggering
                        // rebinds.
                        updateRegistration(2, viewModelListModel);


                        if (viewModelListModel != null) {
                            // read viewModel.items.get()
                            viewModelListModelValue = viewModelListModel.get();
                        }
                        // Registered even when null, so a listener left on an earlier value is
                        // replaced.
                        updateRegistration(1, viewModelListModelValue);


                        // When the field holds nothing, items and itemBinder stay null and the
                        // adapter is set with those nulls.
                        if (viewModelListModelValue != null) {
                            // read viewModel.items.get().items
                            viewModelListModelItems = viewModelListModelValue.items;
                            // read viewModel.items.get().itemBinder
                            viewModelListModelItemBinder = viewModelListModelValue.itemBinder;
                        }
                        updateRegistration(3, viewModelListModelItems);

                    // Skipped when only 0x8 is set, because a list mutation cannot change these
                    // plain, unregistered values. With a null list model they keep 0, 0.0F and
                    // false.
                    if ((dirtyFlags & 0x606L) != 0 && viewModelListModelValue != null) {
                            viewModelListModelColumnCount = viewModelListModelValue.columnCount;
                            viewModelListModelItemOffset = viewModelListModelValue.getItemOffset();
                            viewModelListModelClipToPadding = viewModelListModelValue.clipToPadding;
                    }
                }
                if ((dirtyFlags & 0x610L) != 0) {
                        android.databinding.ObservableBoolean viewModelErrorVisible1 = null;

                        if (viewModel != null) {
                            // read viewModel.errorVisible
                            viewModelErrorVisible1 = viewModel.errorVisible;
                        }
                        updateRegistration(4, viewModelErrorVisible1);


                        if (viewModelErrorVisible1 != null) {
                            // read viewModel.errorVisible.get()
                            viewModelErrorVisible = viewModelErrorVisible1.get();
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {
                        android.databinding.ObservableBoolean viewModelLoading1 = null;

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading1 = viewModel.loading;
                        }
                        updateRegistration(5, viewModelLoading1);


                        if (viewModelLoading1 != null) {
                            // read viewModel.loading.get()
                            viewModelLoading = viewModelLoading1.get();
                        }
                }
                // errorItems and emptyVisible share a group because bindSwipeListener() takes
                // both, so a change to either rereads both.
                if ((dirtyFlags & 0x6c0L) != 0) {
                        android.databinding.ObservableField<com.zalrirel.app.common.BaseSwipeToLoadListener> viewModelState1 = null;
                        android.databinding.ObservableBoolean viewModelEmptyVisible1 = null;

                        if (viewModel != null) {
                            // read viewModel.errorItems
                            viewModelState1 = viewModel.errorItems;
                            // read viewModel.emptyVisible
                            viewModelEmptyVisible1 = viewModel.emptyVisible;
                        }
                        // Ids 6 and 7 pair with the ObservableField and ObservableBoolean casts in
                        // onFieldChange().
                        updateRegistration(6, viewModelState1);
                        updateRegistration(7, viewModelEmptyVisible1);


                        if (viewModelState1 != null) {
                            // read viewModel.errorItems.get()
                            viewModelState = viewModelState1.get();
                        }
                        if (viewModelEmptyVisible1 != null) {
                            // read viewModel.emptyVisible.get()
                            viewModelEmptyVisible = viewModelEmptyVisible1.get();
                        }
                }
        }
        // Each view update uses the same mask as the read block that fed it.
        if ((dirtyFlags & 0x620L) != 0) {

            DataBindingAdapters.bindVisibility(this.container, viewModelLoading);
        }
        if ((dirtyFlags & 0x6c0L) != 0) {

            // Unlike the adapter list binding, this one passes emptyVisible as the third argument.
            DataBindingAdapters.bindSwipeListener(this.swipeLayout, viewModelState, viewModelEmptyVisible);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            DataBindingAdapters.bindPlaceholder(this.placeholder, viewModelCount, viewModelViewState, this.recyclerView);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Only visibility is handed to the include here; its own bindings run at the end of
            // this pass.
            this.promptLayout.setVisible(viewModelErrorVisible);
        }
        if ((dirtyFlags & 0x606L) != 0) {

            // These three always run together. Example: a list model with columnCount 2 passes 2
            // to bindItemDecoration(), while an empty items field passes 0, an offset of 0.0F and
            // clipToPadding false.
            this.recyclerView.setClipToPadding(viewModelListModelClipToPadding);
            RecyclerBindingAdapters.setItemOffset(this.recyclerView, viewModelListModelItemOffset);
            DataBindingAdapters.bindItemDecoration(this.recyclerView, viewModelListModelColumnCount);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // 0x400 comes only from invalidateAll(), so a fresh vertical layout manager is created
            // on the first pass and on full refreshes, never on a model or list change.
            RecyclerBindingAdapters.setLayoutManager(this.recyclerView, DataBindingAdapters.createVerticalLayoutManager());
        }
        if ((dirtyFlags & 0x60eL) != 0) {

            // The item binder is wrapped by toItemBinding() and passed with the observable list,
            // and null is given for both the adapter factory and the item ids.
            RecyclerBindingAdapters.setAdapter(this.recyclerView, RecyclerBindingAdapters.toItemBinding(viewModelListModelItemBinder), viewModelListModelItems, (AdapterFactory) null, (BindingRecyclerAdapter.ItemIds) null);
        }
        // Runs on every pass, even one where only 0x1 was set, so the included binding's pending
        // work is applied together with this one.
        this.promptLayout.executePendingBindings();
    }
    public static CommonListViewModelViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommonListViewModelViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (CommonListViewModelViewBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.common_list_view_model_view, root, attachToRoot, bindingComponent);
    }
    public static CommonListViewModelViewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommonListViewModelViewBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then lets bind() check the root tag.
        return bind(inflater.inflate(R.layout.common_list_view_model_view, null, false), bindingComponent);
    }
    public static CommonListViewModelViewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommonListViewModelViewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view from any other layout with a RuntimeException that names the tag found,
        // null included.
        if (!"layout/common_list_view_model_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonListViewModelViewBinding(bindingComponent, view);
    }
}
