/*
 * Connects a dialog's title text and list to a LawyerSubjectPage presenter and to the
 * BusinessAreaAdapter that the presenter returns. Setting the presenter, or a change notice from
 * the adapter or its item list, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits and updates only the views whose mask they hit. The adapter and
 * its ObservableList are observed through registration slots 0 and 1, which send their callbacks
 * back through onFieldChange. The nested listener forwards title taps to the presenter's
 * confirmSelection.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrirel.app.R;

/**
 * Binds the business-area dialog to a LawyerSubjectPage. The dirty bits are: 0x1 model
 * replaced, 0x2 item list changed, 0x4 presenter set, 0x8 model field 57, and 0x10 full refresh.
 * 0x1f is all of them.
 */
public class BusinessAreaDialogBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    public final RecyclerView recyclerView;
    private final LinearLayout rootLayout;
    private final TextView titleText;    // variables
    private LawyerSubjectPage mViewModel;
    private BusinessAreaDialogBinding.DialogClickListener mListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with the single
     * full-refresh bit 0x10 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public BusinessAreaDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed slots: slot 0 holds the adapter and slot 1 its item
        // list, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        recyclerView = (RecyclerView) bindings[2];
        recyclerView.setTag(null);
        titleText = (TextView) bindings[1];
        titleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so all pending bits collapse into 0x10, and every mask in
            // executeBindings includes that bit.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 97 is accepted; any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        switch (variableId) {
            case 97:
                setViewModel((LawyerSubjectPage) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(LawyerSubjectPage ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in every mask that executeBindings tests, so a new presenter re-reads the
            // adapter and refreshes the listener, decoration, layout manager and list adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    public LawyerSubjectPage getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((BusinessAreaAdapter) object, fieldId);
            case 1:
                return onChangeItems((android.databinding.ObservableList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(BusinessAreaAdapter ViewModelObj, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole adapter as changed and sets 0x1, which every
            // adapter-derived mask contains. Field 57 sets only 0x8, which only mask 0x1d
            // contains, so it reloads just the layout manager config.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 57:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeItems(android.databinding.ObservableList Items, int fieldId) {
        switch (fieldId) {
            // Any list change sets 0x2, which only mask 0x17 contains, so the list adapter is
            // rebound without touching decoration or layout manager.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives while views
            // are being updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        android.databinding.ObservableList modelItems = null;
        LawyerSubjectPage viewModel = mViewModel;
        RecyclerLayoutFactory.LayoutManagerProvider modelLayoutManagerConfig = null;
        AssetListItem<SelectableItem> modelItemsCollection = null;
        BusinessAreaDialogBinding.DialogClickListener viewModelConfirmSelectionAndroidViewViewOnClickListener = null;
        BusinessAreaAdapter model = null;
        int modelItemDecoration = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x14 means the presenter was set or a full refresh is due. With a null
            // presenter the listener stays null, and the title's click handler is then cleared.
            if (((dirtyFlags & 0x14L) != 0) && (viewModel != null)) {
                // read viewModel::confirmSelection
                if (mListener == null) {
                    mListener = new BusinessAreaDialogBinding.DialogClickListener();
                }
                // One cached listener is reused and pointed at the current presenter.
                viewModelConfirmSelectionAndroidViewViewOnClickListener = mListener.setViewModel(viewModel);
            }


            if (viewModel != null) {
                // read viewModel.model
                model = viewModel.getSubjectAdapter();
            }
            // Runs on every pass and moves slot 0 to the adapter just read. Passing null, when
            // there is no presenter or adapter, drops the old observer.
            updateRegistration(0, model);


            // Example: a list change alone gives dirtyFlags 0x2, which hits 0x17 here but misses
            // 0x1d and 0x15, so only the list adapter is reset.
            if ((dirtyFlags & 0x17L) != 0) {
                if (model != null) {
                    // read viewModel.model.itemSelector
                    modelItemsCollection = model.itemSelector;
                    // read viewModel.model.items
                    modelItems = model.items;
                }
                // Slot 1 follows whatever list the adapter holds now, so replacing the adapter
                // also moves the list observer.
                updateRegistration(1, modelItems);
            }
            if (((dirtyFlags & 0x1dL) != 0) && (model != null)) {
                // read viewModel.model.layoutManagerConfig
                modelLayoutManagerConfig = model.getLayoutManagerConfig();
            }
            if (((dirtyFlags & 0x15L) != 0) && (model != null)) {
                // read viewModel.model.itemDecoration
                modelItemDecoration = model.itemDecoration;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            this.titleText.setOnClickListener(viewModelConfirmSelectionAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            DataBindingAdapters.bindItemDecoration(this.recyclerView, modelItemDecoration);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            RecyclerBindingAdapters.setLayoutManager(this.recyclerView, modelLayoutManagerConfig);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            RecyclerBindingAdapters.setAdapter(this.recyclerView, RecyclerBindingAdapters.toItemBinding(modelItemsCollection), modelItems, (AdapterFactory) null, (BindingRecyclerAdapter.ItemIds) null);
        }
    }

    public static BusinessAreaDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BusinessAreaDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (BusinessAreaDialogBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.business_area_dialog, root, attachToRoot, bindingComponent);
    }

    public static BusinessAreaDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BusinessAreaDialogBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.business_area_dialog, null, false), bindingComponent);
    }

    public static BusinessAreaDialogBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BusinessAreaDialogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's binding tag is accepted, so a view inflated from
        // another layout fails at once instead of being cast wrongly.
        if (!"layout/business_area_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusinessAreaDialogBinding(bindingComponent, view);
    }
    public static class DialogClickListener implements View.OnClickListener {
        private LawyerSubjectPage viewModel;

        public BusinessAreaDialogBinding.DialogClickListener setViewModel(LawyerSubjectPage viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.confirmSelection(arg0);
        }
    }
}
