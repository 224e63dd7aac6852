/*
 * Binds the mine_basic_info layout to a LawyerResumeFragment model. The constructor collects
 * fifteen views. After that, setModel and change events from five observed model fields set bits
 * in mDirtyFlags and schedule a rebind. executeBindings takes and clears those bits under the lock
 * and rereads only the model values whose bits are set. It re-registers observers for those
 * values, then pushes them into three RecyclerViews, the avatar, a title TextView, the swipe
 * layout and five click targets. Bit 0x100 comes only from invalidateAll and forces every group to
 * run, including one-time layout manager setup. The nested listener classes forward clicks to
 * model methods.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.quarolix.pn.logic.R;
import com.quarolix.pn.views.AvatarImageView;
import com.quarolix.pn.views.appbar.ToolBar;

public class MineBasicInfoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to binding slots 12, 13 and 14 for views that carry an id but no binding
     * tag; mapBindings puts them at those indices.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_target, 12);
        sViewsWithIds.put(com.zalrirel.app.R.id.intro_add, 13);
        sViewsWithIds.put(com.zalrirel.app.R.id.intro_ll, 14);
    }
    // views
    public final RecyclerView bannerList;
    public final AvatarImageView avatarImage;
    public final RecyclerView contentList;
    public final TextView introAdd;
    public final LinearLayout introLayout;
    private final RelativeLayout firstRow;
    private final TextView firstLabel;
    private final RelativeLayout secondRow;
    private final TextView detailText;
    private final RelativeLayout thirdRow;
    private final RelativeLayout fourthRow;
    public final SwipeToLoadLayout swipeLayout;
    public final ScrollView scrollView;
    public final ToolBar toolBar;
    public final RecyclerView footerList;
    // variables
    private LawyerResumeFragment model;
    // listeners
    private FirstClickListener firstListener;
    private SecondClickListener secondListener;
    private ThirdClickListener thirdListener;
    private FourthClickListener fourthListener;
    private FifthClickListener fifthListener;
    private long mDirtyFlags = -1L;

    public MineBasicInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 matches the observable slots 0 to 4 that onFieldChange(int, Object, int) dispatches.
        super(bindingComponent, root, 5);
        // Fills a 15-slot array: slots 0 to 11 come from the views' binding tags and 12 to 14 from
        // sViewsWithIds. That is why scrollView, introAdd and introLayout are read from the top
        // three slots and have no tag to clear.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.bannerList = (RecyclerView) bindings[7];
        // Clears the binding tag that mapBindings used to find this view, now that the view is
        // held in a field.
        this.bannerList.setTag(null);
        this.avatarImage = (AvatarImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.contentList = (RecyclerView) bindings[11];
        this.contentList.setTag(null);
        this.introAdd = (TextView) bindings[13];
        this.introLayout = (LinearLayout) bindings[14];
        this.firstRow = (RelativeLayout) bindings[10];
        this.firstRow.setTag(null);
        this.firstLabel = (TextView) bindings[3];
        this.firstLabel.setTag(null);
        this.secondRow = (RelativeLayout) bindings[4];
        this.secondRow.setTag(null);
        this.detailText = (TextView) bindings[5];
        this.detailText.setTag(null);
        this.thirdRow = (RelativeLayout) bindings[6];
        this.thirdRow.setTag(null);
        this.fourthRow = (RelativeLayout) bindings[8];
        this.fourthRow.setTag(null);
        this.swipeLayout = (SwipeToLoadLayout) bindings[1];
        this.swipeLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[12];
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.footerList = (RecyclerView) bindings[9];
        this.footerList.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        // Ensures the first executeBindings pass runs every group, including the layout manager
        // setup that only 0x100 triggers.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any other pending bits. Nothing is lost,
                // because every group mask in executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set. The initial -1L also counts as pending,
            // until the constructor's invalidateAll replaces it.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 97 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        switch(variableId) {
            case 97 :
                setModel((LawyerResumeFragment) variable);
                return true;
        }
        return false;
    }

    /**
     * Marks 0x20, which every group in executeBindings() checks. A new model therefore rereads all five
     * observables and rebinds all click listeners.
     */
    public void setModel(LawyerResumeFragment model) {
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Uses the same id 97 that setVariable accepts, so observers of this binding see the model
        // swap.
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public LawyerResumeFragment getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are assigned by updateRegistration in executeBindings: 0 footerItems, 1
        // contentItems, 2 pinnedItems, 3 introData, 4 errorItems. Returning true makes the base
        // class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelD3((android.databinding.ObservableField<com.zalrirel.app.common.BaseSelectableAdapter>) object, fieldId);
            case 1 :
                return onChangeModelB3((android.databinding.ObservableField<com.zalrirel.app.common.BaseSelectableAdapter>) object, fieldId);
            case 2 :
                return onChangeModelC((android.databinding.ObservableField<com.zalrirel.app.common.BaseSelectableAdapter>) object, fieldId);
            case 3 :
                return onChangeDetail((DecodedLinkViewModel) object, fieldId);
            case 4 :
                return onChangeUser((android.databinding.ObservableField<com.zalrirel.app.common.BaseSwipeToLoadListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelD3(android.databinding.ObservableField<com.zalrirel.app.common.BaseSelectableAdapter> ModelD3, int fieldId) {
        // Only fieldId 0 counts, the id ObservableField.set reports for a new value; any other id
        // is ignored and returns false.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelB3(android.databinding.ObservableField<com.zalrirel.app.common.BaseSelectableAdapter> ModelB3, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelC(android.databinding.ObservableField<com.zalrirel.app.common.BaseSelectableAdapter> ModelC, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeDetail(DecodedLinkViewModel Detail, int fieldId) {
        // Routes introData events to narrow bits. Id 0 sets 0x8, which rereads both image url and
        // title; id 15 sets only 0x40 and id 55 sets only 0x80. For example, an id 55 event gives
        // dirtyFlags 0x80: 0x80 & 0x168 is zero, so the avatar is left alone, while 0x80 & 0x1a8
        // is nonzero, so only the title is reset.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 15 :
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            case 55 :
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeUser(android.databinding.ObservableField<com.zalrirel.app.common.BaseSwipeToLoadListener> User, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the bits under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        LawyerResumeFragment model = this.model;
        // model.footerItems
        android.databinding.ObservableField<com.zalrirel.app.common.BaseSelectableAdapter> modelD3 = null;
        // model.footerItems.get()
        com.zalrirel.app.common.BaseSelectableAdapter modelD3Get = null;
        // model.pinnedItems
        android.databinding.ObservableField<com.zalrirel.app.common.BaseSelectableAdapter> modelB3 = null;
        // model.pinnedItems.get()
        com.zalrirel.app.common.BaseSelectableAdapter modelB3Get = null;
        // model.errorItems
        android.databinding.ObservableField<com.zalrirel.app.common.BaseSwipeToLoadListener> modelErrorItems = null;
        // model.contentItems
        android.databinding.ObservableField<com.zalrirel.app.common.BaseSelectableAdapter> modelC = null;
        // model.introData.title
        String detailTitle = null;
        // model.introData
        DecodedLinkViewModel detail = null;
        // model.contentItems.get()
        com.zalrirel.app.common.BaseSelectableAdapter modelCGet = null;
        // model.introData.imageUrl
        String detailImageUrl = null;
        // Listener locals start null, so when the model is null the setOnClickListener calls below
        // remove any earlier listeners.
        FirstClickListener modelFirstClickAndroidViewViewOnClickListener = null;
        // model.errorItems.get()
        com.zalrirel.app.common.BaseSwipeToLoadListener modelErrorItemsGet = null;
        SecondClickListener modelSecondClickAndroidViewViewOnClickListener = null;
        ThirdClickListener modelThirdClickAndroidViewViewOnClickListener = null;
        FourthClickListener modelFourthClickAndroidViewViewOnClickListener = null;
        FifthClickListener modelFifthClickAndroidViewViewOnClickListener = null;

        // 0x1ff covers all nine bits 0x1 to 0x100, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x121 is footerItems changed (0x1), new model (0x20) or full invalidation (0x100).
            if ((dirtyFlags & 0x121L) != 0) {

                    if (model != null) {
                        // read model.footerItems
                        modelD3 = model.footerItems;
                    }
                    // Runs even when modelD3 is null, so switching to a null model unregisters the
                    // observer from the previous model's field.
                    updateRegistration(0, modelD3);
                    if (modelD3 != null) {
                        // read model.footerItems.get()
                        modelD3Get = modelD3.get();
                    }
            }
            // Needs 0x20 or 0x100 and a non-null model; field change bits alone never rebind the
            // click handlers.
            if ((dirtyFlags & 0x120L) != 0 && model != null) {

                    // read model::onAddEduClick
                    if (firstListener == null) {
                        // Each listener object is created once and reused; bind retargets it to
                        // the current model on every pass.
                        firstListener = new FirstClickListener();
                    }
                    modelFirstClickAndroidViewViewOnClickListener = firstListener.bind(model);
                    // read model::onAddHonorClick
                    if (secondListener == null) {
                        secondListener = new SecondClickListener();
                    }
                    modelSecondClickAndroidViewViewOnClickListener = secondListener.bind(model);
                    // read model::onEditUserInfoClick
                    if (thirdListener == null) {
                        thirdListener = new ThirdClickListener();
                    }
                    modelThirdClickAndroidViewViewOnClickListener = thirdListener.bind(model);
                    // read model::onAddIntroClick
                    if (fourthListener == null) {
                        fourthListener = new FourthClickListener();
                    }
                    modelFourthClickAndroidViewViewOnClickListener = fourthListener.bind(model);
                    // read model::onAddWorkClick
                    if (fifthListener == null) {
                        fifthListener = new FifthClickListener();
                    }
                    modelFifthClickAndroidViewViewOnClickListener = fifthListener.bind(model);
            }
            // 0x122 covers contentItems, registered in slot 1 whose events set 0x2.
            if ((dirtyFlags & 0x122L) != 0) {

                    if (model != null) {
                        // read model.contentItems
                        modelC = model.contentItems;
                    }
                    updateRegistration(1, modelC);
                    if (modelC != null) {
                        // read model.contentItems.get()
                        modelCGet = modelC.get();
                    }
            }
            // 0x124 covers pinnedItems, registered in slot 2 whose events set 0x4.
            if ((dirtyFlags & 0x124L) != 0) {

                    if (model != null) {
                        // read model.pinnedItems
                        modelB3 = model.pinnedItems;
                    }
                    updateRegistration(2, modelB3);
                    if (modelB3 != null) {
                        // read model.pinnedItems.get()
                        modelB3Get = modelB3.get();
                    }
            }
            // 0x1e8 includes the two introData field bits, so getIntroData is called again even
            // when only one of them is set.
            if ((dirtyFlags & 0x1e8L) != 0) {

                    if (model != null) {
                        // read model.introData
                        detail = model.getIntroData();
                    }
                    // Registers introData in slot 3 so its property events reach onChangeDetail.
                    updateRegistration(3, detail);
                    if ((dirtyFlags & 0x168L) != 0 && detail != null) {
                        // read model.introData.imageUrl
                        detailImageUrl = detail.getUrl();
                    }
                    if ((dirtyFlags & 0x1a8L) != 0 && detail != null) {
                        // read model.introData.title
                        detailTitle = detail.getTitle();
                    }
            }
            // 0x130 covers errorItems, registered in slot 4 whose events set 0x10.
            if ((dirtyFlags & 0x130L) != 0) {

                    if (model != null) {
                        // read model.errorItems
                        modelErrorItems = model.errorItems;
                    }
                    updateRegistration(4, modelErrorItems);
                    if (modelErrorItems != null) {
                        // read model.errorItems.get()
                        modelErrorItemsGet = modelErrorItems.get();
                    }
            }
        }
        // Runs only on full invalidation, so a model swap (0x20 alone) keeps the existing layout
        // managers.
        if ((dirtyFlags & 0x100L) != 0) {

            RecyclerBindingAdapters.setLayoutManager(this.bannerList, DataBindingAdapters.createVerticalLayoutManager());
            RecyclerBindingAdapters.setLayoutManager(this.contentList, DataBindingAdapters.createVerticalLayoutManager());
            RecyclerBindingAdapters.setLayoutManager(this.footerList, DataBindingAdapters.createVerticalLayoutManager());
        }
        // pinnedItems' adapter goes into bannerList; a null model passes a null adapter.
        if ((dirtyFlags & 0x124L) != 0) {

            DataBindingAdapters.bindRecyclerAdapter(this.bannerList, modelB3Get);
        }
        if ((dirtyFlags & 0x168L) != 0) {

            // The same lawyer drawable resource is passed for both drawable arguments. The url
            // stays null when the model or introData is null.
            DataBindingAdapters.bindImageUrl(this.avatarImage, detailImageUrl, android.databinding.DynamicUtil.getDrawableFromResource(this.avatarImage, com.zalrirel.app.R.drawable.lawyer), android.databinding.DynamicUtil.getDrawableFromResource(this.avatarImage, com.zalrirel.app.R.drawable.lawyer));
        }
        // footerItems' adapter goes into contentList, not footerList.
        if ((dirtyFlags & 0x121L) != 0) {

            DataBindingAdapters.bindRecyclerAdapter(this.contentList, modelD3Get);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // firstRow calls onAddHonorClick, firstLabel onEditUserInfoClick, secondRow
            // onAddIntroClick, thirdRow onAddEduClick and fourthRow onAddWorkClick, through the
            // listener classes below.
            this.firstRow.setOnClickListener(modelSecondClickAndroidViewViewOnClickListener);
            this.firstLabel.setOnClickListener(modelThirdClickAndroidViewViewOnClickListener);
            this.secondRow.setOnClickListener(modelFourthClickAndroidViewViewOnClickListener);
            this.thirdRow.setOnClickListener(modelFirstClickAndroidViewViewOnClickListener);
            this.fourthRow.setOnClickListener(modelFifthClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1a8L) != 0) {

            // A null title, as happens with no model or no introData, is passed through to the
            // text adapter.
            TextViewBindingAdapter.setText(this.detailText, detailTitle);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            DataBindingAdapters.bindSwipeListener(this.swipeLayout, modelErrorItemsGet, false);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            // contentItems' adapter goes into footerList.
            DataBindingAdapters.bindRecyclerAdapter(this.footerList, modelCGet);
        }
    }
    public static MineBasicInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineBasicInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding for the resulting root view.
        return (MineBasicInfoBinding)android.databinding.DataBindingUtil.inflate(inflater, com.zalrirel.app.R.layout.mine_basic_info, root, attachToRoot, bindingComponent);
    }
    public static MineBasicInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineBasicInfoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(com.zalrirel.app.R.layout.mine_basic_info, null, false), bindingComponent);
    }
    public static MineBasicInfoBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineBasicInfoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. A view from any other layout throws,
        // before any cast in the constructor can fail.
        if (!"layout/mine_basic_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineBasicInfoBinding(bindingComponent, view);
    }
    /**
     * Every listener class here follows one pattern. bind stores the model and returns null for a
     * null model, so the view is given no listener; onClick forwards the clicked view to a single
     * model method.
     */
    public static class FifthClickListener implements View.OnClickListener{
        private LawyerResumeFragment value;
        public FifthClickListener bind(LawyerResumeFragment value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onAddWorkClick(arg0);
        }
    }
    public static class FourthClickListener implements View.OnClickListener{
        private LawyerResumeFragment value;
        public FourthClickListener bind(LawyerResumeFragment value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onAddIntroClick(arg0);
        }
    }
    public static class ThirdClickListener implements View.OnClickListener{
        private LawyerResumeFragment value;
        public ThirdClickListener bind(LawyerResumeFragment value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onEditUserInfoClick(arg0);
        }
    }
    public static class SecondClickListener implements View.OnClickListener{
        private LawyerResumeFragment value;
        public SecondClickListener bind(LawyerResumeFragment value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onAddHonorClick(arg0);
        }
    }
    public static class FirstClickListener implements View.OnClickListener{
        private LawyerResumeFragment value;
        public FirstClickListener bind(LawyerResumeFragment value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onAddEduClick(arg0);
        }
    }
}
