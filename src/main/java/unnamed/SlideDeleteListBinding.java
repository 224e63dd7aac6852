/*
 * Binds the slide-delete list layout to a ListViewModel, wiring a swipe-to-load container, a
 * placeholder and a swipe-menu RecyclerView to the model's values. setViewModel and changes in the
 * three observed fields set bits in dirtyFlags and request a rebind. executeBindings then reads
 * only the model values that the set bits affect, re-registers the observables and calls the
 * static adapters in DataBindingAdapters and RecyclerBindingAdapters. Local field ids 0, 1 and 2
 * tie each observable's registration to the handler that sets its dirty bit.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalrirel.app.common.BaseSwipeToLoadListener;
import com.zalrirel.app.common.ui.ListViewModel;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.quarolix.pn.logic.R;
import com.quarolix.pn.views.PlaceholderLayout;
import com.quarolix.pn.views.appbar.ToolBar;

public class SlideDeleteListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final SwipeMenuRecyclerView recyclerView;
    public final ScrollView scrollView;
    public final ToolBar toolBar;
    private long dirtyFlags = -1;
    private final SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Plain reference that is not observed itself; replacing it goes through setViewModel, which
     * sets dirty bit 8.
     */
    private ListViewModel viewState;
    private final PlaceholderLayout placeholderLayout;
    static {
        // Only the ScrollView is found by id, in slot 4; slots 0 to 3 come from binding tags,
        // which the constructor clears.
        sViewsWithIds.put(R.id.swipe_target, 4);
    }

    public SlideDeleteListBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observable fields tracked, matching local ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.recyclerView = (SwipeMenuRecyclerView) bindings[3];
        this.recyclerView.setTag((Object) null);
        this.scrollView = (ScrollView) bindings[4];
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag((Object) null);
        this.swipeToLoadLayout = (SwipeToLoadLayout) bindings[1];
        this.swipeToLoadLayout.setTag((Object) null);
        this.placeholderLayout = (PlaceholderLayout) bindings[2];
        this.placeholderLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the initial-bind bit. Every mask in executeBindings contains it, so the first
            // pass binds all views and also sets the layout manager.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch(variableId) {
            // Variable id 97 carries the model; any other id falls through to false.
            case 97:
                this.setViewModel((ListViewModel)variable);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    public void setViewModel(ListViewModel viewState) {
        this.viewState = viewState;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // Notifies listeners on this binding that the model property changed, then schedules the
        // rebind that applies dirty bit 8.
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    public ListViewModel getViewModel() {
        return this.viewState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Each observable registered in executeBindings calls back here with its local id.
                // A true result makes the base class schedule a rebind.
                return this.onChangeListData((ObservableField)object, fieldId);
            case 1:
                return this.onChangeRefreshState((ObservableField)object, fieldId);
            case 2:
                return this.onChangePlaceholderState((ObservableInt)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeListData(ObservableField<com.zalrirel.app.common.BaseSelectableAdapter> listDataField, int fieldId) {
        boolean handled = true;
        // fieldId 0 is the whole-value change an ObservableField reports. Any other property id is
        // ignored and returns false, so no rebind follows.
        switch(fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                break;
            default:
                handled = false;
        }

        return handled;
    }

    private boolean onChangeRefreshState(ObservableField<BaseSwipeToLoadListener> refreshStateField, int fieldId) {
        boolean handled = true;
        // Same rule as onChangeListData, setting bit 2 for the refresh-state field.
        switch(fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                break;
            default:
                handled = false;
        }

        return handled;
    }

    private boolean onChangePlaceholderState(ObservableInt placeholderVisibility, int fieldId) {
        boolean handled = true;
        // Same rule, setting bit 4 when the placeholder visibility int changes.
        switch(fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                break;
            default:
                handled = false;
        }

        return handled;
    }

    @Override
    protected void executeBindings() {
        com.zalrirel.app.common.BaseSelectableAdapter listData = null;
        BaseSwipeToLoadListener refreshState = null;
        long dirtyFlags;
        int pageIndex = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlaceholderLayout.OnPlaceholderListener placeholderState = null;
        int placeholderVisible = 0;
        // The model is read once, outside the lock. A null model leaves every derived value at
        // null or 0, so the adapters below receive empty values and the registrations are dropped.
        ListViewModel viewState = this.viewState;
        ObservableInt placeholderVisibility = null;
        // dirty bits: 1 list data, 2 refresh state, 4 placeholder visibility, 8 view state, 16 initial bind
        if ((dirtyFlags & 31) != 0) {
            // Mask 28 covers bits 4, 8 and 16, so the visibility int and the placeholder listener
            // are re-read. Example: if only visibility changed, dirty = 4 and 4 & 28 = 4 enters
            // here, while 4 & 25 and 4 & 26 are 0, so the list and refresh fields are left alone.
            if ((dirtyFlags & 28) != 0) {
                if (viewState != null) {
                    placeholderState = viewState.placeholderState;
                    placeholderVisibility = viewState.visibility;
                }
                // Registering under local id 2 replaces any earlier observable on that id. A new
                // model's visibility is then observed and the old one no longer triggers rebinds;
                // passing null unregisters.
                this.updateRegistration(2, placeholderVisibility);
                if (placeholderVisibility != null) {
                    placeholderVisible = placeholderVisibility.get();
                }
            }
            // pageIndex is a plain int and is not observed, so it is only re-read when the model
            // is replaced (bit 8) or on the initial bind (bit 16).
            if ((dirtyFlags & 24) != 0 && viewState != null) {
                pageIndex = viewState.pageIndex;
            }
            if ((dirtyFlags & 25) != 0) {
                ObservableField listDataField = null;
                if (viewState != null) {
                    // The pinnedItems field supplies the list adapter; its local id 0 maps to bit
                    // 1.
                    listDataField = viewState.pinnedItems;
                }
                this.updateRegistration(0, listDataField);
                if (listDataField != null) {
                    listData = (com.zalrirel.app.common.BaseSelectableAdapter)listDataField.get();
                }
            }
            if ((dirtyFlags & 26) != 0) {
                ObservableField refreshStateField = null;
                if (viewState != null) {
                    // The errorItems field supplies the swipe listener; its local id 1 maps to bit
                    // 2.
                    refreshStateField = viewState.errorItems;
                }
                this.updateRegistration(1, refreshStateField);
                if (refreshStateField != null) {
                    refreshState = (BaseSwipeToLoadListener)refreshStateField.get();
                }
            }
        }
        // View updates run only after all values are gathered. Each uses the same mask that read
        // its inputs, so a bit set for one field touches only that field's view.
        if ((dirtyFlags & 26) != 0) {
            DataBindingAdapters.bindSwipeListener(this.swipeToLoadLayout, refreshState, false);
        }
        if ((dirtyFlags & 28) != 0) {
            DataBindingAdapters.bindPlaceholder(this.placeholderLayout, placeholderVisible, placeholderState, this.recyclerView);
        }
        if ((dirtyFlags & 24) != 0) {
            DataBindingAdapters.bindItemDecoration(this.recyclerView, pageIndex);
        }
        if ((dirtyFlags & 16) != 0) {
            // Only bit 16 sets the layout manager, so replacing the model keeps the existing one.
            // On the first pass it is set before the adapter below is bound.
            RecyclerBindingAdapters.setLayoutManager(this.recyclerView, DataBindingAdapters.createVerticalLayoutManager());
        }
        if ((dirtyFlags & 25) != 0) {
            DataBindingAdapters.bindRecyclerAdapter(this.recyclerView, listData);
        }
    }

    public static SlideDeleteListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SlideDeleteListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class from the layout id, and the result is cast to
        // this type.
        return (SlideDeleteListBinding) DataBindingUtil.inflate(inflater, com.zalrirel.app.R.layout.slide_delete_list, root, attachToRoot, bindingComponent);
    }

    public static SlideDeleteListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SlideDeleteListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zalrirel.app.R.layout.slide_delete_list, (ViewGroup) null, false), bindingComponent);
    }

    public static SlideDeleteListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SlideDeleteListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's layout tag must match this layout; otherwise a RuntimeException carrying the
        // actual tag is thrown.
        if ("layout/slide_delete_list_0".equals(view.getTag())) {
            return new SlideDeleteListBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }
}
