/*
 * Binds a layout holding a toolbar, a tab strip, a tips panel and a ViewPager to a
 * TabPagerViewModel, and shows or hides the tab strip and the tips panel from two Boolean
 * observable fields on that model. Change callbacks reach onFieldChange(), which sets one bit of
 * dirtyFlags per source and asks for a rebind. executeBindings() then takes and clears those bits
 * under the lock and updates only the views whose masks the bits hit. Instances come from the
 * static inflate() and bind() methods, which require the root view to carry this layout's tag.
 */
package unnamed;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.TabPagerViewModel;
import com.quarolix.pn.views.appbar.ToolBar;

public class CommonViewPagerBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts, so mapBindings() has none to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to indexes in the array that mapBindings() builds; these three views (indexes
     * 3 to 5) are found by id rather than by a binding tag, so the constructor leaves their tags
     * alone.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tips1, 3);
        sViewsWithIds.put(R.id.tips2, 4);
        sViewsWithIds.put(R.id.pager, 5);
    }

    // views
    /**
     * 导航栏
     */
    public final ToolBar toolBar;
    /**
     * Index 2 of the mapped views; shown or hidden from the model's disabledFlag.
     */
    private final LinearLayout tipsLayout;
    public final ViewPager pager;
    /**
     * Visibility follows the model's enabledFlag.
     */
    public final TabLayout tabLayout;
    public final TextView tips1;
    public final TextView tips2;

    // variables
    private TabPagerViewModel viewModel;

    // runtime flag fields
    private long dirtyFlags = -1;

    /**
     * The 3 passed to the base class is the number of observed slots: 0 for enabledFlag, 1 for
     * disabledFlag, 2 for the view model; mapBindings() fills an array of 6 views, and the casts
     * below depend on those indexes.
     */
    public CommonViewPagerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        Object[] views = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        toolBar = (ToolBar) views[0];
        // Clears the binding tag once the view is captured; views found only by id keep their
        // tags.
        toolBar.setTag(null);

        tipsLayout = (LinearLayout) views[2];
        tipsLayout.setTag(null);

        pager = (ViewPager) views[5];

        tabLayout = (TabLayout) views[1];
        tabLayout.setTag(null);
        tips1 = (TextView) views[3];
        tips2 = (TextView) views[4];

        // Links the root view to this binding; invalidateAll() then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with only the full-refresh bit. Every mask in executeBindings() includes
            // that bit, so the next pass rebinds everything.
            dirtyFlags = 8;
        }
        // requestRebind() schedules executeBindings() rather than running it here.
        requestRebind();
    }

    /**
     * True while any bit is set, including the full-refresh bit that the constructor leaves until
     * the first pass runs.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Only variable id 97 is accepted, and its value is cast to TabPagerViewModel, so a value of
     * another type throws ClassCastException; any other id changes nothing and returns false.
     */
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = false;
        switch (variableId) {
            case 97 :

                setViewModel((TabPagerViewModel) variable);

                variableSet= true;
                break;
            default:
        }

        return variableSet;
    }

    // values setters

    public void setViewModel(TabPagerViewModel ViewModel) {
        // Moves slot 2's listener to the new model, or drops it when the model is null, so later
        // notifications from the model reach onFieldChange() with index 2.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in both visibility masks (0xd and 0xe), so both views are rebound from
            // the new model.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    // values getters

    public TabPagerViewModel getViewModel() {

        return this.viewModel;
    }

    // internal utility methods
    protected boolean onFieldChange(int index, Object variable, int variableId) {
        // index is the slot given to updateRegistration(); the return value says whether a rebind
        // is needed.
        switch (index) {
            case 0 :
                return onChangeFirstFlag((android.databinding.ObservableField<Boolean>) variable, variableId);
            case 1 :
                return onChangeSecondFlag((android.databinding.ObservableField<Boolean>) variable, variableId);
            case 2 :
                return onChangeViewModel((TabPagerViewModel) variable, variableId);
        }
        return false;
    }

    /**
     * Reacts only to id 0, the id a whole-value change such as ObservableField.set() reports; bit
     * 0x1 later updates only the tab strip.
     */
    private boolean onChangeFirstFlag(android.databinding.ObservableField<Boolean> ObservableFirstFlag, int variableId) {
        switch (variableId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same as above for the second field; bit 0x2 later updates only the tips panel.
     */
    private boolean onChangeSecondFlag(android.databinding.ObservableField<Boolean> ObservableSecondFlag, int variableId) {
        switch (variableId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only id 0 marks the model dirty; a notification for a named property of the model returns
     * false and schedules nothing.
     */
    private boolean onChangeViewModel(TabPagerViewModel viewModel, int variableId) {
        switch (variableId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4;
                }
                return true;
            }
        }
        return false;
    }

    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        TabPagerViewModel viewModel = this.viewModel;
        android.databinding.ObservableField<Boolean> ObservableFirstFlag = null;
        Boolean ObservableFirstFlagGet = null;
        Boolean ObservableSecondFlagGet = null;
        android.databinding.ObservableField<Boolean> ObservableSecondFlag = null;

        // 0xf covers every bit, so this is false only when nothing is pending.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd = 0x1 | 0x4 | 0x8: enabledFlag changed, a new model, or a full refresh.
                // Example: when only enabledFlag changed the flags are 0x1, which passes here but
                // fails the 0xe test, so tipsLayout is left alone.
                if ((dirtyFlags & 0xdL) != 0) {
                    // read boolean ObservableFirstFlag


                    if (viewModel != null) {
                        // read enabledFlag
                        ObservableFirstFlag = viewModel.enabledFlag;
                    }
                    // Re-registers slot 0 on whatever field the current model holds; with no model
                    // the null registration drops the old listener.
                    updateRegistration(0, ObservableFirstFlag);


                    if (ObservableFirstFlag != null) {
                        // read boolean ObservableFirstFlag.get()
                        ObservableFirstFlagGet = ObservableFirstFlag.get();
                    }
                }

                if ((dirtyFlags & 0xeL) != 0) {
                    // read boolean ObservableSecondFlag


                    if (viewModel != null) {
                        // read disabledFlag
                        ObservableSecondFlag = viewModel.disabledFlag;
                    }
                    // Same re-registration for slot 1 and disabledFlag.
                    updateRegistration(1, ObservableSecondFlag);


                    if (ObservableSecondFlag != null) {
                        // read boolean ObservableSecondFlag.get()
                        ObservableSecondFlagGet = ObservableSecondFlag.get();
                    }
                }


        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // With no model, or a field holding no value, the adapter receives null.
            DataBindingAdapters.bindVisibility(this.tipsLayout, ObservableSecondFlagGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            DataBindingAdapters.bindVisibility(this.tabLayout, ObservableFirstFlagGet);
        }
    }

    /**
     * DataBindingUtil inflates this layout with the default component and returns its binding.
     */
    public static CommonViewPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CommonViewPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (CommonViewPagerBinding)android.databinding.DataBindingUtil.inflate(inflater, com.zalrirel.app.R.layout.common_view_pager, root, attachToRoot, bindingComponent);
    }

    public static CommonViewPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, then binds the new root.
     */
    public static CommonViewPagerBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zalrirel.app.R.layout.common_view_pager, null, false), bindingComponent);
    }

    public static CommonViewPagerBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CommonViewPagerBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, or none, throws before a binding
        // is built.
        if (!"layout/common_view_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonViewPagerBinding(bindingComponent, view);
    }

}
