/*
 * Binds the enter_famiao_verify_act layout to a LawyerInfoPresenter and the PersonalProfile it
 * returns, in both directions. Profile values flow into text, colors, backgrounds, enabled state
 * and footer visibility during executeBindings(), and text typed into eleven views flows back into
 * profile setters through InverseBindingListener watchers. All change tracking lives in one long
 * of dirty bits: setViewModel, invalidateAll and profile property notifications (routed through
 * onFieldChange) set bits, and executeBindings() takes and clears them under the object's lock,
 * then writes only the views whose masks match. Each click listener is a small static class
 * forwarding to one presenter method, and the static inflate/bind factories create the binding
 * after checking the root view's tag.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quarolix.pn.views.AvatarImageView;
import com.quarolix.pn.views.NoDoubleClickButton;
import com.quarolix.pn.views.appbar.ToolBar;

/**
 * Data binding for the enter_famiao_verify_act layout.
 */
public class EnterVerifyActBinding extends android.databinding.ViewDataBinding {
	
    // variables
    private LawyerInfoPresenter viewModel;
    // views
    public final AvatarImageView avatarImage;
    /**
     * Located through sViewsWithIds at slot 37 rather than by a binding tag, so the constructor
     * does not clear its tag and no binding pass writes to it.
     */
    public final ToolBar toolBar;
    public final ImageView backImage;
    /**
     * Hidden (visibility 8, View.GONE) when the profile reports isAgreed(), shown otherwise, and
     * also a click target for the shared ReplyClickListener.
     */
    private final LinearLayout footerLayout;
    private final TextView accountText;
    private final LinearLayout actionLayout;
    public final TextView badgeText;
    private final View badgeDivider;
    private final View bottomDivider;
    private final TextView bodyText;
    private final NoDoubleClickButton submitButton;
    public final TextView checkBadge;
    private final TextView checkLabel;
    private final TextView checkText;
    /**
     * Enabled and given its background color by the age check in executeBindings(); its click goes
     * to DetailClickListener.
     */
    public final TextView confirmText;
    private final RelativeLayout codeRow;
    public final TextView dotBadge;
    private final TextView emailText;
    private final RelativeLayout emailRow;
    private final TextView genderText;
    /**
     * Slot 39 from sViewsWithIds; like titleText and toolBar it keeps its tag and is never written
     * by a binding pass.
     */
    public final TextView headerText;
    private final TextView labelText;
    private final RelativeLayout nameRow;
    private final TextView nameText;
    private final RelativeLayout nicknameRow;
    private final TextView nicknameText;
    private final RelativeLayout phoneRow;
    private final TextView phoneText;
    public final TextView submitText;
    private final ScrollView scrollView;
    private final View sideDivider;
    private final View topDivider;
    private final TextView descText;
    private final RelativeLayout statusRow;
    private final TextView subtitleText;
    private final RelativeLayout accountRow;
    /**
     * Slot 38 from sViewsWithIds, exposed publicly but never written by this binding.
     */
    public final TextView titleText;
    private final TextView titleValueText;
    private final RelativeLayout valueRow;
    private final TextView valueText;
   
    // click listeners
	private ReplyClickListener replyListener;
	/**
	 * Each listener field caches one instance for the binding's lifetime; executeBindings()
	 * creates it on first use and afterwards only re-points its presenter through withViewModel.
	 */
	private NextClickListener nextListener;
	private FirstRowClickListener firstRowListener;
	private ProfileClickListener profileListener;
	private ThirdRowClickListener thirdRowListener;
	private DetailClickListener detailListener;
	private ModifyClickListener modifyListener;
	private SecondRowClickListener secondRowListener;
	private ImageClickListener imageListener;
	private SettingClickListener settingListener;
	private ShareClickListener shareListener;
	private SwitchClickListener switchListener;
    
