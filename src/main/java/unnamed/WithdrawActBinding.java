/*
 * Binds the withdraw screen's views to a WithdrawViewModel and its WithdrawForm. Changes arrive as
 * bits in mDirtyFlags, from setViewModel, from the observed form through onFieldChange, or from
 * invalidateAll. executeBindings takes and clears those bits and rewrites only the views whose
 * masks they hit. The amount field is two-way: the text watcher installed on a full rebind copies
 * user edits back into the form. The static inflate and bind methods build the binding after
 * checking the root tag.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrirel.app.R;
import com.quarolix.pn.views.LeftRightLayout;
import com.quarolix.pn.views.NoDoubleClickButton;
import com.quarolix.pn.views.appbar.ToolBar;
import com.quarolix.pn.views.editText.ClearEditText;

public class WithdrawActBinding extends android.databinding.ViewDataBinding {

    /**
     * Both are null, so mapBindings finds all six views only by the tags in the layout, and the
     * constructor clears each tag once its view is taken.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sBindingComponent = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Only the toolbar is public; the other views are reached only through this binding.
     */
    public final ToolBar toolbar;
    private final LeftRightLayout leftRightLayout;
    private final ClearEditText amountInput;
    private final TextView balanceText;
    private final TextView withdrawText;
    private final NoDoubleClickButton submitButton;
    private WithdrawViewModel mViewModel;
    /**
     * Created on first use and reused on later rebinds, with only their view model replaced.
     */
    private FirstClickListener mFirstListener;
    private SecondClickListener mSecondListener;

    /**
     * Two-way path for the amount: when the user edits the text, it is copied into the current
     * form's amount. If there is no view model or no form, the edit is not stored anywhere.
     */
    private android.databinding.InverseBindingListener mTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(amountInput);
            WithdrawViewModel viewModelObj = mViewModel;
            if (viewModelObj != null) {
                WithdrawForm dataForAmount = viewModelObj.getWithdrawForm();
                if (dataForAmount != null) {
                    dataForAmount.setAmount(textString);
                }
            }
        }
    };
    public WithdrawActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 1 is the number of local observed fields; the form is field 0.
        super(bindingComponent, root, 1);
        // 6 is the number of views mapped, and their binding slots are 0 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sBindingComponent, sViewsWithIds);
        this.toolbar = (ToolBar) bindings[0];
        this.toolbar.setTag(null);
        this.leftRightLayout = (LeftRightLayout) bindings[1];
        this.leftRightLayout.setTag(null);
        this.amountInput = (ClearEditText) bindings[2];
        this.amountInput.setTag(null);
        this.balanceText = (TextView) bindings[3];
        this.balanceText.setTag(null);
        this.withdrawText = (TextView) bindings[4];
        this.withdrawText.setTag(null);
        this.submitButton = (NoDoubleClickButton) bindings[5];
        this.submitButton.setTag(null);
        // Ties the root view to this binding, so later lookups on the root return this instance.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll() narrows it to 0x40. Bits: 0x1 the form
     * as a whole (field 0), 0x2 the view model, 0x4/0x8/0x10/0x20 single form fields, 0x40 full
     * rebind.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        // 0x40 is in every mask executeBindings() tests, so the next pass rewrites every view and installs the
        // text watcher again.
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 97 is accepted, and the value must be a WithdrawViewModel or the cast
        // throws; any other id returns false.
        switch (variableId) {
            case 97 :
                setViewModel((WithdrawViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(WithdrawViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 is in every mask executeBindings() tests, so a new view model refreshes all views and click
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the view-model property changed, then schedules a
        // rebind.
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public WithdrawViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only local field 0, the form, is observed; anything else is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeData((WithdrawForm) variable, fieldId);
        }
        return false;
    }
    /**
     * Each known form field sets one bit, and executeBindings() re-reads only the getter fed by that bit: 37
     * bank number, 45 amount, 63 balance, 31 validity. Unknown ids return false and mark nothing.
     */
    private boolean onChangeData(WithdrawForm Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 31: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 37: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 45: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 63: {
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
        // The flags are taken and cleared under the lock, so a change that arrives during this
        // pass sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataAmount = null;
        boolean dataIsValid = false;
        WithdrawViewModel viewModel = mViewModel;
        FirstClickListener viewModelPostPageAndroidViewViewOnClickListener = null;
        String dataBankNoText = null;
        String dataBalanceText = null;
        SecondClickListener viewModelWithdrawAllAndroidViewViewOnClickListener = null;
        WithdrawForm data = null;

        // 0x7f covers all seven bits, so any pending change enters this read phase.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Listeners are rebuilt only on a full rebind or a new view model. With a null view
            // model both stay null, which later removes the click listeners from the views.
            if ((dirtyFlags & 0x42L) != 0) {
                if (viewModel != null) {
                    if (mFirstListener == null) {
                        mFirstListener = new FirstClickListener();
                    }
                    viewModelPostPageAndroidViewViewOnClickListener = mFirstListener.setViewModel(viewModel);
                    if (mSecondListener == null) {
                        mSecondListener = new SecondClickListener();
                    }
                    viewModelWithdrawAllAndroidViewViewOnClickListener = mSecondListener.setViewModel(viewModel);
                }
            }
            if (viewModel != null) {
                // read viewModel::withdrawForm
                data = viewModel.getWithdrawForm();
            }
            // The current form, or null, is passed as local field 0. That is the only id onFieldChange(int,
            // Object, int) sends on to onChangeData.
            updateRegistration(0, data);

            // 0x47 combines full rebind, view model, form and the bank-number bit. A change that
            // set only 0x8 gives 0x8 & 0x47 = 0, so the bank text is not re-read, while 0x8 & 0x4b
            // is nonzero, so the amount is.
            if ((dirtyFlags & 0x47L) != 0) {
                if (data != null) {
                    // read viewModel::withdrawForm::bankNoText
                    dataBankNoText = data.getBankNoText();
                }
            }
            if ((dirtyFlags & 0x53L) != 0) {
                if (data != null) {
                    // read viewModel::withdrawForm::balanceText
                    dataBalanceText = data.getBalanceText();
                }
            }
            if ((dirtyFlags & 0x4bL) != 0) {
                if (data != null) {
                    // read viewModel::withdrawForm::amount
                    dataAmount = data.getAmount();
                }
            }
            if ((dirtyFlags & 0x63L) != 0) {
                if (data != null) {
                    // read viewModel::withdrawForm::isValid
                    dataIsValid = data.isValid();
                }
            }
        }
        // The write phase uses the same masks as the reads, so each view is written only in a pass
        // where its value was read. With no form, nulls and false are written, which empties the
        // texts and disables submit.
        if ((dirtyFlags & 0x47L) != 0) {

            DataBindingAdapters.bindRightText(this.leftRightLayout, dataBankNoText);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text already equals the new
            // value, so the watcher's copy into the form does not loop back into the field.
            TextViewBindingAdapter.setText(this.amountInput, dataAmount);
        }
        // Only a full rebind (0x40) installs the watcher and the input filter, so both are set up
        // once per invalidateAll rather than on every change.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.amountInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mTextAttrChanged);
            DataBindingAdapters.bindTextFilter(this.amountInput, 0, (BindingCallbacks.InputWatcher)null);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            TextViewBindingAdapter.setText(this.balanceText, dataBalanceText);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.withdrawText.setOnClickListener(viewModelWithdrawAllAndroidViewViewOnClickListener);
            this.submitButton.setOnClickListener(viewModelPostPageAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            // The submit button follows the form's validity and stays disabled when there is no
            // form.
            this.submitButton.setEnabled(dataIsValid);
        }
    }
    /**
     * All four inflate variants end up using the withdraw_act layout; the ones without a component
     * use DataBindingUtil's default component.
     */
    public static WithdrawActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WithdrawActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (WithdrawActBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.withdraw_act, root, attachToRoot, bindingComponent);
    }
    public static WithdrawActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WithdrawActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then bound through bind, which checks the root
        // tag.
        return bind(inflater.inflate(R.layout.withdraw_act, null, false), bindingComponent);
    }
    public static WithdrawActBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WithdrawActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or a RuntimeException naming the actual tag is
        // thrown.
        if (!"layout/withdraw_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithdrawActBinding(bindingComponent, view);
    }
    /**
     * Forwards clicks on the withdraw-all text to the view model's onWithdrawAllClick.
     * setViewModel returns null for a null model, so the view then gets no listener.
     */
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private WithdrawViewModel viewModel;
        public SecondClickListener setViewModel(WithdrawViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onWithdrawAllClick(arg0);
        }
    }
    /**
     * Forwards submit-button clicks to the view model's onWithdrawClick; like SecondClickListener,
     * it hands back null when given a null model.
     */
    public static class FirstClickListener implements android.view.View.OnClickListener{
        private WithdrawViewModel viewModel;
        public FirstClickListener setViewModel(WithdrawViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onWithdrawClick(arg0);
        }
    }
}
