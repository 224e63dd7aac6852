/*
 * Binds the add_edu_act layout to a LawyerExperiencePresenter. Two ClearEditText fields show and
 * edit the presenter's ProfileFormModel: office address and mobile. Three LeftRightLayout rows
 * show model text and pass clicks to the presenter's picker methods. A RecyclerView shows the
 * adapter held in the presenter's pinnedItems field. Setting the presenter, a property change on
 * the model, or a new pinnedItems value sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose masks match,
 * while the two inverse listeners copy typed text back into the model.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import com.zalrirel.app.R;

/**
 * Bits of mDirtyFlags: 0x1 pinnedItems value replaced, 0x2 whole model changed, 0x4 presenter set,
 * 0x8 mobile (property id 85), 0x10 office address (id 60), 0x20 start work date (id 29), 0x40
 * weixinAccount (id 90), 0x80 specialty (id 32), 0x100 full rebind from invalidateAll. Each text
 * mask is its own bit plus 0x2, 0x4 and 0x100. The list mask is 0x1, 0x4 and 0x100.
 */
public class AddEduActBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the appBar view into binding slot 7 so mapBindings finds it by id; slots 0 to 6 are the
     * bound views, which are found through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 7);
    }
    // views
    public final com.quarolix.pn.views.appbar.ToolBar toolBar;
    public final android.support.v7.widget.RecyclerView recyclerView;
    private final android.widget.ScrollView mboundView0;
    private final com.quarolix.pn.views.editText.ClearEditText mboundView3;
    private final com.quarolix.pn.views.LeftRightLayout mboundView4;
    private final com.quarolix.pn.views.LeftRightLayout mboundView5;
    private final com.quarolix.pn.views.LeftRightLayout mboundView6;
    public final com.quarolix.pn.views.editText.ClearEditText secondEditText;
    // variables
    private LawyerExperiencePresenter mViewModel;
    /**
     * Click forwarders are created on first need and then pointed at the current presenter on each
     * rebind, so the views keep the same listener objects.
     */
    private AddEduActBinding.EndDatePickerListener mEndDatePickerListener;
    private AddEduActBinding.StartDatePickerListener mStartDatePickerListener;
    private AddEduActBinding.SchoolPickerListener mSchoolPickerListener;

    /**
     * Inverse binding for the office-address field. The text watcher attached in executeBindings
     * calls onChange after each edit, and onChange copies the field's current text into the model.
     * If no presenter or model is bound, the typed text is not stored anywhere.
     */
    private android.databinding.InverseBindingListener firstTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is androidTextTextViewBindingAdaptersGetTextStringmBoundView3 null?
            String androidTextTextViewBindingAdaptersGetTextStringmBoundView3 = null;
            //         is mViewModelInfo == null?
            boolean mViewModelInfoJavaLangObjectNull = false;
            //         is mViewModel != null;
            boolean mViewModelJavaLangObjectNull1 = false;
            //         androidTextTextView.getTextStringmBoundView3
            androidTextTextViewBindingAdaptersGetTextStringmBoundView3 = TextViewBindingAdapter.getTextString(mboundView3);
            // read mViewModel != null;
            mViewModelJavaLangObjectNull1 = mViewModel != null;
            // read mViewModel.getInfo()
            ProfileFormModel model_ViewModelInfo = null;
            if (mViewModelJavaLangObjectNull1) {

                model_ViewModelInfo = mViewModel.getInfo();
            }
            // read mViewModelInfo == null? mViewModelInfo
            mViewModelInfoJavaLangObjectNull = (model_ViewModelInfo) == null;
            // The listener can fire while no presenter is set, because the watcher is attached on
            // the first full rebind whether or not a presenter is present. Both null checks are
            // needed for that reason.
            if (!mViewModelInfoJavaLangObjectNull) {
                // read mViewModel.getInfo().setOfficeAddress(androidTextTextViewBindingAdaptersGetTextStringmBoundView3)
                model_ViewModelInfo.setOfficeAddress(androidTextTextViewBindingAdaptersGetTextStringmBoundView3);
            }
        }
    };
    /**
     * Same inverse pattern for secondEditText, writing its text into the model's mobile property.
     */
    private android.databinding.InverseBindingListener secondTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is androidTextTextViewBindingAdaptersGetTextStringsecondEditText null?
            String androidTextTextViewBindingAdaptersGetTextStringsecondEditText = null;
            //         is mViewModelInfo == null?
            boolean mViewModelInfoJavaLangObjectNull = false;
            //         is mViewModel != null;
            boolean mViewModelJavaLangObjectNull1 = false;
            //         androidTextTextView.getTextStringsecondEditText
            androidTextTextViewBindingAdaptersGetTextStringsecondEditText = TextViewBindingAdapter.getTextString(secondEditText);
            // read mViewModel != null;
            mViewModelJavaLangObjectNull1 = mViewModel != null;
            // read mViewModel.getInfo()
            ProfileFormModel model_ViewModelInfo = null;
            if (mViewModelJavaLangObjectNull1) {

                model_ViewModelInfo = mViewModel.getInfo();
            }
            // read mViewModelInfo == null? mViewModelInfo
            mViewModelInfoJavaLangObjectNull = (model_ViewModelInfo) == null;
            if (!mViewModelInfoJavaLangObjectNull) {
                // read mViewModel.getInfo().setMobile(androidTextTextViewBindingAdaptersGetTextStringsecondEditText)
                model_ViewModelInfo.setMobile(androidTextTextViewBindingAdaptersGetTextStringsecondEditText);
            }
        }
    };
    /**
     * Guarded by synchronized(this) wherever it is read or written. The starting value -1 marks
     * everything pending until the constructor's invalidateAll narrows it to 0x100, which still
     * matches every mask in executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 2 given to the superclass is the number of observable slots used with
     * updateRegistration: slot 0 for pinnedItems and slot 1 for the model. mapBindings collects 8
     * views, and each index must match the cast applied to it below.
     */
    public AddEduActBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // toolBar is found by id through sViewsWithIds, so it has no binding tag to clear. Each
        // tagged view has its tag set to null once it has been captured.
        this.toolBar = (com.quarolix.pn.views.appbar.ToolBar) bindings[7];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.quarolix.pn.views.editText.ClearEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.quarolix.pn.views.LeftRightLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.quarolix.pn.views.LeftRightLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.quarolix.pn.views.LeftRightLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.secondEditText = (com.quarolix.pn.views.editText.ClearEditText) bindings[1];
        this.secondEditText.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which installs the layout manager and the text
        // watchers. Until that pass runs, the views show no model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bits, because 0x100 alone already matches every mask
                // and the other bits would add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 97 is accepted. A non-null value of another type throws ClassCastException at
        // the cast. Returning false tells the caller that this layout has no such variable.
        switch(variableId) {
            // viewModel
            case 97 :
                setViewModel((LawyerExperiencePresenter) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }
    /**
     * Bit 0x4 matches every mask except the watcher-only one (0x100). So a new presenter re-reads
     * the text, listeners, model registration and list. notifyPropertyChanged(97) informs
     * observers of this binding, and requestRebind schedules the pass.
     */
    public void setViewModel(LawyerExperiencePresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public LawyerExperiencePresenter getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((android.databinding.ObservableField<com.zalrirel.app.common.BaseSelectableAdapter>) object, fieldId);
            case 1 :
                return onChangeModel((ProfileFormModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with id 0 counts; any other id returns false and causes no rebind.
     */
    private boolean onChangeViewModelItems(android.databinding.ObservableField<com.zalrirel.app.common.BaseSelectableAdapter> ViewModelItems, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of the whole object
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
     * Each watched property id gets its own dirty bit, so a change refreshes one view. Example: id
     * 60 sets 0x10; then 0x10 & 0x116 is nonzero, while 0x10 & 0x186, 0x126, 0x146 and 0x10e are
     * all zero. Only mboundView3's text is set again. Ids not listed return false.
     */
    private boolean onChangeModel(ProfileFormModel Model, int fieldId) {
        // fieldId is the id of the changed property, 0 stands for the whole object
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 29: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 32: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 60: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 85: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 90: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock before any view is touched. A change that
        // arrives while views are being updated sets fresh bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ModelSpecialty = null;
        com.zalrirel.app.common.BaseSelectableAdapter ViewModelItemsGet = null;
        java.lang.String ModelStartWorkDate = null;
        ProfileFormModel ViewModelInfo = null;
        java.lang.String ModelOfficeAddress = null;
        // Reads the presenter once so every update in this pass uses the same instance.
        LawyerExperiencePresenter ViewModel = mViewModel;
        android.databinding.ObservableField<com.zalrirel.app.common.BaseSelectableAdapter> ViewModelItems = null;
        java.lang.String ModelMobile = null;
        java.lang.String ModelWeixinAccount = null;
        AddEduActBinding.EndDatePickerListener ViewModelEndDatePickerListener = null;
        AddEduActBinding.StartDatePickerListener ViewModelStartDatePickerListener = null;
        AddEduActBinding.SchoolPickerListener ViewModelSchoolPickerListener = null;

        // 0x1ff covers every bit, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The click listeners depend only on the presenter, so they are rebuilt only for bit
            // 0x4 or a full rebind. With a null presenter the locals stay null, and the rows later
            // get null listeners.
            if ((dirtyFlags & 0x104L) != 0) {

                    if (ViewModel != null) {
                        // read (viewModel::showEndDatePicker)
                        if ((mEndDatePickerListener == null)) {
                            mEndDatePickerListener = new AddEduActBinding.EndDatePickerListener();
                        }
                        // Returns the cached instance, now calling the new presenter, or null if
                        // the presenter is null.
                        ViewModelEndDatePickerListener = mEndDatePickerListener.setViewModel(ViewModel);
                    }

                    if (ViewModel != null) {
                        // read (viewModel::showStartDatePicker)
                        if ((mStartDatePickerListener == null)) {
                            mStartDatePickerListener = new AddEduActBinding.StartDatePickerListener();
                        }
                        ViewModelStartDatePickerListener = mStartDatePickerListener.setViewModel(ViewModel);
                    }

                    if (ViewModel != null) {
                        // read (viewModel::showSchoolPicker)
                        if ((mSchoolPickerListener == null)) {
                            mSchoolPickerListener = new AddEduActBinding.SchoolPickerListener();
                        }
                        ViewModelSchoolPickerListener = mSchoolPickerListener.setViewModel(ViewModel);
                    }

            }

                // updateRegistration(0, …) runs even when the value is null, which drops the watch
                // on a previous presenter's field. The field's current adapter is then read for
                // the RecyclerView.
                if ((dirtyFlags & 0x105L) != 0) {
                    // read viewModel.caseItems
                    ViewModelItems = null;
                    if (ViewModel != null) {

                        ViewModelItems = ViewModel.pinnedItems;
                    }
                    updateRegistration(0, ViewModelItems);
                    if (ViewModelItems != null) {
                        // read viewModel.caseItems.get()
                        ViewModelItemsGet = ViewModelItems.get();
                    }
                }

                // 0x1fe is every bit except the pinnedItems one, so a list change alone does not
                // re-read the model. Registering slot 1 makes later property changes on the
                // current model reach onChangeModel.
                if ((dirtyFlags & 0x1feL) != 0) {
                // read viewModel.getInfo()
                ViewModelInfo = null;
                if (ViewModel != null) {
                    ViewModelInfo = ViewModel.getInfo();
                }
                updateRegistration(1, ViewModelInfo);

                    // Each getter runs only when its own property bit, the model bit, the
                    // presenter bit or the full bit is set. Otherwise its local stays null, and
                    // the same mask keeps the matching view from being touched below.
                    if ((dirtyFlags & 0x186L) != 0) {
                        if (ViewModelInfo != null) {
                            // read viewModel.getInfo().getSpecialty()
                            ModelSpecialty = ViewModelInfo.getSpecialty();
                        }
                    }

                    if ((dirtyFlags & 0x126L) != 0) {
                        if (ViewModelInfo != null) {
                            // read viewModel.getInfo().getStartWorkDate()
                            ModelStartWorkDate = ViewModelInfo.getStartWorkDate();
                        }
                    }

                    if ((dirtyFlags & 0x116L) != 0) {
                        if (ViewModelInfo != null) {
                            // read viewModel.getInfo().getOfficeAddress()
                            ModelOfficeAddress = ViewModelInfo.getOfficeAddress();
                        }
                    }

                    if ((dirtyFlags & 0x10eL) != 0) {
                        if (ViewModelInfo != null) {
                            // read viewModel.getInfo().getMobile()
                            ModelMobile = ViewModelInfo.getMobile();
                        }
                    }

                    if ((dirtyFlags & 0x146L) != 0) {
                        if (ViewModelInfo != null) {
                            // read viewModel.getInfo().getWeixinAccount()
                            ModelWeixinAccount = ViewModelInfo.getWeixinAccount();
                        }
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // read DataBindingAdapters.createVerticalLayoutManager()
            RecyclerBindingAdapters.setLayoutManager(this.recyclerView, DataBindingAdapters.createVerticalLayoutManager());
            // Watchers are attached only on a full rebind. They read mViewModel when an edit
            // happens, so a later change of presenter needs no new watcher.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstTextListener);
            TextViewBindingAdapter.setTextWatcher(this.secondEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, secondTextListener);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // Passes the adapter held in pinnedItems, or null when the presenter or the field's
            // value is null.
            DataBindingAdapters.bindRecyclerAdapter(this.recyclerView, (ViewModel != null)?(ViewModelItemsGet != null)?(ViewModelItemsGet):null:null);
        }
        if ((dirtyFlags & 0x116L) != 0) {

            // ModelOfficeAddress is null when no presenter or model is bound, and that null is
            // passed to the adapter as the new text.
            TextViewBindingAdapter.setText(this.mboundView3, ModelOfficeAddress);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // Row 4 opens the school picker, row 5 the start-date picker and row 6 the end-date
            // picker. Passing a null listener removes any earlier click handler.
            this.mboundView4.setOnClickListener(ViewModelSchoolPickerListener);
            this.mboundView5.setOnClickListener(ViewModelStartDatePickerListener);
            this.mboundView6.setOnClickListener(ViewModelEndDatePickerListener);
        }
        if ((dirtyFlags & 0x126L) != 0) {

            // Right-hand texts have separate masks: row 4 shows startWorkDate (bit 0x20), row 5
            // weixinAccount (0x40) and row 6 specialty (0x80).
            DataBindingAdapters.bindRightText(this.mboundView4, ModelStartWorkDate);
        }
        if ((dirtyFlags & 0x146L) != 0) {

            DataBindingAdapters.bindRightText(this.mboundView5, ModelWeixinAccount);
        }
        if ((dirtyFlags & 0x186L) != 0) {

            DataBindingAdapters.bindRightText(this.mboundView6, ModelSpecialty);
        }
        if ((dirtyFlags & 0x10eL) != 0) {

            // Example: a change with property id 85 sets 0x8. Then 0x8 & 0x10e is nonzero, so this
            // is the only text set among the text updates.
            TextViewBindingAdapter.setText(this.secondEditText, ModelMobile);
        }
    }
    // Listener Stub Implementations
    public static class SchoolPickerListener implements android.view.View.OnClickListener{
        private LawyerExperiencePresenter value;
        /**
         * Returning null for a null presenter lets executeBindings pass null to
         * setOnClickListener, instead of a listener with nothing to call.
         */
        public AddEduActBinding.SchoolPickerListener setViewModel(LawyerExperiencePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view to the presenter stored by the last setViewModel call.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showSchoolPicker(arg0); 
        }
    }
    /**
     * Same forwarding pattern as SchoolPickerListener, calling showStartDatePicker.
     */
    public static class StartDatePickerListener implements android.view.View.OnClickListener{
        private LawyerExperiencePresenter value;
        public AddEduActBinding.StartDatePickerListener setViewModel(LawyerExperiencePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showStartDatePicker(arg0); 
        }
    }
    /**
     * Same forwarding pattern, calling showEndDatePicker.
     */
    public static class EndDatePickerListener implements android.view.View.OnClickListener{
        private LawyerExperiencePresenter value;
        public AddEduActBinding.EndDatePickerListener setViewModel(LawyerExperiencePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showEndDatePicker(arg0); 
        }
    }
    /**
     * Overloads without a component use DataBindingUtil's default component.
     */
    public static AddEduActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent, DataBindingUtil.inflate builds the add_edu_act view and returns its binding.
     */
    public static AddEduActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AddEduActBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.add_edu_act, root, attachToRoot, bindingComponent);
    }
    public static AddEduActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent, then builds the binding through bind.
     */
    public static AddEduActBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.add_edu_act, null, false), bindingComponent);
    }
    public static AddEduActBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag equals the add_edu_act root tag. Any other view, including one
     * with a null tag, throws RuntimeException before a binding is built.
     */
    public static AddEduActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/add_edu_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddEduActBinding(bindingComponent, view);
    }
}