    // inverse binding event handler
    private android.databinding.InverseBindingListener bodyWatcher = new android.databinding.InverseBindingListener(){

        	@Override
        	public void onChange() {

        		// Reads bodyText's current text and stores it as the profile's remark. When the
        		// presenter or its profile is null the edit is dropped, so typing before
        		// setViewModel leaves no trace in any model.
        		String H2 = TextViewBindingAdapter.getTextString(bodyText);
				LawyerInfoPresenter instance = EnterVerifyActBinding.this.viewModel;
				if(instance != null){
					PersonalProfile instance_1 = instance.getLawyerInfoModel();
					
					if(instance_1 != null){
						instance_1.setRemark(H2);
					}
				}
        		
        	}
        
        };
    /**
     * Copies phoneText into the profile's gender; executeBindings() fills phoneText from
     * getGender(), so the view and this watcher stay on one property.
     */
    private android.databinding.InverseBindingListener phoneWatcher = new android.databinding.InverseBindingListener(){

        	@Override
        	public void onChange() {

        		String H2 = TextViewBindingAdapter.getTextString(phoneText);
				LawyerInfoPresenter instance = EnterVerifyActBinding.this.viewModel;
				if(instance != null){
					PersonalProfile instance_1 = instance.getLawyerInfoModel();
					
					if(instance_1 != null){
						instance_1.setGender(H2);
					}
				}
        		
        	}
        
        };
    /**
     * Copies valueText into the profile's idCard, the same property executeBindings() reads with
     * getIdCard() to fill valueText.
     */
    private android.databinding.InverseBindingListener valueWatcher = new android.databinding.InverseBindingListener(){

        	@Override
        	public void onChange() {

        		String H2 = TextViewBindingAdapter.getTextString(valueText);
				LawyerInfoPresenter instance = EnterVerifyActBinding.this.viewModel;
				if(instance != null){
					PersonalProfile instance_1 = instance.getLawyerInfoModel();
					
					if(instance_1 != null){
						instance_1.setIdCard(H2);
					}
				}
        		
        	}
        
        };
    /**
     * Copies titleValueText into the profile's nickname, matching the getNickname() value written
     * to titleValueText.
     */
    private android.databinding.InverseBindingListener titleWatcher = new android.databinding.InverseBindingListener(){

        	@Override
        	public void onChange() {

        		String H2 = TextViewBindingAdapter.getTextString(titleValueText);
				LawyerInfoPresenter instance = EnterVerifyActBinding.this.viewModel;
				if(instance != null){
					PersonalProfile instance_1 = instance.getLawyerInfoModel();
					
					if(instance_1 != null){
						instance_1.setNickname(H2);
					}
				}
        		
        	}
        
        };
    /**
     * Copies descText into the profile's position, matching the getPosition() value written to
     * descText.
     */
    private android.databinding.InverseBindingListener statusWatcher = new android.databinding.InverseBindingListener(){

        	@Override
        	public void onChange() {

        		String H2 = TextViewBindingAdapter.getTextString(descText);
				LawyerInfoPresenter instance = EnterVerifyActBinding.this.viewModel;
				if(instance != null){
					PersonalProfile instance_1 = instance.getLawyerInfoModel();
					
					if(instance_1 != null){
						instance_1.setPosition(H2);
					}
				}
        		
        	}
        
        };
    /**
     * Copies nameText into the profile's realName. If the profile then reports field id 77, bit
     * 0x80 is set and the next pass writes getRealName() back into nameText.
     */
    private android.databinding.InverseBindingListener nameWatcher = new android.databinding.InverseBindingListener(){

        	@Override
        	public void onChange() {

        		String H2 = TextViewBindingAdapter.getTextString(nameText);
				LawyerInfoPresenter instance = EnterVerifyActBinding.this.viewModel;
				if(instance != null){
					PersonalProfile instance_1 = instance.getLawyerInfoModel();
					
					if(instance_1 != null){
						instance_1.setRealName(H2);
					}
				}
        		
        	}
        
        };
    /**
     * Copies labelText into the profile's mobile, the value executeBindings() writes to labelText
     * under mask 0x20403.
     */
    private android.databinding.InverseBindingListener codeWatcher = new android.databinding.InverseBindingListener(){

        	@Override
        	public void onChange() {

        		String H2 = TextViewBindingAdapter.getTextString(labelText);
				LawyerInfoPresenter instance = EnterVerifyActBinding.this.viewModel;
				if(instance != null){
					PersonalProfile instance_1 = instance.getLawyerInfoModel();
					
					if(instance_1 != null){
						instance_1.setMobile(H2);
					}
				}
        		
        	}
        
        };
    /**
     * Stores genderText as the remark, the same property bodyWatcher writes. Both views are filled
     * from getRemark(), so once the profile reports field id 83 the next pass puts the text typed
     * in one into both.
     */
    private android.databinding.InverseBindingListener genderWatcher = new android.databinding.InverseBindingListener(){

        	@Override
        	public void onChange() {

        		String H2 = TextViewBindingAdapter.getTextString(genderText);
				LawyerInfoPresenter instance = EnterVerifyActBinding.this.viewModel;
				if(instance != null){
					PersonalProfile instance_1 = instance.getLawyerInfoModel();
					
					if(instance_1 != null){
						instance_1.setRemark(H2);
					}
				}
        		
        	}
        
        };
    /**
     * Copies emailText into the profile's telephone, the value written to emailText under mask
     * 0x22003 (bit 0x2000, field id 53).
     */
    private android.databinding.InverseBindingListener emailWatcher = new android.databinding.InverseBindingListener(){

        	@Override
        	public void onChange() {

        		String H2 = TextViewBindingAdapter.getTextString(emailText);
				LawyerInfoPresenter instance = EnterVerifyActBinding.this.viewModel;
				if(instance != null){
					PersonalProfile instance_1 = instance.getLawyerInfoModel();
					
					if(instance_1 != null){
						instance_1.setTelephone(H2);
					}
				}
        		
        	}
        
        };
    /**
     * Stores subtitleText as the gender, shared with phoneWatcher; field id 4 sets bit 0x1000 and
     * the next pass writes getGender() to both phoneText and subtitleText.
     */
    private android.databinding.InverseBindingListener subtitleWatcher = new android.databinding.InverseBindingListener(){

        	@Override
        	public void onChange() {

        		String H2 = TextViewBindingAdapter.getTextString(subtitleText);
				LawyerInfoPresenter instance = EnterVerifyActBinding.this.viewModel;
				if(instance != null){
					PersonalProfile instance_1 = instance.getLawyerInfoModel();
					
					if(instance_1 != null){
						instance_1.setGender(H2);
					}
				}
        		
        	}
        
        };
    /**
     * Copies submitText into the profile's email, the value written to submitText under mask
     * 0x20803 (bit 0x800, field id 51).
     */
    private android.databinding.InverseBindingListener nicknameWatcher = new android.databinding.InverseBindingListener(){

        	@Override
        	public void onChange() {

        		String H2 = TextViewBindingAdapter.getTextString(submitText);
				LawyerInfoPresenter instance = EnterVerifyActBinding.this.viewModel;
				if(instance != null){
					PersonalProfile instance_1 = instance.getLawyerInfoModel();
					
					if(instance_1 != null){
						instance_1.setEmail(H2);
					}
				}
        		
        	}
        
        };

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 37, 38 and 39 of the array mapBindings returns, for views found by id
     * rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static{
        sViewsWithIds.put(com.zalrirel.app.R.id.appBar, 37);
        sViewsWithIds.put(com.zalrirel.app.R.id.textView2, 38);
        sViewsWithIds.put(com.zalrirel.app.R.id.textView5, 39);
    }

    /**
     * Dirty flags representing bindings changed since the last data bind.
     */
    private long dirtyFlags = -1L;

    /**
     * Every view field is final and assigned here. The constructor ends with invalidateAll(), so the first
     * pass binds every view and registers the text watchers.
     */
    public EnterVerifyActBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        
        // The 1 reserves one observable local field; executeBindings() fills slot 0 with the
        // profile through updateRegistration(0, ...).
        super(bindingComponent, view, 1);
        
        // Returns 40 slots (0 to 39): tagged views land at the index in their binding tag, the
        // three id-mapped views at 37 to 39.
        Object aobj[] = mapBindings(bindingComponent, view, 40, sIncludes, sViewsWithIds);

