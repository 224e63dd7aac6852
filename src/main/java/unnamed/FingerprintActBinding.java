/*
 * Binds the common_fingerprint_act layout to a LoginPresenter. Each pass reads the presenter's
 * LoginModel, loads its avatar URL into the avatar image and sets its name in titleText. Clicks on
 * nameText and actionText are forwarded to the presenter through this class's onClick(). onClick()
 * reads the current view model when the click happens, so the two listeners are attached once on a
 * full refresh and need no rebinding when the presenter is replaced.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.zalrirel.app.R;

/**
 * Binding for common_fingerprint_act. It registers no observable fields, so the views refresh only
 * when setViewModel is called or invalidateAll() requests a full pass. Changes inside the
 * LoginPresenter or its LoginModel do not refresh anything by themselves.
 */
public class FingerprintActBinding extends android.databinding.ViewDataBinding  implements ClickListener.ClickHandler {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No includes and no id-only views: all five views are found through their binding tags.
     */
    private static final android.util.SparseIntArray viewIds = null;
    // views
    public final android.widget.TextView nameText;
    private final android.widget.LinearLayout rootLayout;
    private final com.quarolix.pn.views.AvatarImageView avatarImage;
    private final android.widget.TextView titleText;
    private final android.widget.TextView actionText;
    // variables
    private LoginPresenter viewModel;
    // listeners
    private final android.view.View.OnClickListener secondClickListener;
    private final android.view.View.OnClickListener firstClickListener;
    /**
     * Bit 0x1 marks a replaced view model and bit 0x2 a full refresh from invalidateAll(). Every
     * access after construction holds this object's lock.
     */
    private long dirtyFlags = -1;
    public FingerprintActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero local fields, so nothing is registered for change tracking.
        super(bindingComponent, root, 0);
        // Five slots: the root layout at 0, then the avatar, title, name and action views at 1 to
        // 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewIds);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (com.quarolix.pn.views.AvatarImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.actionText = (android.widget.TextView) bindings[4];
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        this.secondClickListener = new ClickListener(this, 2);
        this.firstClickListener = new ClickListener(this, 1);
        // marks every binding dirty so the first rebind applies all values
        invalidateAll();
    }
    /**
     * Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because 0x2 alone
     * already passes the 0x3 test in executeBindings().
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
        
            case 97 :
                setViewModel((LoginPresenter) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }
    public void setViewModel(LoginPresenter viewModel) {
        // Written outside the lock; onClick() and executeBindings() each copy it into a local
        // before using it.
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x1 rereads the login model and rebinds the avatar and title but does not reattach
            // the click listeners.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public LoginPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor asks for zero local fields and no observable is ever
        // registered.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under one lock, so a setViewModel() during the view updates
            // leaves its bit for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String avatarUrl =  null;
        java.lang.String titleString =  null;
        LoginModel loginModel =  null;
        LoginPresenter viewModel = this.viewModel;

        // Either bit triggers the reads. With a null presenter or a null login model both strings
        // stay null and are still pushed to the views.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read loginModel = viewModel.getLoginModel()
                    loginModel = viewModel.getLoginModel();
                }


                if (loginModel != null) {
                    // read loginModel.getAvatarUrl()
                    avatarUrl = loginModel.getAvatarUrl();
                    // read loginModel.getName()
                    titleString = loginModel.getName();
                }
        }
        // Listeners are attached only on a full refresh, which the constructor's invalidateAll()
        // guarantees for the first pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.nameText.setOnClickListener(firstClickListener);
            this.actionText.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same drawable resource is passed for both drawable arguments, and a null
            // avatarUrl is passed through unchanged.
            DataBindingAdapters.bindImageUrl(this.avatarImage, avatarUrl, android.databinding.DynamicUtil.getDrawableFromResource(this.avatarImage, R.drawable.mine_default_head_grey), android.databinding.DynamicUtil.getDrawableFromResource(this.avatarImage, R.drawable.mine_default_head_grey));
            // The name from getName() goes into titleText; nameText only carries the first click
            // listener.
            TextViewBindingAdapter.setText(this.titleText, titleString);
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        LoginPresenter viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A null presenter turns every click into a no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Any sourceId other than 1 or 2 makes no call.
            switch(sourceId) {
                case 2: {
                    viewModel.onLogoutClick(callbackArg_0);
                    break;
                }
                case 1: {
                    viewModel.onLoginClick(callbackArg_0);
                    break;
                }
            }
        }
    }
    public static FingerprintActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FingerprintActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for the layout, and the cast expects this class.
        return (FingerprintActBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.common_fingerprint_act, root, attachToRoot, bindingComponent);
    }
    public static FingerprintActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FingerprintActBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then lets bind() check the root tag.
        return bind(inflater.inflate(R.layout.common_fingerprint_act, null, false), bindingComponent);
    }
    public static FingerprintActBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FingerprintActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view from any other layout with a RuntimeException that names the tag found,
        // null included.
        if (!"layout/common_fingerprint_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FingerprintActBinding(bindingComponent, view);
    }
}
