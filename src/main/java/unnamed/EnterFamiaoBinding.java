/*
 * Wraps a layout with a toolbar and a button without binding any variable: it observes nothing,
 * accepts no variable, and its executeBindings() updates no view. It only exposes the two views,
 * got through the static inflate() and bind() methods, which check the root's layout tag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrirel.app.R;
import com.quarolix.pn.views.NoDoubleClickButton;
import com.quarolix.pn.views.appbar.ToolBar;

public class EnterFamiaoBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // goEnterDepot is found by id as index 1 and bound to no expression, so its tag is kept.
        sViewsWithIds.put(R.id.goEnterDepot, 1);
    }

    // views
    /**
     * 导航栏
     */
    public final ToolBar toolBar;
    public final NoDoubleClickButton goEnterDepot;

    // runtime flag fields
    private long dirtyFlags = -1;

    public EnterFamiaoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed slots; mapBindings() fills two views.
        super(bindingComponent, root, 0);
        Object[] views = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

        toolBar = (ToolBar) views[0];
        // Clears the binding tag once the toolbar is captured.
        toolBar.setTag(null);

        goEnterDepot = (NoDoubleClickButton) views[1];

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is the only bit. executeBindings() clears it without binding anything.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Always returns false; the id and value are ignored because this layout declares no
     * variables.
     */
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = false;
        return variableSet;
    }

    // internal utility methods
    protected boolean onFieldChange(int index, Object variable, int variableId) {
        // The switch is empty because no slot is ever registered, so every index returns false.
        switch (index) {
        }
        return false;
    }

    /**
     * Only clears the flags, so hasPendingBindings() reports false after a pass.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static EnterFamiaoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates this layout and returns its binding, attaching to root only when
     * attachToRoot is true.
     */
    public static EnterFamiaoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (EnterFamiaoBinding)android.databinding.DataBindingUtil.inflate(inflater, com.zalrirel.app.R.layout.enter_famiao_act, root, attachToRoot, bindingComponent);
    }

    public static EnterFamiaoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, then binds the new root.
     */
    public static EnterFamiaoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zalrirel.app.R.layout.enter_famiao_act, null, false), bindingComponent);
    }

    public static EnterFamiaoBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static EnterFamiaoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, or none, throws before a binding
        // is built.
        if (!"layout/enter_famiao_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EnterFamiaoBinding(bindingComponent, view);
    }

}