		this.toolBar = (ToolBar) aobj[37];
		this.avatarImage = (AvatarImageView) aobj[12];
		// Clearing the binding tag after the view is captured leaves the tag free for other use;
		// every tagged view gets the same treatment, the three id-mapped views do not.
		this.avatarImage.setTag(null);
		this.backImage = (ImageView) aobj[33];
		this.backImage.setTag(null);
		this.footerLayout = (LinearLayout) aobj[34];
		this.footerLayout.setTag(null);
		this.accountText = (TextView) aobj[13];
		this.accountText.setTag(null);
		this.actionLayout = (LinearLayout) aobj[29];
		this.actionLayout.setTag(null);
		this.badgeText = (TextView) aobj[1];
		this.badgeText.setTag(null);
		this.badgeDivider = (View) aobj[6];
		this.badgeDivider.setTag(null);
		this.bottomDivider = (View) aobj[5];
		this.bottomDivider.setTag(null);
		this.bodyText = (TextView) aobj[36];
		this.bodyText.setTag(null);
		this.submitButton = (NoDoubleClickButton) aobj[35];
		this.submitButton.setTag(null);
		this.checkBadge = (TextView) aobj[4];
		this.checkBadge.setTag(null);
		this.checkLabel = (TextView) aobj[7];
		this.checkLabel.setTag(null);
		this.checkText = (TextView) aobj[3];
		this.checkText.setTag(null);
		this.confirmText = (TextView) aobj[32];
		this.confirmText.setTag(null);
		this.codeRow = (RelativeLayout) aobj[22];
		this.codeRow.setTag(null);
		this.dotBadge = (TextView) aobj[8];
		this.dotBadge.setTag(null);
		this.emailText = (TextView) aobj[27];
		this.emailText.setTag(null);
		this.emailRow = (RelativeLayout) aobj[26];
		this.emailRow.setTag(null);
		this.genderText = (TextView) aobj[28];
		this.genderText.setTag(null);
		this.headerText = (TextView) aobj[39];
		this.labelText = (TextView) aobj[21];
		this.labelText.setTag(null);
		this.nameRow = (RelativeLayout) aobj[16];
		this.nameRow.setTag(null);
		this.nameText = (TextView) aobj[15];
		this.nameText.setTag(null);
		this.nicknameRow = (RelativeLayout) aobj[11];
		this.nicknameRow.setTag(null);
		this.nicknameText = (TextView) aobj[10];
		this.nicknameText.setTag(null);
		this.phoneRow = (RelativeLayout) aobj[24];
		this.phoneRow.setTag(null);
		this.phoneText = (TextView) aobj[25];
		this.phoneText.setTag(null);
		this.submitText = (TextView) aobj[23];
		this.submitText.setTag(null);
		this.scrollView = (ScrollView) aobj[0];
		this.scrollView.setTag(null);
		this.sideDivider = (View) aobj[9];
		this.sideDivider.setTag(null);
		this.topDivider = (View) aobj[2];
		this.topDivider.setTag(null);
		this.descText = (TextView) aobj[19];
		this.descText.setTag(null);
		this.statusRow = (RelativeLayout) aobj[20];
		this.statusRow.setTag(null);
		this.subtitleText = (TextView) aobj[31];
		this.subtitleText.setTag(null);
		this.accountRow = (RelativeLayout) aobj[14];
		this.accountRow.setTag(null);
		this.titleText = (TextView) aobj[38];
		this.titleValueText = (TextView) aobj[30];
		this.titleValueText.setTag(null);
		this.valueRow = (RelativeLayout) aobj[18];
		this.valueRow.setTag(null);
		this.valueText = (TextView) aobj[17];
		this.valueText.setTag(null);

