/*
 * Connects the case_frag layout to a CaseListViewModel: the constructor pulls eleven views out of
 * the inflated tree, and executeBindings pushes model state into them. The model's pinnedItems,
 * errorItems and visibility observables are registered as local fields 0, 1 and 2, and their
 * change callbacks mark bits 0x1, 0x2 and 0x4 in dirtyFlags. setViewModel marks 0x8 and requests a
 * rebind. executeBindings later consumes those bits and refreshes only the affected views. The
 * three nested listeners route clicks on the area, type and state rows to the model's picker
 * methods, and the static inflate and bind factories create instances only for a root that carries
 * this layout's tag.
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

public class CaseFragBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings gets null here and looks only at this layout's own
     * views.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 to 10 of the bindings array; these views carry an id but no binding
     * expression, so mapBindings locates them by id rather than by binding tag.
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
     * Filled from slot 7 by id; executeBindings never writes it, so its text is left to callers of
     * this public field.
     */
    public final TextView areaText;
    private final RelativeLayout typeLayout;
    public final TextView typeText;
    private final RelativeLayout stateLayout;
    public final TextView stateText;
    /**
     * Receives the errorItems value as its swipe listener through
     * DataBindingAdapters.bindSwipeListener.
     */
    private final SwipeToLoadLayout swipeLayout;
    public final RecyclerView recyclerView;
    public final ToolBar toolBar;
    // variables
    private CaseListViewModel viewModel;
    // listeners
    private CaseFragBinding.FirstClickListener firstListener;
    private CaseFragBinding.SecondClickListener secondListener;
    private CaseFragBinding.ThirdClickListener thirdListener;
    // dirty flag: 0x1 items, 0x2 option, 0x4 page, 0x8 viewModel, 0x10 first binding
    private long dirtyFlags = -1L;
    /**
     * Shown or hidden by bindPlaceholder together with recyclerView, using the visibility int and
     * placeholderState.
     */
    private final PlaceholderLayout placeholder;
    public final ScrollView scrollView;

    /**
     * The 3 passed to super is the number of observed local fields, matching ids 0, 1 and 2 in
     * onFieldChange; the constructor ends with invalidateAll, so the first frame gets a full bind.
     */
    public CaseFragBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        // Eleven slots: 0 to 6 are views found through binding tags, and 7 to 10 come from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.areaText = (TextView) bindings[7];
        this.areaLayout = (RelativeLayout) bindings[1];
        // Clears the binding marker tag mapBindings used to find this view, freeing the tag slot;
        // views in slots 7 to 10 were found by id and are not cleared.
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
        // Tags the root with this binding so the data binding library can map the view back to it
        // later.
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
     * The model is stored outside the lock, and views change only later in executeBindings. Bit
     * 0x8 appears in the 0x1c, 0x19, 0x18 and 0x1a masks, so a new model refreshes everything
     * except the layout manager, which needs 0x10.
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
     * fieldId 0 is the whole-value notification that ObservableField and ObservableInt send on
     * set. It marks 0x1, and any other id returns false with the flags untouched.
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
     * Same pattern for errorItems: a whole-value change marks 0x2, which selects the swipe
     * listener group.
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
     * Same pattern for visibility: a whole-value change marks 0x4, which selects the placeholder
     * group.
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
        CaseFragBinding.FirstClickListener viewModelTypeOnClickAndroidViewViewOnClickListener = null;
        PlaceholderLayout.OnPlaceholderListener viewModelPlaceholder = null;
        // read viewModel
        CaseListViewModel viewModel = this.viewModel;
        CaseFragBinding.SecondClickListener viewModelAreaOnClickAndroidViewViewOnClickListener = null;
        int viewModelPageGet = 0;
        ObservableInt viewModelPage = null;
        BaseSwipeToLoadListener viewModelOptionGet = null;
        ObservableField<BaseSwipeToLoadListener> viewModelOption = null;
        CaseFragBinding.ThirdClickListener viewModelStateOnClickAndroidViewViewOnClickListener = null;

        // 0x1f covers all five bits; with none set, every read below is skipped and the locals
        // stay null or 0.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1c selects visibility, model or first binding. For example, flags 0x4 from a
            // visibility change give 0x4 & 0x1c = 0x4, so this group runs, while 0x4 & 0x19 = 0,
            // so the adapter is left alone.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.placeholder
                    viewModelPlaceholder = viewModel.placeholderState;
                    // read viewModel.page
                    viewModelPage = viewModel.visibility;
                }
                // Registers the observable under local id 2, so its later changes reach
                // onChangePage; with a null model nothing new is watched in this slot.
                updateRegistration(2, viewModelPage);


                if (viewModelPage != null) {
                    // read viewModel.page.get()
                    viewModelPageGet = viewModelPage.get();
                }
            }
            // 0x19 selects items, model or first binding; an errorItems-only change (0x2) skips
            // this group.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.pinnedItems;
                }
                // Registers pinnedItems under local id 0, the slot handled by onChangeItems.
                updateRegistration(0, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.items.get()
                    viewModelItemsGet = viewModelItems.get();
                }
            }
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                if (this.firstListener == null) {
                    this.firstListener = new CaseFragBinding.FirstClickListener();
                }
                // Returns this same listener because the model is non-null at this point.
                viewModelTypeOnClickAndroidViewViewOnClickListener = this.firstListener.setViewModel(viewModel);
                if (this.secondListener == null) {
                    this.secondListener = new CaseFragBinding.SecondClickListener();
                }
                viewModelAreaOnClickAndroidViewViewOnClickListener = this.secondListener.setViewModel(viewModel);
                if (this.thirdListener == null) {
                    this.thirdListener = new CaseFragBinding.ThirdClickListener();
                }
                viewModelStateOnClickAndroidViewViewOnClickListener = this.thirdListener.setViewModel(viewModel);
            }
            // 0x1a selects errorItems, model or first binding.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.option
                    viewModelOption = viewModel.errorItems;
                }
                // Registers errorItems under local id 1, the slot handled by onChangeOption.
                updateRegistration(1, viewModelOption);


                if (viewModelOption != null) {
                    // read viewModel.option.get()
                    viewModelOptionGet = viewModelOption.get();
                }
            }
        }
        // Runs on a model change or first bind, even with a null model, so stale handlers are
        // removed.
        if ((dirtyFlags & 0x18L) != 0) {

            this.areaLayout.setOnClickListener(viewModelAreaOnClickAndroidViewViewOnClickListener);
            this.typeLayout.setOnClickListener(viewModelTypeOnClickAndroidViewViewOnClickListener);
            this.stateLayout.setOnClickListener(viewModelStateOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes the current errorItems value, or null when the model or the field is missing.
            DataBindingAdapters.bindSwipeListener(this.swipeLayout, viewModelOptionGet, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes visibility as 0 when absent, together with placeholderState and the list it
            // governs.
            DataBindingAdapters.bindPlaceholder(this.placeholder, viewModelPageGet, viewModelPlaceholder, this.recyclerView);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Gated by 0x10 alone, so only the first binding or invalidateAll installs the
            // vertical layout manager; flags 0x8 from setViewModel give 0x8 & 0x10 = 0 and keep
            // the existing one.
            RecyclerBindingAdapters.setLayoutManager(this.recyclerView, DataBindingAdapters.createVerticalLayoutManager());
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Sets the adapter held by pinnedItems, or null when the model or the field is
            // missing.
            DataBindingAdapters.bindRecyclerAdapter(this.recyclerView, viewModelItemsGet);
        }
    }

    public static CaseFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CaseFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                          DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for this layout id, so the returned object is cast
        // to this class.
        return (CaseFragBinding) DataBindingUtil.inflate(inflater, R.layout.case_frag, root, attachToRoot, bindingComponent);
    }

    public static CaseFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CaseFragBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.case_frag, null, false), bindingComponent);
    }

    public static CaseFragBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CaseFragBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must be the one this layout's root carries; any other view, including one
        // with no tag, throws before any views are cast.
        if (!"layout/case_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CaseFragBinding(bindingComponent, view);
    }
    /**
     * Forwards typeLayout clicks to showCategoryPicker. setViewModel returns null for a null model, so
     * setOnClickListener clears the handler rather than installing one with nothing to call.
     */
    public static class FirstClickListener implements View.OnClickListener {
        private CaseListViewModel viewModel;

        public CaseFragBinding.FirstClickListener setViewModel(CaseListViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.showCategoryPicker(arg0);
        }
    }

    /**
     * Forwards areaLayout clicks to showRegionPicker; setViewModel returns null for a null model,
     * so the handler is cleared.
     */
    public static class SecondClickListener implements View.OnClickListener {
        private CaseListViewModel viewModel;

        public CaseFragBinding.SecondClickListener setViewModel(CaseListViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Dereferences the model without a check; the binding installs this listener only
            // after setViewModel with a non-null model.
            this.viewModel.showRegionPicker(arg0);
        }
    }

    /**
     * Forwards stateLayout clicks to showStatusPicker, with the same null-model return rule as the
     * other two listeners.
     */
    public static class ThirdClickListener implements View.OnClickListener {
        private CaseListViewModel viewModel;

        public CaseFragBinding.ThirdClickListener setViewModel(CaseListViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.showStatusPicker(arg0);
        }
    }
}
