/*
 * Binds the common_list_adapter_view layout to a ListViewModel. The constructor picks the views
 * out of the inflated tree. Each rebind pass in executeBindings() then reads the model's loading
 * flag, pinnedItems adapter, errorItems swipe listener, visibility count and placeholderState, and
 * pushes them into the container, swipe layout, placeholder and recycler view. Setters and change
 * callbacks never touch views: they only OR a bit into dirtyFlags under the object lock and ask
 * for a rebind. executeBindings() takes and clears those bits and rereads only the groups their
 * masks hit. It also re-registers the observables it reads under local ids 0 to 3, so their later
 * changes come back through onFieldChange().
 */
package unnamed;

import android.view.View;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.ListViewModel;

public class CommonListAdapterViewBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views that carry no binding tag and are found by id instead; each value is the slot they get
     * in the array mapBindings() returns, which is why the constructor reads them at 5, 6 and 7.
     */
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.tips1, 5);
        viewIds.put(R.id.tips2, 6);
        viewIds.put(com.quarolix.pn.logic.R.id.swipe_target, 7);
    }
    // views
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.ScrollView scrollView;
    public final android.widget.TextView tips1Text;
    public final android.widget.TextView tips2Text;
    public final com.quarolix.pn.views.appbar.ToolBar toolBar;
    private final android.widget.RelativeLayout container;
    private final com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeLayout;
    private final com.quarolix.pn.views.PlaceholderLayout placeholder;
    // variables
    private ListViewModel viewModel;
    /**
     * Bits: 0x1 loading, 0x2 items, 0x4 state, 0x8 count, 0x10 view model replaced, 0x20 full
     * refresh from invalidateAll(). Together they make 0x3f.
     */
    private long dirtyFlags = -1;
    public CommonListAdapterViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 tells the base class how many local field ids this binding observes; it has to
        // cover ids 0 to 3, the ones executeBindings() registers.
        super(bindingComponent, root, 4);
        // Fills an 8-slot array: tagged views land at 0 to 4 and the id-mapped views from viewIds
        // at 5 to 7, matching the indices cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewIds);
        this.container = (android.widget.RelativeLayout) bindings[1];
        // Clears the binding tag the view was inflated with; the id-mapped views further down have
        // none, so they get no setTag(null).
        this.container.setTag(null);
        this.swipeLayout = (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[2];
        this.swipeLayout.setTag(null);
        this.placeholder = (com.quarolix.pn.views.PlaceholderLayout) bindings[3];
        this.placeholder.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[7];
        this.tips1Text = (android.widget.TextView) bindings[5];
        this.tips2Text = (android.widget.TextView) bindings[6];
        this.toolBar = (com.quarolix.pn.views.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // marks every binding dirty so the first rebind applies all values
        invalidateAll();
    }
    /**
     * Assigned rather than ORed. 0x20 is part of every mask executeBindings() tests, so dropping other pending
     * bits loses nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction, because the constructor leaves 0x20 set until the
            // first executeBindings() pass clears it.
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 97 is accepted; any other id returns false instead of throwing.
        switch(variableId) {
        
            case 97 :
                // The cast throws ClassCastException if the object is not a ListViewModel.
                setViewModel((ListViewModel) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }
    public void setViewModel(ListViewModel viewModel) {
        // Written outside the lock; executeBindings() copies it into a local once, so one pass
        // works against a single model.
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 is in every group mask except the 0x20-only layout-manager test, so a new model
            // rereads and rebinds all values but keeps the current layout manager.
            dirtyFlags |= 0x10L;
        }
        // Tells observers of this binding's own variable 97 that it changed.
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public ListViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Local field ids 0 to 3 are the same numbers executeBindings() passes along with loading, items, state and
     * count. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((android.databinding.ObservableBoolean) localFieldObj, fieldId);
            case 1 :
                return onChangeItems((android.databinding.ObservableField<com.zalrirel.app.common.BaseSelectableAdapter>) localFieldObj, fieldId);
            case 2 :
                return onChangeState((android.databinding.ObservableField<com.zalrirel.app.common.BaseSwipeToLoadListener>) localFieldObj, fieldId);
            case 3 :
                return onChangeCount((android.databinding.ObservableInt) localFieldObj, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the bit and returns true; any other field id leaves dirtyFlags
     * unchanged and returns false. The three handlers below follow the same pattern with bits 0x2,
     * 0x4 and 0x8.
     */
    private boolean onChangeLoading(android.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeItems(android.databinding.ObservableField<com.zalrirel.app.common.BaseSelectableAdapter> v, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeState(android.databinding.ObservableField<com.zalrirel.app.common.BaseSwipeToLoadListener> v, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeCount(android.databinding.ObservableInt ObservableInt, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen inside one lock, so a change that arrives while views are
        // being updated sets fresh bits for another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults, false, null and 0, are what the views receive when viewModel or one of
        // its observables is null.
        boolean viewModelLoading = false;
        com.zalrirel.app.common.BaseSelectableAdapter viewModelItems = null;
        com.quarolix.pn.views.PlaceholderLayout.OnPlaceholderListener viewModelViewState = null;
        int viewModelCount = 0;
        ListViewModel viewModel = this.viewModel;
        android.databinding.ObservableBoolean viewModelLoading1 = null;
        android.databinding.ObservableField<com.zalrirel.app.common.BaseSelectableAdapter> viewModelItems1 = null;
        com.zalrirel.app.common.BaseSwipeToLoadListener viewModelState = null;
        android.databinding.ObservableField<com.zalrirel.app.common.BaseSwipeToLoadListener> viewModelState1 = null;
        android.databinding.ObservableInt viewModelCount1 = null;

        // Example: after a pinnedItems change only 0x2 is set, so only the 0x32 block below reads
        // and only the recycler adapter is rebound.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x38L) != 0) {


                        // placeholderState is read here but never registered, so a new value
                        // reaches the placeholder only when visibility changes, the model is
                        // replaced or invalidateAll() runs.
                        if (viewModel != null) {
                            // read viewModel.viewState
                            viewModelViewState = viewModel.placeholderState;
                            // read viewModel.count
                            viewModelCount1 = viewModel.visibility;
                        }
                        // Called even when the observable is null, so after a model swap the
                        // listener on the previous model's visibility field is replaced.
                        updateRegistration(3, viewModelCount1);


                        if (viewModelCount1 != null) {
                            // read viewModel.count.get()
                            viewModelCount = viewModelCount1.get();
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading1 = viewModel.loading;
                        }
                        // Local id 0 has to pair with case 0 in onFieldChange(), which casts to
                        // ObservableBoolean; ids 1, 2 and 3 below pair the same way with their
                        // casts.
                        updateRegistration(0, viewModelLoading1);


                        if (viewModelLoading1 != null) {
                            // read viewModel.loading.get()
                            viewModelLoading = viewModelLoading1.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.items
                            viewModelItems1 = viewModel.pinnedItems;
                        }
                        updateRegistration(1, viewModelItems1);


                        if (viewModelItems1 != null) {
                            // read viewModel.items.get()
                            viewModelItems = viewModelItems1.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.state
                            viewModelState1 = viewModel.errorItems;
                        }
                        updateRegistration(2, viewModelState1);


                        if (viewModelState1 != null) {
                            // read viewModel.state.get()
                            viewModelState = viewModelState1.get();
                        }
                }
        }
        // View updates run only after all reads, each one guarded by the same mask as the read
        // that feeds it, so a view is touched only when its input may have changed.
        if ((dirtyFlags & 0x31L) != 0) {

            DataBindingAdapters.bindVisibility(this.container, viewModelLoading);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The third argument is the constant false here.
            DataBindingAdapters.bindSwipeListener(this.swipeLayout, viewModelState, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The recycler view goes to the placeholder binding along with the count and
            // placeholderState.
            DataBindingAdapters.bindPlaceholder(this.placeholder, viewModelCount, viewModelViewState, this.recyclerView);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only invalidateAll() sets 0x20, so a fresh vertical layout manager is created on the
            // first pass and on full refreshes, never on a model swap or field change.
            RecyclerBindingAdapters.setLayoutManager(this.recyclerView, DataBindingAdapters.createVerticalLayoutManager());
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // On a full refresh this runs after the layout manager has been set above.
            DataBindingAdapters.bindRecyclerAdapter(this.recyclerView, viewModelItems);
        }
    }
    public static CommonListAdapterViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommonListAdapterViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for the layout, and the cast expects this class.
        return (CommonListAdapterViewBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.common_list_adapter_view, root, attachToRoot, bindingComponent);
    }
    public static CommonListAdapterViewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommonListAdapterViewBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then lets bind() check the root tag
        // before building the binding.
        return bind(inflater.inflate(R.layout.common_list_adapter_view, null, false), bindingComponent);
    }
    public static CommonListAdapterViewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommonListAdapterViewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view from any other layout with a RuntimeException that names the tag found,
        // null included.
        if (!"layout/common_list_adapter_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonListAdapterViewBinding(bindingComponent, view);
    }
}
