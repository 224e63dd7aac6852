/*
 * Binds the splash screen layout to a SplashPage model, wiring the skip text and the enter image
 * to click handlers that forward to the model. setViewModel stores the model, sets dirty bit 1 and
 * requests a rebind. executeBindings then hands the model to two cached listener objects and
 * attaches them to the views. The default and dynamic images and the tip and mat texts are reached
 * by id; the other views are found by binding tags. No observable fields are tracked, so only a
 * new model or invalidateAll causes work.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrirel.app.R;

public class SplashActBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView defaultImage;
    public final ImageView dynamicImage;
    public final ImageView enterImage;
    public final TextView matText;
    /**
     * Listener objects are created on the first bind that has a model and reused after that; each
     * later bind only retargets them to the current model.
     */
    private PrimaryClickListener primaryClickListener;
    private SecondaryClickListener secondaryClickListener;
    public final TextView skipText;
    public final TextView tipText;
    private long dirtyFlags = -1;
    private SplashPage viewModel;
    private final RelativeLayout rootLayout;

    static {
        // Ids fill slots 3 to 6. Slots 0 to 2 (root, enter image, skip text) are located by
        // binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.welcome_image_default, 3);
        sViewsWithIds.put(R.id.welcome_tip, 4);
        sViewsWithIds.put(R.id.welcome_image_dynamic, 5);
        sViewsWithIds.put(R.id.welcome_mat_tv, 6);
    }

    public SplashActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 slots: the three tagged views plus the four id-mapped ones.
        Object[] objArr = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.defaultImage = (ImageView) objArr[3];
        this.dynamicImage = (ImageView) objArr[5];
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.skipText = (TextView) objArr[2];
        this.skipText.setTag(null);
        this.enterImage = (ImageView) objArr[1];
        this.enterImage.setTag(null);
        this.matText = (TextView) objArr[6];
        this.tipText = (TextView) objArr[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the initial-bind bit; together with bit 1 from setViewModel it forms the
            // mask 3 checked in executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 97 carries the SplashPage; any other id is reported as not handled.
            case 97:
                setViewModel((SplashPage) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(SplashPage viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public SplashPage getViewModel() {
        return this.viewModel;
    }

    @Override
    protected void executeBindings() {
        SecondaryClickListener viewModelOnSkipClickAndroidViewViewOnClickListener = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SplashPage viewModel = this.viewModel;
        PrimaryClickListener viewModelOnAdClickAndroidViewViewOnClickListener = null;
        // Listeners are prepared only when a bit in mask 3 is set and a model exists; with a null
        // model both stay null.
        if (!((dirtyFlags & 3) == 0 || viewModel == null)) {
            if (this.primaryClickListener == null) {
                viewModelOnAdClickAndroidViewViewOnClickListener = new PrimaryClickListener();
                this.primaryClickListener = viewModelOnAdClickAndroidViewViewOnClickListener;
            } else {
                viewModelOnAdClickAndroidViewViewOnClickListener = this.primaryClickListener;
            }
            // For a non-null model, setViewModel returns the listener itself, so the local ends up
            // pointing at the cached instance.
            viewModelOnAdClickAndroidViewViewOnClickListener = viewModelOnAdClickAndroidViewViewOnClickListener.setViewModel(viewModel);

            if (this.secondaryClickListener == null) {
                viewModelOnSkipClickAndroidViewViewOnClickListener = new SecondaryClickListener();
                this.secondaryClickListener = viewModelOnSkipClickAndroidViewViewOnClickListener;
            } else {
                viewModelOnSkipClickAndroidViewViewOnClickListener = this.secondaryClickListener;
            }
            viewModelOnSkipClickAndroidViewViewOnClickListener = viewModelOnSkipClickAndroidViewViewOnClickListener.setViewModel(viewModel);
        }
        // This also runs for a null model, giving both views a null listener so clicks are no
        // longer forwarded. Example: setViewModel(null) sets bit 1, 1 & 3 is not 0, and both
        // listeners are cleared.
        if ((dirtyFlags & 3) != 0) {
            this.skipText.setOnClickListener(viewModelOnSkipClickAndroidViewViewOnClickListener);
            this.enterImage.setOnClickListener(viewModelOnAdClickAndroidViewViewOnClickListener);
        }
    }

    public static SplashActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SplashActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SplashActBinding) DataBindingUtil.inflate(inflater, R.layout.splash_act, root, attachToRoot, bindingComponent);
    }

    public static SplashActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SplashActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.splash_act, (ViewGroup) null, false), bindingComponent);
    }

    public static SplashActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SplashActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Guards against binding a view inflated from another layout; throws with the actual tag.
        if ("layout/splash_act_0".equals(view.getTag())) {
            return new SplashActBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static class SecondaryClickListener implements View.OnClickListener {
        private SplashPage viewModel;

        /**
         * Returns null when given null, so the binding attaches no listener; otherwise returns
         * this so the instance can be reused.
         */
        public SecondaryClickListener setViewModel(SplashPage viewModel) {
            this.viewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the click to the model's onSkipClick; this listener is attached to the skip
            // text.
            this.viewModel.onSkipClick(view);
        }
    }

    public static class PrimaryClickListener implements View.OnClickListener {
        private SplashPage viewModel;

        public PrimaryClickListener setViewModel(SplashPage viewModel) {
            this.viewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // Forwards to onAdClick; this listener is attached to the enter image.
            this.viewModel.onAdClick(view);
        }
    }
}