        // Stores this binding on the root view so the framework can later find it from the view.
        this.setRootTag(view);
        this.invalidateAll();
    }

    // invalidates all bindings
    @Override
    public void invalidateAll() {
        synchronized(this){
                // Only bit 0x20000 is left set. Every mask in executeBindings() contains it, and the text
                // watchers (mask 0x20000 alone) are registered only through this bit. In the
                // constructor this replaces the initial -1.
                this.dirtyFlags = 131072L;
        }
        // Schedules a binding pass instead of running it inline, so several invalidations before
        // the next frame collapse into one executeBindings() call.
        requestRebind();
    }

    // whether bindings are pending
    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set. Only executeBindings() clears the bits.
        synchronized(this){
            // Any nonzero value counts, including bits set by profile notifications that have not
            // been executed yet.
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // sets a binding variable; id 97 is the view model
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 97 is handled; any other id leaves the binding untouched and returns false,
        // telling the caller the variable does not belong to this layout.
        switch(variableId) {
	        
	        case 97 :
	            setViewModel((LawyerInfoPresenter) variable);
	            return true;
            
        }
        return false;
    }

    public void setViewModel(LawyerInfoPresenter viewModel) {
        
        // The field is assigned before the dirty bit is set, so the next executeBindings() pass reads the new
        // presenter.
        this.viewModel = viewModel;
        
        synchronized(this) {
            // Bit 2 is in every mask of executeBindings() except the watcher-only 0x20000. A new view model
            // therefore rewires the listeners and re-reads every profile value.
            dirtyFlags |= 2L;
        }
        // Notifies callbacks registered on the binding itself that property 97 changed, separately
        // from the view refresh.
        notifyPropertyChanged(97);
        // Schedules the pass that will read the new presenter, swap the observed profile and
        // rewire the click listeners.
        super.requestRebind();
    }

    public LawyerInfoPresenter getViewModel() {
        return viewModel;
    }
    
    // called when an observed field changes
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only local field 0 exists (the profile registered in executeBindings()), matching the
        // count of 1 given to the superclass constructor.
        switch (localFieldId) { 
        
        case 0 :
            return onChangeViewModelState((PersonalProfile) observable, fieldId);
        
        }
        return false;
    }

	// marks the bindings depending on the changed property as dirty
	private boolean onChangeViewModelState(PersonalProfile ViewModelState, int fieldId) {
		// Each profile field id owns one dirty bit: 52 (mobile) sets 0x400, 67 (agreed) sets
		// 0x10000, 94 (verified) sets 4. Every read mask in executeBindings() is that bit plus 0x3 plus 0x20000,
		// so a single field change refreshes only the views bound to it. Ids without a case return
		// false and cause no refresh.
		switch(fieldId) {
			
			// Id 0 sets bit 1, which is part of every value mask but not of the listener-only mask
			// 0x20002, so it re-reads every profile value without rewiring clicks.
			case 0: {
				synchronized(this) {
						this.dirtyFlags |= 1L;
				}
				return true;
			}
			
			// Gender change; the next pass rewrites phoneText and subtitleText.
			case 4: {
				synchronized(this) {
						this.dirtyFlags |= 0x1000L;
				}
				return true;
			}
			
			// Avatar change; the next pass reloads avatarImage through bindImageUrl.
			case 16: {
				synchronized(this) {
						this.dirtyFlags |= 0x20L;
				}
				return true;
			}
			
			case 29: {
				synchronized(this) {
						this.dirtyFlags |= 0x8000L;
				}
				return true;
			}
			
			case 42: {
				synchronized(this) {
						this.dirtyFlags |= 0x100L;
				}
				return true;
			}
			
			case 51: {
				synchronized(this) {
						this.dirtyFlags |= 0x800L;
				}
				return true;
			}
			
			case 52: {
				synchronized(this) {
						this.dirtyFlags |= 0x400L;
				}
				return true;
			}
			
			case 53: {
				synchronized(this) {
						this.dirtyFlags |= 0x2000L;
				}
				return true;
			}
			
			case 67: {
				synchronized(this) {
						this.dirtyFlags |= 0x10000L;
				}
				return true;
			}
			
			case 75: {
				synchronized(this) {
						this.dirtyFlags |= 0x200L;
				}
				return true;
			}
			
			case 77: {
				synchronized(this) {
						this.dirtyFlags |= 0x80L;
				}
				return true;
			}
			
			// Age change; the next pass recomputes the editable flag, the enabled state of six
			// views and confirmText's background.
			case 78: {
				synchronized(this) {
						this.dirtyFlags |= 0x40L;
				}
				return true;
			}
			
			// Remark change; the next pass writes it into both genderText and bodyText.
			case 83: {
				synchronized(this) {
						this.dirtyFlags |= 0x4000L;
				}
				return true;
			}
			
			case 94: {
				synchronized(this) {
						this.dirtyFlags |= 4L;
				}
				return true;
			}
			
			// Blacklisted flag change; the next pass recolors nicknameText, badgeDivider and
			// sideDivider and redraws dotBadge.
			case 95: {
				synchronized(this) {
						this.dirtyFlags |= 0x10L;
				}
				return true;
			}
			
			// Vip flag change; the next pass recolors topDivider, bottomDivider and checkLabel and
			// redraws checkBadge.
			case 96: {
				synchronized(this) {
						this.dirtyFlags |= 8L;
				}
				return true;
			}
			
		}
		// Unhandled ids report no change, so the framework schedules no rebind for them.
		return false;
	}

    // executes the pending bindings
    @Override
    protected void executeBindings() {
        long m;
        synchronized(this) {
            // Taking a snapshot and zeroing under the lock means a change that arrives during the
            // pass sets fresh bits and triggers another pass rather than being lost.
            m = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
		String ProfileCompany = null;
		Drawable checkBadgeDrawable = null;
		String ProfilePosition = null;
		ReplyClickListener replyInstance = null;
		String ProfileTelephone = null;
		int badgeDividerColor = 0;
		NextClickListener nextInstance = null;
		FirstRowClickListener firstRowInstance = null;
		ProfileClickListener profileInstance = null;
		Drawable badgeTextDrawable = null;
		int footerVisibility = 0;
		int topDividerColor = 0;
		ThirdRowClickListener thirdRowInstance = null;
		DetailClickListener detailInstance = null;
		int checkLabelColor = 0;
		int confirmTextColor = 0;
		ModifyClickListener modifyInstance = null;
		int bottomDividerColor = 0;
		SecondRowClickListener secondRowInstance = null;
		int checkTextColor = 0;
		String ProfileMobile = null;
		String ProfileEmail = null;
		int nicknameTextColor = 0;
		String ProfileNickname = null;
		LawyerInfoPresenter PresenterRoot = this.viewModel;
		String ProfileAvatar = null;
		String ProfileRemark = null;
		String ProfileGender = null;
		ImageClickListener imageInstance = null;
		SettingClickListener settingInstance = null;
		String ProfileName = null;
		int sideDividerColor = 0;
		ShareClickListener shareInstance = null;
		boolean editable = false;
		SwitchClickListener switchInstance = null;
		Drawable dotBadgeDrawable = null;
		// 0x3ffff covers bits 0 to 17 and every later mask is a subset of it, so when none is set
		// no view is written at all.
		if ((m & 0x3ffffL) != 0L) {

			/**
			 * presenter callback
			 **/

			if ((m & 0x20002L) != 0L && PresenterRoot != null) {

				if (replyListener == null) {

					replyInstance = new ReplyClickListener();
					replyListener = replyInstance;
				} else {

					replyInstance = replyListener;
				}
				// withViewModel returns the same instance for a non-null presenter, so the cached
				// field and the local keep pointing at one object.
				replyInstance = replyInstance.withViewModel(PresenterRoot);
				if (nextListener == null) {

					nextInstance = new NextClickListener();
					nextListener = nextInstance;
				} else {

					nextInstance = nextListener;
				}
				nextInstance = nextInstance.withViewModel(PresenterRoot);
				if (firstRowListener == null) {

					firstRowInstance = new FirstRowClickListener();
					firstRowListener = firstRowInstance;
				} else {

					firstRowInstance = firstRowListener;
				}
				firstRowInstance = firstRowInstance.withViewModel(PresenterRoot);
				if (profileListener == null) {

					profileInstance = new ProfileClickListener();
					profileListener = profileInstance;
				} else {

					profileInstance = profileListener;
				}
				profileInstance = profileInstance.withViewModel(PresenterRoot);
				if (thirdRowListener == null) {

					thirdRowInstance = new ThirdRowClickListener();
					thirdRowListener = thirdRowInstance;
				} else {

					thirdRowInstance = thirdRowListener;
				}
				thirdRowInstance = thirdRowInstance.withViewModel(PresenterRoot);
				if (detailListener == null) {

					detailInstance = new DetailClickListener();
					detailListener = detailInstance;
				} else {

					detailInstance = detailListener;
				}
				detailInstance = detailInstance.withViewModel(PresenterRoot);
				if (modifyListener == null) {

					modifyInstance = new ModifyClickListener();
					modifyListener = modifyInstance;
				} else {

					modifyInstance = modifyListener;
				}
				modifyInstance = modifyInstance.withViewModel(PresenterRoot);
				if (secondRowListener == null) {

					secondRowInstance = new SecondRowClickListener();
					secondRowListener = secondRowInstance;
				} else {

					secondRowInstance = secondRowListener;
				}
				secondRowInstance = secondRowInstance.withViewModel(PresenterRoot);
				if (imageListener == null) {

					imageInstance = new ImageClickListener();
					imageListener = imageInstance;
				} else {

					imageInstance = imageListener;
				}
				imageInstance = imageInstance.withViewModel(PresenterRoot);
				if (settingListener == null) {

					settingInstance = new SettingClickListener();
					settingListener = settingInstance;
				} else {

					settingInstance = settingListener;
				}
				settingInstance = settingInstance.withViewModel(PresenterRoot);
				if (shareListener == null) {

					shareInstance = new ShareClickListener();
					shareListener = shareInstance;
				} else {

					shareInstance = shareListener;
				}
				shareInstance = shareInstance.withViewModel(PresenterRoot);
				if (switchListener == null) {

					switchInstance = new SwitchClickListener();
					switchListener = switchInstance;
				} else {

					switchInstance = switchListener;
				}
				switchInstance = switchInstance.withViewModel(PresenterRoot);
			}

			/**
			 * get state object
			 **/

			PersonalProfile PresenterLawyerInfoModel;
			// With no presenter the profile is null, every string below stays null and every flag
			// falls back to false, so views are cleared rather than left stale.
			if (PresenterRoot != null) {
				PresenterLawyerInfoModel = PresenterRoot.getLawyerInfoModel();
			} else {
				PresenterLawyerInfoModel = null;
			}
			// Re-registers on each pass so that replacing the profile inside the presenter moves
			// observation to the new object, and a null profile drops it.
			updateRegistration(0, PresenterLawyerInfoModel);

			/**
			 * get state field data
			 **/

			if ((m & 0x20103L) != 0L && PresenterLawyerInfoModel != null) {
				ProfileCompany = PresenterLawyerInfoModel.getIdCard();
			}
			if ((m & 0x20203L) != 0L && PresenterLawyerInfoModel != null) {
				ProfilePosition = PresenterLawyerInfoModel.getPosition();
			}
			// Example: isVerified() true gives badgeText the objection_oval_shape drawable and
			// checkText the object_press color; false or a null profile gives the normal shape and
			// object_normal.
			if ((m & 0x20007L) != 0L) {
				boolean verified;
				if (PresenterLawyerInfoModel != null) {
					verified = PresenterLawyerInfoModel.isVerified();
				} else {
					verified = false;
				}
				if ((m & 0x20007L) != 0L) {
					if (verified) {
						m = m | 0x800000L | 0x800000000L;
					} else {
						m = m | 0x400000L | 0x400000000L;
					}
				}
				badgeTextDrawable = verified ? android.databinding.DynamicUtil.getDrawableFromResource(badgeText, com.zalrirel.app.R.drawable.objection_oval_shape)
						: android.databinding.DynamicUtil.getDrawableFromResource(badgeText, com.zalrirel.app.R.drawable.objection_oval_normal_shape);
				checkTextColor = verified ? android.databinding.DynamicUtil.getColorFromResource(checkText, com.zalrirel.app.R.color.object_press)
						: android.databinding.DynamicUtil.getColorFromResource(checkText, com.zalrirel.app.R.color.object_normal);
			}
			if ((m & 0x30003L) != 0L) {
				boolean agreed;
				if (PresenterLawyerInfoModel != null) {
					agreed = PresenterLawyerInfoModel.isAgreed();
				} else {
					agreed = false;
				}
				if ((m & 0x30003L) != 0L) {
					if (agreed) {
						m |= 0x2000000L;
					} else {
						m |= 0x1000000L;
					}
				}
				// Example: isAgreed() true gives 8 (View.GONE) and hides footerLayout with its
				// click target; false or a null profile gives 0 (View.VISIBLE).
				footerVisibility = agreed ? 8 : 0;
			}
			// Bit 0x10 (field id 95) plus bits 1, 2 and 0x20000 select this block; all four
			// outputs switch together between the press and normal resources.
			if ((m & 0x20013L) != 0L) {
				boolean blacklisted;
				if (PresenterLawyerInfoModel != null) {
					blacklisted = PresenterLawyerInfoModel.isBlacklisted();
				} else {
					blacklisted = false;
				}
				if ((m & 0x20013L) != 0L) {
					if (blacklisted) {
						m = m | 0x200000L | 0x2000000000L | 0x8000000000L | 0x20000000000L;
					} else {
						m = m | 0x100000L | 0x1000000000L | 0x4000000000L | 0x10000000000L;
					}
				}
				badgeDividerColor = blacklisted ? android.databinding.DynamicUtil.getColorFromResource(badgeDivider, com.zalrirel.app.R.color.object_press)
						: android.databinding.DynamicUtil.getColorFromResource(badgeDivider, com.zalrirel.app.R.color.object_normal);
				nicknameTextColor = blacklisted ? android.databinding.DynamicUtil.getColorFromResource(nicknameText, com.zalrirel.app.R.color.object_press)
						: android.databinding.DynamicUtil.getColorFromResource(nicknameText, com.zalrirel.app.R.color.object_normal);
				sideDividerColor = blacklisted ? android.databinding.DynamicUtil.getColorFromResource(sideDivider, com.zalrirel.app.R.color.object_press)
						: android.databinding.DynamicUtil.getColorFromResource(sideDivider, com.zalrirel.app.R.color.object_normal);
				dotBadgeDrawable = blacklisted ? android.databinding.DynamicUtil.getDrawableFromResource(dotBadge, com.zalrirel.app.R.drawable.objection_oval_shape)
						: android.databinding.DynamicUtil.getDrawableFromResource(dotBadge, com.zalrirel.app.R.drawable.objection_oval_normal_shape);
			}
			if ((m & 0x22003L) != 0L && PresenterLawyerInfoModel != null) {
				ProfileTelephone = PresenterLawyerInfoModel.getTelephone();
			}
			// Bit 0x40 comes from field id 78. A null profile counts as age 0 and so stays
			// editable; only getAge() equal to 1 disables the six text views.
			if ((m & 0x20043L) != 0L) {
				// fields stay editable unless the state is 1
				if ((PresenterLawyerInfoModel != null ? PresenterLawyerInfoModel.getAge() : 0) != 1) {
					editable = true;
				} else {
					editable = false;
				}
				if ((m & 0x20043L) != 0L) {
					if (editable) {
						m |= 0x80000000L;
					} else {
						m |= 0x40000000L;
					}
				}
				// When editable, confirmText shows verfi_bg_color as its background; when locked
				// it shows white from the com.quarolix.pn.logic resources.
				confirmTextColor = editable ? android.databinding.DynamicUtil.getColorFromResource(confirmText, com.zalrirel.app.R.color.verfi_bg_color)
						: android.databinding.DynamicUtil.getColorFromResource(confirmText, com.quarolix.pn.logic.R.color.white);
			}
			// Bit 8 (field id 96) selects this block; a true isVip() switches the checkBadge
			// drawable and three colors to their press resources together.
			if ((m & 0x2000bL) != 0L) {
				boolean vip;
				if (PresenterLawyerInfoModel != null) {
					vip = PresenterLawyerInfoModel.isVip();
				} else {
					vip = false;
				}
				if ((m & 0x2000bL) != 0L) {
					if (vip) {
						m = m | 0x80000L | 0x8000000L | 0x20000000L | 0x200000000L;
					} else {
						m = m | 0x40000L | 0x4000000L | 0x10000000L | 0x100000000L;
					}
				}
				checkBadgeDrawable = vip ? android.databinding.DynamicUtil.getDrawableFromResource(checkBadge, com.zalrirel.app.R.drawable.objection_oval_shape)
						: android.databinding.DynamicUtil.getDrawableFromResource(checkBadge, com.zalrirel.app.R.drawable.objection_oval_normal_shape);
				topDividerColor = vip ? android.databinding.DynamicUtil.getColorFromResource(topDivider, com.zalrirel.app.R.color.object_press)
						: android.databinding.DynamicUtil.getColorFromResource(topDivider, com.zalrirel.app.R.color.object_normal);
				checkLabelColor = vip ? android.databinding.DynamicUtil.getColorFromResource(checkLabel, com.zalrirel.app.R.color.object_press)
						: android.databinding.DynamicUtil.getColorFromResource(checkLabel, com.zalrirel.app.R.color.object_normal);
				bottomDividerColor = vip ? android.databinding.DynamicUtil.getColorFromResource(bottomDivider, com.zalrirel.app.R.color.object_press)
						: android.databinding.DynamicUtil.getColorFromResource(bottomDivider, com.zalrirel.app.R.color.object_normal);
			}
			if ((m & 0x20403L) != 0L && PresenterLawyerInfoModel != null) {
				ProfileMobile = PresenterLawyerInfoModel.getMobile();
			}
			if ((m & 0x20803L) != 0L && PresenterLawyerInfoModel != null) {
				ProfileEmail = PresenterLawyerInfoModel.getEmail();
			}
			if ((m & 0x28003L) != 0L && PresenterLawyerInfoModel != null) {
				ProfileNickname = PresenterLawyerInfoModel.getNickname();
			}
			if ((m & 0x20023L) != 0L && PresenterLawyerInfoModel != null) {
				ProfileAvatar = PresenterLawyerInfoModel.getAvatar();
			}
			if ((m & 0x24003L) != 0L && PresenterLawyerInfoModel != null) {
				ProfileRemark = PresenterLawyerInfoModel.getRemark();
			}
			if ((m & 0x21003L) != 0L && PresenterLawyerInfoModel != null) {
				ProfileGender = PresenterLawyerInfoModel.getGender();
			}
			if ((m & 0x20083L) != 0L && PresenterLawyerInfoModel != null) {
				ProfileName = PresenterLawyerInfoModel.getRealName();
			}
		} else {
			dotBadgeDrawable = null;
			switchInstance = null;
		}
		// Passes the lawyer drawable for both drawable arguments of bindImageUrl, and runs on
		// avatar changes, a new presenter or a full invalidate.
		if ((m & 0x20023L) != 0L) {
			DataBindingAdapters.bindImageUrl(this.avatarImage, com.zalrirel.app.common.AppEnvironment.imageUrl(ProfileAvatar),
					android.databinding.DynamicUtil.getDrawableFromResource(avatarImage, com.zalrirel.app.R.drawable.lawyer),
					android.databinding.DynamicUtil.getDrawableFromResource(avatarImage, com.zalrirel.app.R.drawable.lawyer));
		}
		// The divider colors are wrapped by DrawableBindingAdapters.createColorDrawable before
		// being set as backgrounds, while dotBadge receives its drawable directly.
		if ((m & 0x20013L) != 0L) {

			this.nicknameText.setTextColor(nicknameTextColor);
			android.databinding.adapters.ViewBindingAdapter.setBackground(this.badgeDivider, DrawableBindingAdapters.createColorDrawable(badgeDividerColor));
			android.databinding.adapters.ViewBindingAdapter.setBackground(this.sideDivider, DrawableBindingAdapters.createColorDrawable(sideDividerColor));
			android.databinding.adapters.ViewBindingAdapter.setBackground(this.dotBadge, dotBadgeDrawable);
		}
		// replyInstance serves three views (statusRow, footerLayout, submitButton), so all three
		// call gotoBusinessArea; every other listener serves exactly one view.
		if ((m & 0x20002L) != 0L) {

			this.nicknameRow.setOnClickListener(shareInstance);
			this.accountRow.setOnClickListener(firstRowInstance);
			this.nameRow.setOnClickListener(thirdRowInstance);
			this.valueRow.setOnClickListener(modifyInstance);
			this.statusRow.setOnClickListener(replyInstance);
			this.codeRow.setOnClickListener(secondRowInstance);
			this.phoneRow.setOnClickListener(profileInstance);
			this.emailRow.setOnClickListener(nextInstance);
			this.genderText.setOnClickListener(settingInstance);
			this.actionLayout.setOnClickListener(switchInstance);
			this.footerLayout.setOnClickListener(replyInstance);
			this.submitButton.setOnClickListener(replyInstance);
			this.backImage.setOnClickListener(imageInstance);
			this.confirmText.setOnClickListener(detailInstance);
		}
		// Example: getAge() returns 1, editable becomes false, the six views are disabled and
		// confirmText gets a white background.
		if ((m & 0x20043L) != 0L) {

			this.accountText.setEnabled(editable);
			this.nameText.setEnabled(editable);
			this.valueText.setEnabled(editable);
			this.titleValueText.setEnabled(editable);
			this.subtitleText.setEnabled(editable);
			this.confirmText.setEnabled(editable);
			android.databinding.adapters.ViewBindingAdapter.setBackground(this.confirmText, DrawableBindingAdapters.createColorDrawable(confirmTextColor));
		}
		if ((m & 0x20083L) != 0L) {

			TextViewBindingAdapter.setText(this.nameText, ProfileName);
		}
		// Runs only on invalidateAll, not on setViewModel. This still works after a presenter swap
		// because each watcher reads this.viewModel at the moment the text changes.
		if ((m & 0x20000L) != 0L) {

			TextViewBindingAdapter.setTextWatcher(this.nameText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nameWatcher);
			TextViewBindingAdapter.setTextWatcher(this.valueText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, valueWatcher);
			TextViewBindingAdapter.setTextWatcher(this.descText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, statusWatcher);
			TextViewBindingAdapter.setTextWatcher(this.labelText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, codeWatcher);
			TextViewBindingAdapter.setTextWatcher(this.phoneText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneWatcher);
			TextViewBindingAdapter.setTextWatcher(this.emailText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, emailWatcher);
			TextViewBindingAdapter.setTextWatcher(this.genderText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, genderWatcher);
			TextViewBindingAdapter.setTextWatcher(this.titleValueText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, titleWatcher);
			TextViewBindingAdapter.setTextWatcher(this.subtitleText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, subtitleWatcher);
			TextViewBindingAdapter.setTextWatcher(this.bodyText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, bodyWatcher);
			TextViewBindingAdapter.setTextWatcher(this.submitText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nicknameWatcher);
		}
		if ((m & 0x20103L) != 0L) {

			// ProfileCompany holds getIdCard(), so valueText shows the idCard property.
			TextViewBindingAdapter.setText(this.valueText, ProfileCompany);
		}
		if ((m & 0x20203L) != 0L) {

			TextViewBindingAdapter.setText(this.descText, ProfilePosition);
		}
		if ((m & 0x2000bL) != 0L) {

			android.databinding.adapters.ViewBindingAdapter.setBackground(this.topDivider, DrawableBindingAdapters.createColorDrawable(topDividerColor));
			android.databinding.adapters.ViewBindingAdapter.setBackground(this.bottomDivider, DrawableBindingAdapters.createColorDrawable(bottomDividerColor));
			this.checkLabel.setTextColor(checkLabelColor);
			android.databinding.adapters.ViewBindingAdapter.setBackground(this.checkBadge, checkBadgeDrawable);
		}
		if ((m & 0x20403L) != 0L) {

			TextViewBindingAdapter.setText(this.labelText, ProfileMobile);
		}
		// Both views show gender, and both watchers (phoneWatcher, subtitleWatcher) write it back.
		if ((m & 0x21003L) != 0L) {

			TextViewBindingAdapter.setText(this.phoneText, ProfileGender);
			TextViewBindingAdapter.setText(this.subtitleText, ProfileGender);
		}
		if ((m & 0x22003L) != 0L) {

			TextViewBindingAdapter.setText(this.emailText, ProfileTelephone);
		}
		// Both views show remark, and both watchers (genderWatcher, bodyWatcher) write it back.
		if ((m & 0x24003L) != 0L) {

			TextViewBindingAdapter.setText(this.genderText, ProfileRemark);
			TextViewBindingAdapter.setText(this.bodyText, ProfileRemark);
		}
		if ((m & 0x20007L) != 0L) {

			this.checkText.setTextColor(checkTextColor);
			android.databinding.adapters.ViewBindingAdapter.setBackground(this.badgeText, badgeTextDrawable);
		}
		if ((m & 0x28003L) != 0L) {

			TextViewBindingAdapter.setText(this.titleValueText, ProfileNickname);
		}
		// Reached on agreed changes (bit 0x10000), a new presenter or a full invalidate.
		if ((m & 0x30003L) != 0L) {

			this.footerLayout.setVisibility(footerVisibility);
		}
		if ((m & 0x20803L) != 0L) {

			// submitText shows the email, which nicknameWatcher writes back through setEmail.
			TextViewBindingAdapter.setText(this.submitText, ProfileEmail);
		}
	}

	/**
	 * Uses the process-wide default DataBindingComponent.
	 */
	public static EnterVerifyActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	
	public static EnterVerifyActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent component) {
		// DataBindingUtil resolves the binding class from the layout id; the cast assumes the
		// layout maps to this class.
		return (EnterVerifyActBinding) android.databinding.DataBindingUtil.inflate(inflater, com.zalrirel.app.R.layout.enter_famiao_verify_act, root, attachToRoot,
				component);
	}
	
	public static EnterVerifyActBinding inflate(LayoutInflater inflater) {
		// Inflates without a parent, so the root is detached and gets no parent layout params.
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	
	public static EnterVerifyActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent component) {
		// Inflates with a null parent and attachToRoot false, then passes the root through bind(),
		// which validates its tag.
		return bind(inflater.inflate(com.zalrirel.app.R.layout.enter_famiao_verify_act, null, false), component);
	}
	
	public static EnterVerifyActBinding bind(View view) {
		// Uses the default DataBindingComponent.
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	
	public static EnterVerifyActBinding bind(View view, android.databinding.DataBindingComponent component) {
		// Example: a root tagged "layout/other_0", or untagged (null), throws a RuntimeException
		// naming that tag, so a binding is only built over this exact layout.
		if (!"layout/enter_famiao_verify_act_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new EnterVerifyActBinding(component, view);
	}

/**
 * Each listener class holds one presenter and forwards the click to a single presenter method. executeBindings()
 * keeps one instance per class.
 */
public static class FirstRowClickListener implements View.OnClickListener{

        /**
         * Attached to accountRow by executeBindings(); a click calls takeAvatarPhoto on the
         * presenter.
         */
        private LawyerInfoPresenter viewModel;

        public FirstRowClickListener withViewModel(LawyerInfoPresenter viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null presenter, so executeBindings() never installs a listener whose onClick
            // would dereference a null viewModel.
            return (viewModel == null) ? null : this;
        }
    
        @Override
        public void onClick(android.view.View view) {
            // When executeBindings() attached this listener, viewModel was non-null, because only non-null
            // results of withViewModel are attached.
            this.viewModel.takeAvatarPhoto(view);
        }

}
/**
 * Attached to codeRow; a click calls openInputDialogType1.
 */
public static class SecondRowClickListener implements View.OnClickListener{

        private LawyerInfoPresenter viewModel;

        public SecondRowClickListener withViewModel(LawyerInfoPresenter viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
    
        @Override
        public void onClick(android.view.View view) {
            this.viewModel.openInputDialogType1(view);
        }

}
/**
 * Attached to nameRow; a click calls openInputDialogType2.
 */
public static class ThirdRowClickListener implements View.OnClickListener{

        private LawyerInfoPresenter viewModel;

        public ThirdRowClickListener withViewModel(LawyerInfoPresenter viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
    
        @Override
        public void onClick(android.view.View view) {
            this.viewModel.openInputDialogType2(view);
        }

}
/**
 * Attached to nicknameRow; a click calls openInputDialogType3.
 */
public static class ShareClickListener implements View.OnClickListener{

        private LawyerInfoPresenter viewModel;

        public ShareClickListener withViewModel(LawyerInfoPresenter viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
    
        @Override
        public void onClick(android.view.View view) {
            this.viewModel.openInputDialogType3(view);
        }

}
/**
 * Attached to confirmText, which is disabled when the profile's age is 1, so Android delivers no
 * taps to this listener in that state.
 */
public static class DetailClickListener implements View.OnClickListener{

        private LawyerInfoPresenter viewModel;

        public DetailClickListener withViewModel(LawyerInfoPresenter viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
    
        @Override
        public void onClick(android.view.View view) {
            this.viewModel.openInputDialogType4(view);
        }

}
/**
 * Attached to emailRow; a click calls openInputDialogType5.
 */
public static class NextClickListener implements View.OnClickListener{

        private LawyerInfoPresenter viewModel;

        public NextClickListener withViewModel(LawyerInfoPresenter viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
    
        @Override
        public void onClick(android.view.View view) {
            this.viewModel.openInputDialogType5(view);
        }

}
/**
 * Attached to backImage; a click calls previewPhoto.
 */
public static class ImageClickListener implements View.OnClickListener{

        private LawyerInfoPresenter viewModel;

        public ImageClickListener withViewModel(LawyerInfoPresenter viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
    
        @Override
        public void onClick(android.view.View view) {
            this.viewModel.previewPhoto(view);
        }

}
/**
 * Attached to actionLayout; a click calls showEducationPicker.
 */
public static class SwitchClickListener implements View.OnClickListener{

        private LawyerInfoPresenter viewModel;

        public SwitchClickListener withViewModel(LawyerInfoPresenter viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
    
        @Override
        public void onClick(android.view.View view) {
            this.viewModel.showEducationPicker(view);
        }

}
/**
 * Attached to valueRow; a click calls showAreaPicker.
 */
public static class ModifyClickListener implements View.OnClickListener{

        private LawyerInfoPresenter viewModel;

        public ModifyClickListener withViewModel(LawyerInfoPresenter viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
    
        @Override
        public void onClick(android.view.View view) {
            this.viewModel.showAreaPicker(view);
        }

}
/**
 * Attached to genderText, which also carries genderWatcher; a click calls submitLawyerInfo.
 */
public static class SettingClickListener implements View.OnClickListener{

        private LawyerInfoPresenter viewModel;

        public SettingClickListener withViewModel(LawyerInfoPresenter viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
    
        @Override
        public void onClick(android.view.View view) {
            this.viewModel.submitLawyerInfo(view);
        }

}
/**
 * Attached to phoneRow; a click calls takeLawyerPhoto.
 */
public static class ProfileClickListener implements View.OnClickListener{

        private LawyerInfoPresenter viewModel;

        public ProfileClickListener withViewModel(LawyerInfoPresenter viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
    
        @Override
        public void onClick(android.view.View view) {
            this.viewModel.takeLawyerPhoto(view);
        }

}
/**
 * Shared by statusRow, footerLayout and submitButton; the footer path is unavailable while
 * footerLayout is hidden for an agreed profile.
 */
public static class ReplyClickListener implements View.OnClickListener{

        private LawyerInfoPresenter viewModel;

        public ReplyClickListener withViewModel(LawyerInfoPresenter viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
    
        @Override
        public void onClick(android.view.View view) {
            this.viewModel.gotoBusinessArea(view);
        }

}
}
