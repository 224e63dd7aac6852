/*
 * Binds a swipe-to-load container, a placeholder layout and a RecyclerView to a ListViewModel.
 * executeBindings() walks a chain of observables: the model's items field holds a
 * BindingListViewModel, whose items list and item binder feed the RecyclerView adapter and whose
 * column count, item offset and clipToPadding shape the list. The model's errorItems field
 * supplies the swipe listener, and its visibility int together with placeholderState drive the
 * placeholder. Each observable on the chain has its own registration slot and dirty bit, and every
 * pass re-registers those slots on the objects it currently reaches, so replacing an outer object
 * moves the listeners to its contents.
 */
package unnamed;

import android.databinding.ObservableInt;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalrirel.app.common.BaseSwipeToLoadListener;
import com.zalrirel.app.common.ui.BindingListViewModel;
import com.zalrirel.app.common.ui.ListViewModel;
import com.quarolix.pn.logic.R;
import com.quarolix.pn.views.PlaceholderLayout;

public class CommonViewPagerRecyclerBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // swipe_target is found by id as index 3 and bound to no expression, so its tag is kept.
        sViewsWithIds.put(R.id.swipe_target, 3);
    }

    // views
    private final SwipeToLoadLayout swipeLayout;
    /**
     * Updated from the model's visibility value and its placeholderState callback.
     */
    private final PlaceholderLayout placeholderLayout;
    public final RecyclerView recyclerView;
    public final ScrollView scrollView;

    // variables
    private ListViewModel viewModel;

    // runtime flag fields
    private long dirtyFlags = -1;

    /**
     * Five observed slots: 0 the BindingListViewModel, 1 the field holding it, 2 its item list, 3
     * the errorItems field, 4 the visibility ObservableInt.
     */
    public CommonViewPagerRecyclerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 5);
        Object[] views = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);


        swipeLayout = (SwipeToLoadLayout) views[0];
        swipeLayout.setTag(null);
        placeholderLayout = (PlaceholderLayout) views[1];
        placeholderLayout.setTag(null);
        recyclerView = (RecyclerView) views[2];
        recyclerView.setTag(null);
        // Found by id only, so its tag is left in place.
        this.scrollView = (ScrollView) views[3];

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-refresh bit and the only bit in the 0x40 mask, so the layout
            // manager is installed only after this call.
            dirtyFlags = 64;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Only id 97 is accepted and cast to ListViewModel; any other id returns false and changes
     * nothing.
     */
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = false;
        switch (variableId) {
            case 97 :

                setViewModel((ListViewModel) variable);

                variableSet= true;
                break;
            default:
        }

        return variableSet;
    }

    // values setters

    public void setViewModel(ListViewModel ViewModel) {
        // The model gets no registration slot of its own; the 0x20 bit set below is the only
        // signal that it was replaced.
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in every mask except 0x40, so a new model rebinds everything but the layout
            // manager.
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    // values getters

    public ListViewModel getViewModel() {

        return this.viewModel;
    }

    // internal utility methods
    protected boolean onFieldChange(int index, Object variable, int variableId) {
        // The casts follow the slot table given in the constructor comment.
        switch (index) {
            case 0 :
                return onChangeRefreshState((BindingListViewModel) variable, variableId);
            case 1 :
                return onChangeRefreshStateRef((android.databinding.ObservableField<BindingListViewModel>) variable, variableId);
            case 2 :
                return onChangeRefreshList((android.databinding.ObservableList) variable, variableId);
            case 3 :
                return onChangeLoadState((android.databinding.ObservableField<BaseSwipeToLoadListener>) variable, variableId);
            case 4 :
                return onChangePage((ObservableInt) variable, variableId);
        }
        return false;
    }

    /**
     * Bit 0x1 is in masks 0x67 and 0x63, so it reaches the adapter and the list layout properties
     * but not the placeholder or the swipe listener.
     */
    private boolean onChangeRefreshState(BindingListViewModel bindingListViewModel, int variableId) {
        switch (variableId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2, set when the field is given another BindingListViewModel, has the same reach as 0x1
     * and makes the next pass move slots 0 and 2 to the new value.
     */
    private boolean onChangeRefreshStateRef(android.databinding.ObservableField<BindingListViewModel> RefreshStateRef, int variableId) {
        switch (variableId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 is only in 0x67, so a change inside the list resets the adapter but not the offsets
     * or the decoration.
     */
    private boolean onChangeRefreshList(android.databinding.ObservableList RefreshList, int variableId) {
        switch (variableId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 is only in 0x68, so it rebinds just the swipe listener.
     */
    private boolean onChangeLoadState(android.databinding.ObservableField<BaseSwipeToLoadListener> LoadState, int variableId) {
        switch (variableId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 is only in 0x70, so it rebinds just the placeholder.
     */
    private boolean onChangePage(ObservableInt Page, int variableId) {
        switch (variableId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10;
                }
                return true;
            }
        }
        return false;
    }

    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes that arrive during the pass are kept for
        // the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // These start as 0, null or false and keep those values when a link in the chain is null;
        // the views then receive those defaults.
        int RecyclerListColumnCount = 0;
        PlaceholderLayout.OnPlaceholderListener Page = null;
        android.databinding.ObservableList RefreshList = null;
        AssetListItem viewModelRecyclerListBinding = null;
        BindingListViewModel bindingListViewModel = null;
        int PageGet = 0;
        boolean RecyclerListClipTop = false;
        android.databinding.ObservableField<BindingListViewModel> RefreshStateRef = null;
        float RecyclerListItemOffsetValue = 0;
        ListViewModel viewModel = this.viewModel;
        BaseSwipeToLoadListener LoadStateGet = null;
        ObservableInt Page1 = null;
        android.databinding.ObservableField<BaseSwipeToLoadListener> LoadState = null;

        if ((dirtyFlags & 0x7fL) != 0) {



                // 0x70 = 0x10 | 0x20 | 0x40: visibility changed, a new model, or a full refresh.
                if ((dirtyFlags & 0x70L) != 0) {
                    // read placeholderCallback
                    Page = null;
                    // read placeholderState
                    Page1 = null;
                    // Page is a plain callback read again whenever this block runs; only Page1 has
                    // a slot.
                    if (viewModel != null) {
                        Page1 = viewModel.visibility;
                        Page = viewModel.placeholderState;
                    }
                    updateRegistration(4, Page1);


                    if (Page1 != null) {
                        // read placeholderState.get()
                        PageGet = Page1.get();
                    }
                }

                // 0x67 covers the adapter inputs. The chain is read in order (field, its value,
                // that value's list), and each link is registered before the next is read, so a
                // null link leaves everything after it null.
                if ((dirtyFlags & 0x67L) != 0) {

                    if (viewModel != null) {
                        // read refreshState
                        RefreshStateRef = viewModel.items;
                    }
                    updateRegistration(1, RefreshStateRef);


                    if (RefreshStateRef != null) {
                        // read refreshState.get()
                        bindingListViewModel = RefreshStateRef.get();
                    }
                    // Slot 0 follows whichever BindingListViewModel the field now holds, so its
                    // own change notifications keep reaching onChangeRefreshState().
                    updateRegistration(0, bindingListViewModel);


                    if (bindingListViewModel != null) {
                        // read refreshState.items
                        RefreshList = bindingListViewModel.items;
                        // read refreshState.itemBinding
                        viewModelRecyclerListBinding = bindingListViewModel.itemBinder;
                    }
                    updateRegistration(2, RefreshList);


                    // 0x63 leaves out 0x4. Example: an added item sets only 0x4; 0x4 & 0x67 is
                    // nonzero but 0x4 & 0x63 is zero, so column count, offset and clipping are not
                    // read again.
                    if ((dirtyFlags & 0x63L) != 0) {


                        if (bindingListViewModel != null) {
                            // read refreshState.columnCount
                            RecyclerListColumnCount = bindingListViewModel.columnCount;
                            // read refreshState.getItemOffset()
                            RecyclerListItemOffsetValue = bindingListViewModel.getItemOffset();
                            // read refreshState.clipToPadding
                            RecyclerListClipTop = bindingListViewModel.clipToPadding;
                        }
                    }
                }

                // 0x68 = 0x8 | 0x20 | 0x40.
                if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read loadState
                        LoadState = viewModel.errorItems;
                    }
                    updateRegistration(3, LoadState);


                    if (LoadState != null) {
                        // read loadState.get()
                        LoadStateGet = LoadState.get();
                    }
                }


        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // LoadStateGet is null when there is no model or its errorItems field holds nothing.
            DataBindingAdapters.bindSwipeListener(this.swipeLayout, LoadStateGet, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // PageGet stays 0 when no visibility int is reachable.
            DataBindingAdapters.bindPlaceholder(this.placeholderLayout, PageGet, Page, this.recyclerView);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            // These three calls run together on any 0x63 bit, with the defaults 0, 0 and false
            // when no BindingListViewModel is reachable.
            this.recyclerView.setClipToPadding(RecyclerListClipTop);
            RecyclerBindingAdapters.setItemOffset(this.recyclerView, RecyclerListItemOffsetValue);
            DataBindingAdapters.bindItemDecoration(this.recyclerView, RecyclerListColumnCount);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Only on a full refresh, so the pass that follows construction installs the layout
            // manager once and later passes keep it.
            RecyclerBindingAdapters.setLayoutManager(this.recyclerView, DataBindingAdapters.createVerticalLayoutManager());
        }
        if ((dirtyFlags & 0x67L) != 0) {

            // Runs after the layout manager step, so on the first pass the adapter goes onto a
            // RecyclerView that already has one; the factory and item ids are passed as null.
            RecyclerBindingAdapters.setAdapter(this.recyclerView, RecyclerBindingAdapters.toItemBinding(viewModelRecyclerListBinding), RefreshList, (AdapterFactory)null, (BindingRecyclerAdapter.ItemIds)null);
        }
    }

    public static CommonViewPagerRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CommonViewPagerRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (CommonViewPagerRecyclerBinding)android.databinding.DataBindingUtil.inflate(inflater, com.zalrirel.app.R.layout.common_view_pager_recycler, root, attachToRoot, bindingComponent);
    }

    public static CommonViewPagerRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, then binds the new root.
     */
    public static CommonViewPagerRecyclerBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zalrirel.app.R.layout.common_view_pager_recycler, null, false), bindingComponent);
    }

    public static CommonViewPagerRecyclerBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CommonViewPagerRecyclerBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, or none, throws.
        if (!"layout/common_view_pager_recycler_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonViewPagerRecyclerBinding(bindingComponent, view);
    }

}
