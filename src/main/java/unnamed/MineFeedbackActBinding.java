/*
 * Binds mine_feedback_act to a FeedbackPresenter in both directions. executeBindings copies
 * feedbackForm's text, counter text, validity and text color into the input, hint, submit button
 * and toolbar, and textWatcher writes each edit of the input back through feedbackForm.setText.
 * One observable slot watches the feedbackForm object; its property events set narrow dirty bits
 * so only the affected view is updated. setModel and invalidateAll set bits and request a rebind,
 * which executeBindings consumes under the lock.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrirel.app.R;
import com.quarolix.pn.views.ContainsEmojiEditText;
import com.quarolix.pn.views.NoDoubleClickButton;
import com.quarolix.pn.views.appbar.ToolBar;

public class MineFeedbackActBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id-only views: all four views are found by binding tags in slots 0 to 3.
        sViewsWithIds = null;
    }
    // views
    private final ContainsEmojiEditText feedbackInput;
    private final TextView hintText;
    private final NoDoubleClickButton submitButton;
    public final ToolBar toolBar;
    // variables
    private FeedbackPresenter model;
    // listeners
    private FeedbackClickListener clickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener textWatcher = new android.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of model.feedbackForm.text
            String modelFeedbackFormText = TextViewBindingAdapter.getTextString(feedbackInput);
            // Inverse of model
            FeedbackPresenter modelGet = model;

            if (modelGet != null) {
                TextCounterViewModel modelFeedbackForm = modelGet.getFeedbackForm();
                if (modelFeedbackForm != null) {
                    modelFeedbackForm.setText(modelFeedbackFormText);
                }
            }
        }
    };
    /**
     * Bits: 0x1 feedbackForm as a whole, 0x2 new model, 0x4 event 24 (textColor), 0x8 event 26
     * (text), 0x10 event 44 (counterText), 0x20 event 31 (isValid), 0x40 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public MineFeedbackActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, used for feedbackForm.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.feedbackInput = (ContainsEmojiEditText) bindings[1];
        this.feedbackInput.setTag(null);
        this.hintText = (TextView) bindings[2];
        this.hintText.setTag(null);
        this.submitButton = (NoDoubleClickButton) bindings[3];
        this.submitButton.setTag(null);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x40 alone; every group mask in executeBindings
                // includes 0x40, so all of them still run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            // 97 is the only variable id handled; any other returns false.
            case 97 :
                setModel((FeedbackPresenter) variable);
                return true;
        }
        return false;
    }

    /**
     * Marks 0x2, which every group in executeBindings() checks except the watcher install.
     */
    public void setModel(FeedbackPresenter model) {
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public FeedbackPresenter getModel() {
        return model;
    }

    /**
     * Slot 0 is the only slot, holding whatever feedbackForm was last registered in
     * executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelFeedbackForm((TextCounterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFeedbackForm(TextCounterViewModel ModelFeedbackForm, int fieldId) {
        // Each event id sets one bit that reaches a single view group. For example, event 31 sets
        // 0x20; 0x20 & 0x63 is nonzero while 0x4b, 0x47, 0x53 and 0x42 all miss it, so only the
        // submit button's enabled state is reread.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 24 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 26 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 31 :
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            case 44 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the bits under the lock, so changes arriving during this pass schedule
        // a further one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        FeedbackPresenter model = this.model;
        // model.feedbackForm.textColor
        int modelFeedbackFormTextColor = 0;
        // model.feedbackForm
        TextCounterViewModel modelFeedbackForm = null;
        // model.feedbackForm.counterText
        String modelFeedbackFormCounterText = null;
        FeedbackClickListener modelSubmitFeedbackAndroidViewViewOnClickListener = null;
        // model.feedbackForm.text
        String modelFeedbackFormText = null;
        // model.feedbackForm.isValid
        boolean modelFeedbackFormIsValid = false;

        // 0x7f is every bit, so any pending change rereads feedbackForm.
        if ((dirtyFlags & 0x7fL) != 0) {

                if (model != null) {
                    // read model.feedbackForm
                    modelFeedbackForm = model.getFeedbackForm();
                }
                // Passing null when the model or its form is null unregisters the previous form.
                updateRegistration(0, modelFeedbackForm);

                // 0x4b is full invalidation, new model, form replaced or event 26.
                if ((dirtyFlags & 0x4bL) != 0 && modelFeedbackForm != null) {
                    // read model.feedbackForm.text
                    modelFeedbackFormText = modelFeedbackForm.getText();
                }
                if ((dirtyFlags & 0x63L) != 0 && modelFeedbackForm != null) {
                    // read model.feedbackForm.isValid
                    modelFeedbackFormIsValid = modelFeedbackForm.isValid();
                }
                if ((dirtyFlags & 0x47L) != 0 && modelFeedbackForm != null) {
                    // read model.feedbackForm.textColor
                    modelFeedbackFormTextColor = modelFeedbackForm.getTextColor();
                }
                if ((dirtyFlags & 0x53L) != 0 && modelFeedbackForm != null) {
                    // read model.feedbackForm.counterText
                    modelFeedbackFormCounterText = modelFeedbackForm.getCounterText();
                }
                // The listener is rebound only for a new model or full invalidation, not for form
                // events.
                if ((dirtyFlags & 0x42L) != 0 && model != null) {
                    // read model::submitFeedback
                    if (clickListener == null) {
                        clickListener = new FeedbackClickListener();
                    }
                    modelSubmitFeedbackAndroidViewViewOnClickListener = clickListener.bind(model);
                }
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            TextViewBindingAdapter.setText(this.feedbackInput, modelFeedbackFormText);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Installed only on full invalidation. The watcher reads this.model at each edit, so
            // it keeps working after later model swaps without being reinstalled.
            TextViewBindingAdapter.setTextWatcher(this.feedbackInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            TextViewBindingAdapter.setText(this.hintText, modelFeedbackFormCounterText);
        }
        // isValid stays false when there is no model or form, which leaves the button disabled.
        if ((dirtyFlags & 0x63L) != 0) {

            this.submitButton.setEnabled(modelFeedbackFormIsValid);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // A null model yields a null listener, which removes any earlier click handler.
            this.submitButton.setOnClickListener(modelSubmitFeedbackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x47L) != 0) {

            // textColor is 0 when there is no model or form; that value is still passed to
            // bindRightColor.
            DataBindingAdapters.bindRightColor(this.toolBar, modelFeedbackFormTextColor);
        }
    }
    public static MineFeedbackActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineFeedbackActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MineFeedbackActBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.mine_feedback_act, root, attachToRoot, bindingComponent);
    }
    public static MineFeedbackActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineFeedbackActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mine_feedback_act, null, false), bindingComponent);
    }
    public static MineFeedbackActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineFeedbackActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view throws.
        if (!"layout/mine_feedback_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineFeedbackActBinding(bindingComponent, view);
    }
    /**
     * bind stores the presenter and returns null for a null one, so the button gets no listener;
     * the same instance is reused across rebinds, and onClick forwards the view to submitFeedback.
     */
    public static class FeedbackClickListener implements View.OnClickListener{
        private FeedbackPresenter value;
        public FeedbackClickListener bind(FeedbackPresenter value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.submitFeedback(arg0);
        }
    }
}
