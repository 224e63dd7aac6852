/*
 * Keeps an asset form in two-way sync with the InfoCardViewModel returned by an
 * AssetApplyPresenter's getForm(). executeBindings() reads that model's getters into three
 * ClearEditText fields and two LeftRightLayout rows, and it wires the rows' clicks to the
 * presenter's picker methods. The three InverseBindingListener fields carry edits back by calling
 * a setter on whatever getForm() returns at that moment. mDirtyFlags joins the two directions:
 * setHandler() and onAssetChanged() OR in bits, and executeBindings() takes and clears them,
 * rewriting only views whose mask matches. The text watchers are attached on the pass that follows
 * invalidateAll().
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrirel.app.R;
import com.quarolix.pn.views.LeftRightLayout;
import com.quarolix.pn.views.appbar.ToolBar;
import com.quarolix.pn.views.editText.ClearEditText;

/**
 * Binds the asset form to an AssetApplyPresenter and the InfoCardViewModel returned by getForm().
 * Bits: 0x1 asset object, 0x2 handler, 0x4 title, 0x8 subtitle, 0x10 footer, 0x20 content, 0x40
 * extra, 0x80 full refresh.
 */
public class MyAssetActBinding extends android.databinding.ViewDataBinding   {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ToolBar toolBar;
    public final ClearEditText accountEdit;
    /**
     * cardEdit, categoryRow, amountEdit and aliPayRow are private and reached only by the bindings
     * in this class; toolBar and accountEdit are public.
     */
    private final ClearEditText cardEdit;
    private final LeftRightLayout categoryRow;
    private final ClearEditText amountEdit;
    private final LeftRightLayout aliPayRow;
    // variables
    private AssetApplyPresenter mHandler;
    // listeners
    private ShowAssetCategoryPickerListener mHandlerShowAssetCategoryPickerAndroidViewViewOnClickListener;
    private ShowGenderPickerListener mHandlerShowGenderPickerAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener accountEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.asset.extra
            String text = TextViewBindingAdapter.getTextString(MyAssetActBinding.this.accountEdit);
            // mHandler is read when the change happens rather than captured, so the watcher
            // follows whatever setHandler() last stored.
            AssetApplyPresenter handler = MyAssetActBinding.this.mHandler;
            if (handler != null) {
                InfoCardViewModel asset = handler.getForm();
                if (asset != null) {
                    asset.setExtra(text);
                }
            }
        }
    };
    /**
     * Same path for cardEdit, writing through setTitle().
     */
    private android.databinding.InverseBindingListener cardEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.asset.title
            String text = TextViewBindingAdapter.getTextString(MyAssetActBinding.this.cardEdit);
            AssetApplyPresenter handler = MyAssetActBinding.this.mHandler;
            if (handler != null) {
                InfoCardViewModel asset = handler.getForm();
                if (asset != null) {
                    asset.setTitle(text);
                }
            }
        }
    };
    /**
     * Same path for amountEdit, writing through setFooter().
     */
    private android.databinding.InverseBindingListener amountEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.asset.footer
            String text = TextViewBindingAdapter.getTextString(MyAssetActBinding.this.amountEdit);
            AssetApplyPresenter handler = MyAssetActBinding.this.mHandler;
            if (handler != null) {
                InfoCardViewModel asset = handler.getForm();
                if (asset != null) {
                    asset.setFooter(text);
                }
            }
        }
    };

    public MyAssetActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed-object slot, slot 0, which executeBindings() points at the current form.
        super(bindingComponent, root, 1);
        // Six views at indices 0 to 5, each cast to its type and with its mapping tag cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.accountEdit = (ClearEditText) bindings[5];
        this.accountEdit.setTag(null);
        this.cardEdit = (ClearEditText) bindings[1];
        this.cardEdit.setTag(null);
        this.categoryRow = (LeftRightLayout) bindings[2];
        this.categoryRow.setTag(null);
        this.amountEdit = (ClearEditText) bindings[3];
        this.amountEdit.setTag(null);
        this.aliPayRow = (LeftRightLayout) bindings[4];
        this.aliPayRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;
    /**
     * Sets only 0x80. Besides forcing every read, 0x80 is the one bit that installs the three text
     * watchers in executeBindings().
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 97 is accepted; a value for 97 of another type throws ClassCastException, and
        // other ids return false.
        boolean variableSet = true;
        switch(variableId) {
            case 97 :
                setHandler((AssetApplyPresenter) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 makes executeBindings() re-read getForm() and rebind both picker rows. The text
     * watchers need no rebinding, because they look up mHandler when they fire.
     */
    public void setHandler(AssetApplyPresenter Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks on this binding that variable 97 changed, then schedules a pass.
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public AssetApplyPresenter getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is only ever registered with the result of
                // getForm().
                return onAssetChanged((InfoCardViewModel) object, fieldId);
        }
        return false;
    }
    // each observed property of the asset marks its own dirty bit
    private boolean onAssetChanged(InfoCardViewModel Asset, int fieldId) {
        // Field ids map to bits as follows: 64 to 0x4 for cardEdit, 89 to 0x8 for aliPayRow's
        // text, 70 to 0x10 for amountEdit, 14 to 0x20 for categoryRow's text, and 11 to 0x40 for
        // accountEdit. Field 0 sets 0x1, which every view mask includes. Unknown ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 11: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 14: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 64: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 70: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 89: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InfoCardViewModel asset = null;
        String assetExtra = null;
        String assetFooter = null;
        ShowAssetCategoryPickerListener handlerShowAssetCategoryPicker = null;
        ShowGenderPickerListener handlerShowGenderPicker = null;
        String assetContent = null;
        // Read once, so one pass uses one presenter.
        AssetApplyPresenter handler = mHandler;
        String assetSubtitle = null;
        String assetTitle = null;

        // 0xff covers every bit this class sets, so any pending change enters the read block.
        if ((dirtyFlags & 0xffL) != 0) {
            if (handler != null) {
                // read handler.asset
                asset = handler.getForm();
            }
            // Slot 0 is the one handled by case 0 in onFieldChange(int, Object, int).
            updateRegistration(0, asset);
            // Example of an edit's echo: typing in accountEdit calls setExtra(), and if the model
            // then reports field 11, bit 0x40 hits mask 0xc3 and getExtra() is written back. The
            // library's setText() leaves the view alone when the text is unchanged.
            if ((dirtyFlags & 0xc3L) != 0 && asset != null) {
                assetExtra = asset.getExtra();
            }
            if ((dirtyFlags & 0x93L) != 0 && asset != null) {
                assetFooter = asset.getFooter();
            }
            if ((dirtyFlags & 0xa3L) != 0 && asset != null) {
                assetContent = asset.getContent();
            }
            if ((dirtyFlags & 0x8bL) != 0 && asset != null) {
                assetSubtitle = asset.getSubtitle();
            }
            // Mask 0x87: field 64 (0x4) refreshes cardEdit from getTitle().
            if ((dirtyFlags & 0x87L) != 0 && asset != null) {
                assetTitle = asset.getTitle();
            }
            // Mask 0x82 means a handler change or a full refresh. A null handler leaves both
            // listener locals null, which clears the rows' click listeners below.
            if ((dirtyFlags & 0x82L) != 0 && handler != null) {
                // read handler::showAssetCategoryPicker
                ShowAssetCategoryPickerListener assetCategoryListener = (mHandlerShowAssetCategoryPickerAndroidViewViewOnClickListener == null) ? (mHandlerShowAssetCategoryPickerAndroidViewViewOnClickListener = new ShowAssetCategoryPickerListener()) : mHandlerShowAssetCategoryPickerAndroidViewViewOnClickListener;
                handlerShowAssetCategoryPicker = assetCategoryListener.setValue(handler);
                // read handler::showGenderPicker
                ShowGenderPickerListener genderListener = (mHandlerShowGenderPickerAndroidViewViewOnClickListener == null) ? (mHandlerShowGenderPickerAndroidViewViewOnClickListener = new ShowGenderPickerListener()) : mHandlerShowGenderPickerAndroidViewViewOnClickListener;
                handlerShowGenderPicker = genderListener.setValue(handler);
            }
        }

        if ((dirtyFlags & 0xc3L) != 0) {
            // accountEdit receives null text when the presenter or form is missing.
            TextViewBindingAdapter.setText(this.accountEdit, assetExtra);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Runs only when 0x80 is set, which happens after invalidateAll(). Only the last argument is
            // supplied; the other three are null.
            TextViewBindingAdapter.setTextWatcher(this.accountEdit, null, null, null, accountEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.cardEdit, null, null, null, cardEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.amountEdit, null, null, null, amountEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x87L) != 0) {
            TextViewBindingAdapter.setText(this.cardEdit, assetTitle);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // categoryRow opens showAssetCategoryPicker() and aliPayRow opens showGenderPicker().
            this.categoryRow.setOnClickListener(handlerShowAssetCategoryPicker);
            this.aliPayRow.setOnClickListener(handlerShowGenderPicker);
        }
        if ((dirtyFlags & 0x8bL) != 0) {
            // aliPayRow's right text comes from getSubtitle() and categoryRow's from getContent(),
            // both through DataBindingAdapters.bindRightText().
            DataBindingAdapters.bindRightText(this.aliPayRow, assetSubtitle);
        }
        if ((dirtyFlags & 0x93L) != 0) {
            TextViewBindingAdapter.setText(this.amountEdit, assetFooter);
        }
        if ((dirtyFlags & 0xa3L) != 0) {
            DataBindingAdapters.bindRightText(this.categoryRow, assetContent);
        }
    }
    public static MyAssetActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MyAssetActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MyAssetActBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.my_asset_act, root, attachToRoot, bindingComponent);
    }
    public static MyAssetActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MyAssetActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates unattached and checks the tag through bind().
        return bind(inflater.inflate(R.layout.my_asset_act, null, false), bindingComponent);
    }
    public static MyAssetActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MyAssetActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/my_asset_act_0", or a RuntimeException is thrown.
        if (!"layout/my_asset_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyAssetActBinding(bindingComponent, view);
    }

    /**
     * Forwards a click, with its view, to showGenderPicker(). setValue() returns null for a null
     * presenter, so no listener without a target gets installed.
     */
    public static class ShowGenderPickerListener implements View.OnClickListener {
        private AssetApplyPresenter value;
        public ShowGenderPickerListener setValue(AssetApplyPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.showGenderPicker(arg0);
        }
    }

    /**
     * Same pattern, forwarding to showAssetCategoryPicker().
     */
    public static class ShowAssetCategoryPickerListener implements View.OnClickListener {
        private AssetApplyPresenter value;
        public ShowAssetCategoryPickerListener setValue(AssetApplyPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.showAssetCategoryPicker(arg0);
        }
    }
}
