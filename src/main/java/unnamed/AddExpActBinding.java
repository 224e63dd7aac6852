/*
 * Binds the add_exp_act layout to a LawyerExperiencePresenter. Two ClearEditText fields show and
 * edit the model's officeName and lawyerTypeText. Two LeftRightLayout rows show model text and
 * pass clicks to the presenter's start-date and end-date pickers. The presenter arrives through
 * setViewModel, and its ProfileFormModel is watched in observable slot 0, where each watched
 * property sets its own bit in mDirtyFlags. executeBindings takes and clears the bits, re-reads
 * the model and updates only views whose masks match, while the inverse text listeners copy typed
 * text back into the model.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import com.zalrirel.app.R;

/**
 * Bits of mDirtyFlags: 0x1 whole model changed, 0x2 presenter set, 0x4 officeName (id 25), 0x8
 * lawyerTypeText (id 72), 0x10 weixinAccount (id 90), 0x20 specialty (id 32), 0x40 full rebind.
 * Each text mask is its own bit plus 0x1, 0x2 and 0x40. The exceptions are the watcher step (0x40)
 * and the click listeners (0x42).
 */
public class AddExpActBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because every bound view here is found through its binding tag and none by id.
        sViewsWithIds = null;
    }
    // views
    public final com.quarolix.pn.views.appbar.ToolBar toolBar;
    private final com.quarolix.pn.views.editText.ClearEditText mboundView1;
    private final com.quarolix.pn.views.editText.ClearEditText mboundView2;
    private final com.quarolix.pn.views.LeftRightLayout mboundView3;
    private final com.quarolix.pn.views.LeftRightLayout mboundView4;
    // variables
    private LawyerExperiencePresenter mViewModel;
    /**
     * Cached click forwarders are re-pointed at the current presenter on each rebind instead of
     * being replaced.
     */
    private AddExpActBinding.EndDatePickerListener mEndDatePickerListener;
    private AddExpActBinding.StartDatePickerListener mStartDatePickerListener;

    /**
     * Inverse binding for mboundView1. After an edit, the text watcher calls onChange, which
     * copies the field's text into the model's officeName. The text is not stored when no
     * presenter or model is bound.
     */
    private android.databinding.InverseBindingListener firstTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is androidTextTextViewBindingAdaptersGetTextStringmBoundView1 null?
            String androidTextTextViewBindingAdaptersGetTextStringmBoundView1 = null;
            //         is mViewModelInfo == null?
            boolean mViewModelInfoJavaLangObjectNull = false;
            //         is mViewModel != null;
            boolean mViewModelJavaLangObjectNull1 = false;
            //         androidTextTextView.getTextStringmBoundView1
            androidTextTextViewBindingAdaptersGetTextStringmBoundView1 = TextViewBindingAdapter.getTextString(mboundView1);
            // read mViewModel != null;
            mViewModelJavaLangObjectNull1 = mViewModel != null;
            // read mViewModel.getInfo()
            ProfileFormModel model_ViewModelInfo = null;
            if (mViewModelJavaLangObjectNull1) {

                model_ViewModelInfo = mViewModel.getInfo();
            }
            // read mViewModelInfo == null? mViewModelInfo
            mViewModelInfoJavaLangObjectNull = (model_ViewModelInfo) == null;
            // Both checks are needed because the watcher is attached on the first full rebind even
            // if no presenter has been set yet.
            if (!mViewModelInfoJavaLangObjectNull) {
                // read mViewModel.getInfo().setOfficeName(androidTextTextViewBindingAdaptersGetTextStringmBoundView1)
                model_ViewModelInfo.setOfficeName(androidTextTextViewBindingAdaptersGetTextStringmBoundView1);
            }
        }
    };
    /**
     * Same inverse pattern for mboundView2, writing into lawyerTypeText.
     */
    private android.databinding.InverseBindingListener secondTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is androidTextTextViewBindingAdaptersGetTextStringmBoundView2 null?
            String androidTextTextViewBindingAdaptersGetTextStringmBoundView2 = null;
            //         is mViewModelInfo == null?
            boolean mViewModelInfoJavaLangObjectNull = false;
            //         is mViewModel != null;
            boolean mViewModelJavaLangObjectNull1 = false;
            //         androidTextTextView.getTextStringmBoundView2
            androidTextTextViewBindingAdaptersGetTextStringmBoundView2 = TextViewBindingAdapter.getTextString(mboundView2);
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
                // read mViewModel.getInfo().setLawyerTypeText(androidTextTextViewBindingAdaptersGetTextStringmBoundView2)
                model_ViewModelInfo.setLawyerTypeText(androidTextTextViewBindingAdaptersGetTextStringmBoundView2);
            }
        }
    };
    /**
     * Starts with all bits pending; the constructor's invalidateAll replaces this with 0x40, which
     * matches every mask.
     */
    private long mDirtyFlags = -1L;

    /**
     * One observable slot, holding the model. mapBindings collects five views, and bindings[0] is
     * the root view itself, cast to ToolBar.
     */
    public AddExpActBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.toolBar = (com.quarolix.pn.views.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.mboundView1 = (com.quarolix.pn.views.editText.ClearEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.quarolix.pn.views.editText.ClearEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.quarolix.pn.views.LeftRightLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.quarolix.pn.views.LeftRightLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone matches every mask, so the other bits are simply cleared.
                mDirtyFlags = 0x40L;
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
     * Bit 0x2 is in every mask except the watcher-only one, so a new presenter re-reads all text
     * and listeners.
     */
    public void setViewModel(LawyerExperiencePresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
                return onChangeModel((ProfileFormModel) object, fieldId);
        }
        return false;
    }
    /**
     * Example: id 72 sets 0x8. Then 0x8 & 0x4b is nonzero, but 0x8 & 0x47, 0x53 and 0x63 are zero,
     * so only mboundView2's text is set again. Ids not listed return false and cause no rebind.
     */
    private boolean onChangeModel(ProfileFormModel Model, int fieldId) {
        // fieldId is the id of the changed property, 0 stands for the whole object
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 25: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 32: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 72: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 90: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change made during this pass sets fresh
        // bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ModelSpecialty = null;
        java.lang.String ModelWeixinAccount = null;
        LawyerExperiencePresenter ViewModel = mViewModel;
        java.lang.String ModelOfficeName = null;
        java.lang.String ModelLawyerTypeText = null;
        ProfileFormModel ViewModelInfo = null;
        AddExpActBinding.EndDatePickerListener ViewModelEndDatePickerListener = null;
        AddExpActBinding.StartDatePickerListener ViewModelStartDatePickerListener = null;

        // 0x7f covers every bit. The model read and registration below run on any dirty bit,
        // because all bits here concern the presenter or its model.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Listeners depend only on the presenter, so they are rebuilt for bit 0x2 or a full
            // rebind. With no presenter they stay null.
            if ((dirtyFlags & 0x42L) != 0) {

                    if (ViewModel != null) {
                        // read (viewModel::showEndDatePicker)
                        if ((mEndDatePickerListener == null)) {
                            mEndDatePickerListener = new AddExpActBinding.EndDatePickerListener();
                        }
                        ViewModelEndDatePickerListener = mEndDatePickerListener.setViewModel(ViewModel);
                    }

                    if (ViewModel != null) {
                        // read (viewModel::showStartDatePicker)
                        if ((mStartDatePickerListener == null)) {
                            mStartDatePickerListener = new AddExpActBinding.StartDatePickerListener();
                        }
                        ViewModelStartDatePickerListener = mStartDatePickerListener.setViewModel(ViewModel);
                    }
            }
                // read viewModel.getInfo()
                ViewModelInfo = null;
                if (ViewModel != null) {
                    ViewModelInfo = ViewModel.getInfo();
                }
                // Re-registering slot 0 on each pass moves the watch to the presenter's current
                // model, or drops it when that model is null.
                updateRegistration(0, ViewModelInfo);

                    // Each getter runs only when its mask matches; otherwise the local stays null,
                    // and the same mask keeps its view from being updated.
                    if ((dirtyFlags & 0x63L) != 0) {
                        if (ViewModelInfo != null) {
                            // read viewModel.getInfo().getSpecialty()
                            ModelSpecialty = ViewModelInfo.getSpecialty();
                        }
                    }

                    if ((dirtyFlags & 0x47L) != 0) {
                        if (ViewModelInfo != null) {
                            // read viewModel.getInfo().getOfficeName()
                            ModelOfficeName = ViewModelInfo.getOfficeName();
                        }
                    }

                    if ((dirtyFlags & 0x4bL) != 0) {
                        if (ViewModelInfo != null) {
                            // read viewModel.getInfo().getLawyerTypeText()
                            ModelLawyerTypeText = ViewModelInfo.getLawyerTypeText();
                        }
                    }

                    if ((dirtyFlags & 0x53L) != 0) {
                        if (ViewModelInfo != null) {
                            // read viewModel.getInfo().getWeixinAccount()
                            ModelWeixinAccount = ViewModelInfo.getWeixinAccount();
                        }
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x47L) != 0) {

            // On the first pass this text is set before the watchers are attached just below, so
            // the initial value does not go through firstTextListener.
            TextViewBindingAdapter.setText(this.mboundView1, ModelOfficeName);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full rebind. The listeners read mViewModel when an edit happens,
            // so a new presenter needs no new watcher.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstTextListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, secondTextListener);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, ModelLawyerTypeText);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Row 3 opens the start-date picker and row 4 the end-date picker. A null listener
            // clears the earlier handler.
            this.mboundView3.setOnClickListener(ViewModelStartDatePickerListener);
            this.mboundView4.setOnClickListener(ViewModelEndDatePickerListener);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            // Row 3 shows weixinAccount (bit 0x10) and row 4 shows specialty (bit 0x20) as
            // right-hand text.
            DataBindingAdapters.bindRightText(this.mboundView3, ModelWeixinAccount);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            DataBindingAdapters.bindRightText(this.mboundView4, ModelSpecialty);
        }
    }
    // Listener Stub Implementations
    public static class StartDatePickerListener implements android.view.View.OnClickListener{
        private LawyerExperiencePresenter value;
        /**
         * Returns null for a null presenter, so the row gets no click listener rather than one
         * with nothing to call.
         */
        public AddExpActBinding.StartDatePickerListener setViewModel(LawyerExperiencePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the presenter from the last setViewModel call.
            this.value.showStartDatePicker(arg0); 
        }
    }
    /**
     * Same forwarding pattern, calling showEndDatePicker.
     */
    public static class EndDatePickerListener implements android.view.View.OnClickListener{
        private LawyerExperiencePresenter value;
        public AddExpActBinding.EndDatePickerListener setViewModel(LawyerExperiencePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showEndDatePicker(arg0); 
        }
    }
    public static AddExpActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent, DataBindingUtil.inflate builds the add_exp_act view and returns its binding.
     */
    public static AddExpActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AddExpActBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.add_exp_act, root, attachToRoot, bindingComponent);
    }
    public static AddExpActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent, then builds the binding through bind.
     */
    public static AddExpActBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.add_exp_act, null, false), bindingComponent);
    }
    public static AddExpActBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a view tagged with the add_exp_act root tag is accepted. Anything else, including a
     * null tag, throws RuntimeException.
     */
    public static AddExpActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/add_exp_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddExpActBinding(bindingComponent, view);
    }
}
