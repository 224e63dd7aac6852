/*
 * Binds the add_honor_act layout to a LawyerExperiencePresenter. One ClearEditText shows and edits
 * the model's fullAddress. One LeftRightLayout shows the model's email as right-hand text and
 * passes clicks to the presenter's showHonorDatePicker. The presenter's ProfileFormModel is
 * watched in observable slot 0. Its property changes, a new presenter, or invalidateAll set bits
 * in mDirtyFlags, and executeBindings then refreshes only the matching views. firstTextListener
 * copies typed text back into the model.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import com.zalrirel.app.R;

/**
 * Bits of mDirtyFlags: 0x1 whole model changed, 0x2 presenter set, 0x4 fullAddress (property id
 * 38), 0x8 email (id 1), 0x10 full rebind. Text masks are their own bit plus 0x1, 0x2 and 0x10.
 * The click listener uses 0x12, and the watcher uses 0x10 alone.
 */
public class AddHonorActBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final com.quarolix.pn.views.appbar.ToolBar toolBar;
    private final com.quarolix.pn.views.editText.ClearEditText mboundView1;
    private final com.quarolix.pn.views.LeftRightLayout mboundView2;
    // variables
    private LawyerExperiencePresenter mViewModel;
    /**
     * Created on first need and then re-pointed at the current presenter on each rebind.
     */
    private AddHonorActBinding.HonorDatePickerListener mHonorDatePickerListener;

    /**
     * Inverse binding for mboundView1. After an edit, the text watcher calls onChange, which
     * copies the text into the model's fullAddress, but only when both a presenter and its model
     * are present.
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
            if (!mViewModelInfoJavaLangObjectNull) {
                // read mViewModel.getInfo().setFullAddress(androidTextTextViewBindingAdaptersGetTextStringmBoundView1)
                model_ViewModelInfo.setFullAddress(androidTextTextViewBindingAdaptersGetTextStringmBoundView1);
            }
        }
    };
    /**
     * Starts with all bits pending until the constructor's invalidateAll sets 0x10, which matches
     * every mask.
     */
    private long mDirtyFlags = -1L;

    /**
     * One observable slot for the model and three mapped views; bindings[0] is the root view, cast
     * to ToolBar.
     */
    public AddHonorActBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.toolBar = (com.quarolix.pn.views.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.mboundView1 = (com.quarolix.pn.views.editText.ClearEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.quarolix.pn.views.LeftRightLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 outright because it alone selects every update in executeBindings.
                mDirtyFlags = 0x10L;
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
     * Bit 0x2 re-reads the model and both texts and rebuilds the click listener; only the watcher
     * step needs 0x10.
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
     * Example: id 1 sets 0x8. Then 0x8 & 0x1b is nonzero and 0x8 & 0x17 is zero, so only the email
     * text is refreshed. Id 38 sets 0x4, which refreshes only fullAddress. Other ids return false.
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
            case 1: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 38: {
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
        // Copies and clears the flags under the lock, so a change made during this pass is kept
        // for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LawyerExperiencePresenter ViewModel = mViewModel;
        java.lang.String ModelEmail = null;
        ProfileFormModel ViewModelInfo = null;
        java.lang.String ModelFullAddress = null;
        AddHonorActBinding.HonorDatePickerListener ViewModelHonorDatePickerListener = null;

        // 0x1f covers every bit, so the model is re-read and re-registered on any dirty bit.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The listener depends only on the presenter, so it is rebuilt for bit 0x2 or a full
            // rebind. It stays null when no presenter is set.
            if ((dirtyFlags & 0x12L) != 0) {

                    if (ViewModel != null) {
                        // read (viewModel::showHonorDatePicker)
                        if ((mHonorDatePickerListener == null)) {
                            mHonorDatePickerListener = new AddHonorActBinding.HonorDatePickerListener();
                        }
                        ViewModelHonorDatePickerListener = mHonorDatePickerListener.setViewModel(ViewModel);
                    }
            }
                // read viewModel.getInfo()
                ViewModelInfo = null;
                if (ViewModel != null) {
                    ViewModelInfo = ViewModel.getInfo();
                }
                // Moves the watch in slot 0 to the current model, or drops it when the model is
                // null.
                updateRegistration(0, ViewModelInfo);

                    if ((dirtyFlags & 0x17L) != 0) {
                        if (ViewModelInfo != null) {
                            // read viewModel.getInfo().getFullAddress()
                            ModelFullAddress = ViewModelInfo.getFullAddress();
                        }
                    }

                    if ((dirtyFlags & 0x1bL) != 0) {
                        if (ViewModelInfo != null) {
                            // read viewModel.getInfo().getEmail()
                            ModelEmail = ViewModelInfo.getEmail();
                        }
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x17L) != 0) {

            // On the first pass this text is set before the watcher is attached below, so the
            // initial value does not pass through firstTextListener.
            TextViewBindingAdapter.setText(this.mboundView1, ModelFullAddress);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached once per full rebind. The listener reads mViewModel when an edit happens,
            // so a new presenter needs no new watcher.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstTextListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // A null listener, when no presenter is set, removes any earlier click handler.
            this.mboundView2.setOnClickListener(ViewModelHonorDatePickerListener);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Email is shown as the row's right-hand text. It is null when no presenter or model
            // is bound.
            DataBindingAdapters.bindRightText(this.mboundView2, ModelEmail);
        }
    }
    // Listener Stub Implementations
    public static class HonorDatePickerListener implements android.view.View.OnClickListener{
        private LawyerExperiencePresenter value;
        /**
         * Returns null for a null presenter so the row gets no listener.
         */
        public AddHonorActBinding.HonorDatePickerListener setViewModel(LawyerExperiencePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the presenter stored by the last setViewModel call.
            this.value.showHonorDatePicker(arg0); 
        }
    }
    public static AddHonorActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent, DataBindingUtil.inflate builds the add_honor_act view and returns its
     * binding.
     */
    public static AddHonorActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AddHonorActBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.add_honor_act, root, attachToRoot, bindingComponent);
    }
    public static AddHonorActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AddHonorActBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then builds the binding through bind.
        return bind(inflater.inflate(R.layout.add_honor_act, null, false), bindingComponent);
    }
    public static AddHonorActBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a view tagged with the add_honor_act root tag is accepted. Any other view, including
     * one with a null tag, throws RuntimeException.
     */
    public static AddHonorActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/add_honor_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddHonorActBinding(bindingComponent, view);
    }
}
