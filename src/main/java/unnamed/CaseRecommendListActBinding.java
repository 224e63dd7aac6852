/*
 * Drives the case_recommend_list_act screen from a CaseListViewModel. setViewModel and three
 * observable callbacks set bits in dirtyFlags. executeBindings takes and clears those bits under
 * the lock, re-reads and re-registers only the model fields whose bits are set, and then updates
 * the click handlers, swipe listener, placeholder, layout manager and adapter as the bits require.
 * Clicks on the area, type and state rows go through the nested listeners to the model's picker
 * methods. Instances come from the inflate and bind factories, which check the root tag before any
 * views are wired.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalrirel.app.R;
import com.zalrirel.app.common.BaseSwipeToLoadListener;
import com.quarolix.pn.views.PlaceholderLayout;
import com.quarolix.pn.views.appbar.ToolBar;

/**
 * Binds case_recommend_list_act to a CaseListViewModel. It watches the same three observables as a
 * field-by-field twin of the case list binding: local field 0 is pinnedItems, 1 is errorItems and 2 is visibility.
 */
public class CaseRecommendListActBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives slots 7 to 10 to views that have ids but no binding expression, so mapBindings finds
     * them by id.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.area, 7);
        sViewsWithIds.put(R.id.type, 8);
        sViewsWithIds.put(R.id.state, 9);
        sViewsWithIds.put(com.quarolix.pn.logic.R.id.swipe_target, 10);
    }

    // views
    private final RelativeLayout areaLayout;
    /**
     * Comes from slot 7 by id; executeBindings never sets it, so callers of the public field own
     * its text.
     */
    public final TextView areaText;
    private final RelativeLayout typeLayout;
    public final TextView typeText;
    private final RelativeLayout stateLayout;
    public final TextView stateText;
    /**
     * Gets its swipe listener from errorItems through bindSwipeListener.
     */
    private final SwipeToLoadLayout swipeLayout;
    public final RecyclerView recyclerView;
    public final ToolBar toolBar;
    // variables
    private CaseListViewModel viewModel;
    // listeners
    private CaseRecommendListActBinding.FirstClickListener firstListener;
    private CaseRecommendListActBinding.SecondClickListener secondListener;
    private CaseRecommendListActBinding.ThirdClickListener thirdListener;
    // dirty flag: 0x1 items, 0x2 option, 0x4 page, 0x8 viewModel, 0x10 first binding
    private long dirtyFlags = -1L;
    /**
     * Toggled by bindPlaceholder using the visibility value, placeholderState and recyclerView.
     */
    private final PlaceholderLayout placeholder;
    public final ScrollView scrollView;

    /**
     * super receives 3 observed local fields, for ids 0 to 2; invalidateAll at the end forces a
     * full first bind.
     */
    public CaseRecommendListActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        // Eleven slots: tagged views fill 0 to 6, and id-mapped views fill 7 to 10.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.areaText = (TextView) bindings[7];
        this.areaLayout = (RelativeLayout) bindings[1];
        // Removes the binding marker tag mapBindings used to find this view; id-found views keep
        // their tags.
        this.areaLayout.setTag(null);
        this.typeLayout = (RelativeLayout) bindings[2];
        this.typeLayout.setTag(null);
        this.stateLayout = (RelativeLayout) bindings[3];
        this.stateLayout.setTag(null);
        this.swipeLayout = (SwipeToLoadLayout) bindings[4];
        this.swipeLayout.setTag(null);
        this.placeholder = (PlaceholderLayout) bindings[5];
        this.placeholder.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        this.stateText = (TextView) bindings[9];
        this.scrollView = (ScrollView) bindings[10];
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.typeText = (TextView) bindings[8];
        // Lets the data binding library look up this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 97:
                setViewModel((CaseListViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the model immediately but changes views only in executeBindings. Bit 0x8 hits the
     * 0x1c, 0x19, 0x18 and 0x1a groups, but not the 0x10-only layout manager step.
     */
    public void setViewModel(CaseListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    public CaseListViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItems((ObservableField<com.zalrirel.app.common.BaseSelectableAdapter>) object, fieldId);
            case 1:
                return onChangeOption((ObservableField<BaseSwipeToLoadListener>) object, fieldId);
            case 2:
                return onChangePage((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Reacts only to fieldId 0, the whole-value change that ObservableField sends on set, by
     * marking 0x1; other ids return false.
     */
    private boolean onChangeItems(ObservableField<com.zalrirel.app.common.BaseSelectableAdapter> ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * A whole-value change to errorItems marks 0x2, which reaches only the 0x1a group.
     */
    private boolean onChangeOption(ObservableField<BaseSwipeToLoadListener> ViewModelOption, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * A whole-value change to visibility marks 0x4, which reaches only the 0x1c group.
     */
    private boolean onChangePage(ObservableInt ViewModelPage, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<com.zalrirel.app.common.BaseSelectableAdapter> viewModelItems = null;
        com.zalrirel.app.common.BaseSelectableAdapter viewModelItemsGet = null;
        CaseRecommendListActBinding.FirstClickListener viewModelTypeOnClickAndroidViewViewOnClickListener = null;
        // read viewModel
        CaseListViewModel viewModel = this.viewModel;
        PlaceholderLayout.OnPlaceholderListener viewModelPlaceholder = null;
        CaseRecommendListActBinding.SecondClickListener viewModelAreaOnClickAndroidViewViewOnClickListener = null;
        ObservableInt viewModelPage = null;
        int viewModelPageGet = 0;
        BaseSwipeToLoadListener viewModelOptionGet = null;
        ObservableField<BaseSwipeToLoadListener> viewModelOption = null;
        CaseRecommendListActBinding.ThirdClickListener viewModelStateOnClickAndroidViewViewOnClickListener = null;

        // Skips all model reads when no bit in 0x1f is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: flags 0x4 from a visibility change satisfy this 0x1c test but fail the
            // 0x19, 0x18 and 0x1a tests, so only the placeholder is refreshed.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.placeholderState
                    viewModelPlaceholder = viewModel.placeholderState;
                    // read viewModel.visibility
                    viewModelPage = viewModel.visibility;
                }
                // Registers visibility under local id 2, the slot onChangePage handles.
                updateRegistration(2, viewModelPage);


                if (viewModelPage != null) {
                    // read viewModel.visibility.get()
                    viewModelPageGet = viewModelPage.get();
                }
            }
            // A change to pinnedItems, the model or the first binding re-reads the adapter.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pinnedItems
                    viewModelItems = viewModel.pinnedItems;
                }
                // Registers pinnedItems under local id 0, the slot onChangeItems handles.
                updateRegistration(0, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.pinnedItems.get()
                    viewModelItemsGet = viewModelItems.get();
                }
            }
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                if (this.firstListener == null) {
                    this.firstListener = new CaseRecommendListActBinding.FirstClickListener();
                }
                viewModelTypeOnClickAndroidViewViewOnClickListener = this.firstListener.setViewModel(viewModel);
                if (this.secondListener == null) {
                    this.secondListener = new CaseRecommendListActBinding.SecondClickListener();
                }
                viewModelAreaOnClickAndroidViewViewOnClickListener = this.secondListener.setViewModel(viewModel);
                if (this.thirdListener == null) {
                    this.thirdListener = new CaseRecommendListActBinding.ThirdClickListener();
                }
                viewModelStateOnClickAndroidViewViewOnClickListener = this.thirdListener.setViewModel(viewModel);
            }
            // A change to errorItems, the model or the first binding re-reads the swipe listener.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorItems
                    viewModelOption = viewModel.errorItems;
                }
                // Registers errorItems under local id 1, the slot onChangeOption handles.
                updateRegistration(1, viewModelOption);


                if (viewModelOption != null) {
                    // read viewModel.errorItems.get()
                    viewModelOptionGet = viewModelOption.get();
                }
            }
        }
        // Runs whenever the model or the first binding is dirty, so a null model clears earlier
        // handlers.
        if ((dirtyFlags & 0x18L) != 0) {

            this.areaLayout.setOnClickListener(viewModelAreaOnClickAndroidViewViewOnClickListener);
            this.typeLayout.setOnClickListener(viewModelTypeOnClickAndroidViewViewOnClickListener);
            this.stateLayout.setOnClickListener(viewModelStateOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes null when the model or errorItems is missing.
            DataBindingAdapters.bindSwipeListener(this.swipeLayout, viewModelOptionGet, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Visibility defaults to 0 when the model or the field is null.
            DataBindingAdapters.bindPlaceholder(this.placeholder, viewModelPageGet, viewModelPlaceholder, this.recyclerView);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the 0x10 bit reaches here, so setViewModel alone keeps the current layout
            // manager.
            RecyclerBindingAdapters.setLayoutManager(this.recyclerView, DataBindingAdapters.createVerticalLayoutManager());
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Installs the current pinnedItems adapter, or null when none is available.
            DataBindingAdapters.bindRecyclerAdapter(this.recyclerView, viewModelItemsGet);
        }

    }

    public static CaseRecommendListActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CaseRecommendListActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                      DataBindingComponent bindingComponent) {
        // The result is cast because DataBindingUtil creates the binding class registered for this
        // layout id.
        return (CaseRecommendListActBinding) DataBindingUtil.inflate(inflater, R.layout.case_recommend_list_act, root, attachToRoot, bindingComponent);
    }

    public static CaseRecommendListActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CaseRecommendListActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and validates through bind.
        return bind(inflater.inflate(R.layout.case_recommend_list_act, null, false), bindingComponent);
    }

    public static CaseRecommendListActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CaseRecommendListActBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws before any view is cast or wired.
        if (!"layout/case_recommend_list_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CaseRecommendListActBinding(bindingComponent, view);
    }
    /**
     * Forwards typeLayout clicks to showCategoryPicker. A null model makes setViewModel return null, so
     * no listener is installed.
     */
    public static class FirstClickListener implements View.OnClickListener {
        private CaseListViewModel viewModel;

        public FirstClickListener setViewModel(CaseListViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Calls the model directly; it is installed only after setViewModel with a non-null
            // model.
            this.viewModel.showCategoryPicker(arg0);
        }
    }

    /**
     * Forwards areaLayout clicks to showRegionPicker.
     */
    public static class SecondClickListener implements View.OnClickListener {
        private CaseListViewModel viewModel;

        public SecondClickListener setViewModel(CaseListViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Relies on the same non-null model guaranteed by executeBindings.
            this.viewModel.showRegionPicker(arg0);
        }
    }

    /**
     * Forwards stateLayout clicks to showStatusPicker.
     */
    public static class ThirdClickListener implements View.OnClickListener {
        private CaseListViewModel viewModel;

        public ThirdClickListener setViewModel(CaseListViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Relies on the same non-null model guaranteed by executeBindings.
            this.viewModel.showStatusPicker(arg0);
        }
    }
}
