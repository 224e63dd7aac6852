/*
 * Maps Android data-binding layouts to binding objects in two steps. getLayoutId turns a root view
 * tag such as "layout/case_item_0" into an R.layout id. createBinding then uses that id to choose
 * the binding class whose static bind takes the view and DataBindingComponent. getVariableName
 * turns a numeric binding-variable id into its name by array position. The class holds no instance
 * state, so the methods can be called in any order. Unknown input yields 0 or null, not an
 * exception.
 */
package android.databinding;

import android.view.View;

import com.zalrirel.app.R;

import unnamed.AboutFamiaoActBinding;
import unnamed.AddCaseRecordActBinding;
import unnamed.AddEduActBinding;
import unnamed.AddExpActBinding;
import unnamed.AddHonorActBinding;
import unnamed.AddIntroActBinding;
import unnamed.AssetListItemBinding;
import unnamed.BankBindActBinding;
import unnamed.BankInfoActBinding;
import unnamed.BasicInfoItemBinding;
import unnamed.MobileVerifyBinding;
import unnamed.BusinessAreaDialogBinding;
import unnamed.BusinessAreaItemBinding;
import unnamed.CaseDetailActBinding;
import unnamed.CaseFragBinding;
import unnamed.CaseItemBinding;
import unnamed.CaseRecommendListActBinding;
import unnamed.CaseRecordItemBinding;
import unnamed.FingerprintActBinding;
import unnamed.CommonListAdapterViewBinding;
import unnamed.CommonListViewModelViewBinding;
import unnamed.CommonViewPagerBinding;
import unnamed.CommonViewPagerRecyclerBinding;
import unnamed.DepositPayBinding;
import unnamed.EnterFamiaoBinding;
import unnamed.EnterVerifyActBinding;
import unnamed.GestureLockActBinding;
import unnamed.GestureUnlockActBinding;
import unnamed.HomeFragBinding;
import unnamed.InfoAuditActBinding;
import unnamed.LawyerListItemBinding;
import unnamed.LawyerListActBinding;
import unnamed.MainActBinding;
import unnamed.MineAssetListActBinding;
import unnamed.MineBasicInfoBinding;
import unnamed.MineFeedbackActBinding;
import unnamed.MineFragmentBinding;
import unnamed.MineInfoEditActBinding;
import unnamed.MineLawyerInfoActBinding;
import unnamed.MineUserInfoActBinding;
import unnamed.MineWalletActBinding;
import unnamed.MyAssetActBinding;
import unnamed.MyCaseItemBinding;
import unnamed.MyNoticeItemBinding;
import unnamed.NoticeItemBinding;
import unnamed.PastureClassItemBinding;
import unnamed.PhotoViewActBinding;
import unnamed.PromptLayoutBinding;
import unnamed.SchoolItemBinding;
import unnamed.SecurityDepositActBinding;
import unnamed.SlideDeleteListBinding;
import unnamed.SplashActBinding;
import unnamed.TenderLawyerItemBinding;
import unnamed.TenderMeritActBinding;
import unnamed.TenderMeritCompleteActBinding;
import unnamed.UserBindMobileActBinding;
import unnamed.UserLoginActBinding;
import unnamed.UserModifyMobileActBinding;
import unnamed.UserRegisterOneBinding;
import unnamed.UserRegisterTwoBinding;
import unnamed.UserSetBinding;
import unnamed.WebViewActBinding;
import unnamed.WithdrawActBinding;
import unnamed.WithdrawSuccessActBinding;

/**
 * Package-private, so only classes in android.databinding can reach this mapper.
 */
class DataBinderMapper {
   /**
    * Assigned in a static block rather than at its declaration, so it is not a compile-time
    * constant and other classes read it at run time instead of inlining it.
    */
   static final int BINDER_VERSION;

   static {
      BINDER_VERSION = 18;
   }

   public DataBinderMapper() {
      super();
   }

   /**
    * Each case passes the view and component to one binding class's static bind. Case labels must
    * be constant expressions, so this switch compiles only while the R.layout fields are
    * compile-time constants. Each bind result is assignable to ViewDataBinding, so pairing a
    * layout with the wrong binding class would still compile.
    */
   public ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId) {
      switch(layoutId) {
      // Cases follow alphabetical layout names and cover the same 64 layouts as getLayoutId.
      // Adding a layout needs an import, a case here and a tag case there; otherwise the tag
      // lookup gives 0 or this switch gives null.
      case R.layout.about_famiao_act:
         return AboutFamiaoActBinding.bind(view, component);
      case R.layout.add_case_record_act:
         return AddCaseRecordActBinding.bind(view, component);
      case R.layout.add_edu_act:
         return AddEduActBinding.bind(view, component);
      case R.layout.add_exp_act:
         return AddExpActBinding.bind(view, component);
      case R.layout.add_honor_act:
         return AddHonorActBinding.bind(view, component);
      case R.layout.add_intro_act:
         return AddIntroActBinding.bind(view, component);
      case R.layout.asset_list_item:
         return AssetListItemBinding.bind(view, component);
      case R.layout.bank_bind_act:
         return BankBindActBinding.bind(view, component);
      case R.layout.bank_info_act:
         return BankInfoActBinding.bind(view, component);
      case R.layout.basic_info_item:
         return BasicInfoItemBinding.bind(view, component);
      // The binding class name does not echo the layout name here: bind_mobile_verify_act binds
      // through MobileVerifyBinding.
      case R.layout.bind_mobile_verify_act:
         return MobileVerifyBinding.bind(view, component);
      // business_area_dialog and business_area_item are separate layouts with separate binding
      // classes.
      case R.layout.business_area_dialog:
         return BusinessAreaDialogBinding.bind(view, component);
      case R.layout.business_area_item:
         return BusinessAreaItemBinding.bind(view, component);
      case R.layout.case_detail_act:
         return CaseDetailActBinding.bind(view, component);
      case R.layout.case_frag:
         return CaseFragBinding.bind(view, component);
      case R.layout.case_item:
         return CaseItemBinding.bind(view, component);
      case R.layout.case_recommend_list_act:
         return CaseRecommendListActBinding.bind(view, component);
      case R.layout.case_record_item:
         return CaseRecordItemBinding.bind(view, component);
      // common_fingerprint_act binds through FingerprintActBinding, without the common prefix.
      case R.layout.common_fingerprint_act:
         return FingerprintActBinding.bind(view, component);
      case R.layout.common_list_adapter_view:
         return CommonListAdapterViewBinding.bind(view, component);
      case R.layout.common_list_view_model_view:
         return CommonListViewModelViewBinding.bind(view, component);
      case R.layout.common_view_pager:
         return CommonViewPagerBinding.bind(view, component);
      case R.layout.common_view_pager_recycler:
         return CommonViewPagerRecyclerBinding.bind(view, component);
      // deposit_pay_act and enter_famiao_act use binding names without the Act suffix.
      case R.layout.deposit_pay_act:
         return DepositPayBinding.bind(view, component);
      case R.layout.enter_famiao_act:
         return EnterFamiaoBinding.bind(view, component);
      // enter_famiao_verify_act binds through EnterVerifyActBinding, which drops part of the
      // layout name.
      case R.layout.enter_famiao_verify_act:
         return EnterVerifyActBinding.bind(view, component);
      case R.layout.gesture_lock_act:
         return GestureLockActBinding.bind(view, component);
      case R.layout.gesture_unlock_act:
         return GestureUnlockActBinding.bind(view, component);
      case R.layout.home_frag:
         return HomeFragBinding.bind(view, component);
      case R.layout.info_audit_act:
         return InfoAuditActBinding.bind(view, component);
      // item_lawyer_list binds through LawyerListItemBinding, with the words reordered. The next
      // case, lawyer_list_act, is a different layout with its own binding.
      case R.layout.item_lawyer_list:
         return LawyerListItemBinding.bind(view, component);
      case R.layout.lawyer_list_act:
         return LawyerListActBinding.bind(view, component);
      case R.layout.main_act:
         return MainActBinding.bind(view, component);
      case R.layout.mine_asset_list_act:
         return MineAssetListActBinding.bind(view, component);
      case R.layout.mine_basic_info:
         return MineBasicInfoBinding.bind(view, component);
      case R.layout.mine_feedback_act:
         return MineFeedbackActBinding.bind(view, component);
      // mine_frag binds through MineFragmentBinding, not a name ending in FragBinding.
      case R.layout.mine_frag:
         return MineFragmentBinding.bind(view, component);
      case R.layout.mine_info_edit_act:
         return MineInfoEditActBinding.bind(view, component);
      case R.layout.mine_lawyer_info_act:
         return MineLawyerInfoActBinding.bind(view, component);
      case R.layout.mine_user_info_act:
         return MineUserInfoActBinding.bind(view, component);
      case R.layout.mine_wallet_act:
         return MineWalletActBinding.bind(view, component);
      case R.layout.my_asset_act:
         return MyAssetActBinding.bind(view, component);
      case R.layout.my_case_item:
         return MyCaseItemBinding.bind(view, component);
      // my_notice_item and notice_item are distinct layouts; each maps to its own binding.
      case R.layout.my_notice_item:
         return MyNoticeItemBinding.bind(view, component);
      case R.layout.notice_item:
         return NoticeItemBinding.bind(view, component);
      case R.layout.pasture_class_item:
         return PastureClassItemBinding.bind(view, component);
      case R.layout.photo_view_act:
         return PhotoViewActBinding.bind(view, component);
      case R.layout.prompt_layout:
         return PromptLayoutBinding.bind(view, component);
      case R.layout.school_item:
         return SchoolItemBinding.bind(view, component);
      case R.layout.security_deposit_act:
         return SecurityDepositActBinding.bind(view, component);
      case R.layout.slide_delete_list:
         return SlideDeleteListBinding.bind(view, component);
      case R.layout.splash_act:
         return SplashActBinding.bind(view, component);
      // tender_lawyer_item, tender_merit_act and tender_merit_complete_act each have their own
      // binding class.
      case R.layout.tender_lawyer_item:
         return TenderLawyerItemBinding.bind(view, component);
      case R.layout.tender_merit_act:
         return TenderMeritActBinding.bind(view, component);
      case R.layout.tender_merit_complete_act:
         return TenderMeritCompleteActBinding.bind(view, component);
      case R.layout.user_bind_mobile_act:
         return UserBindMobileActBinding.bind(view, component);
      case R.layout.user_login_act:
         return UserLoginActBinding.bind(view, component);
      case R.layout.user_modify_mobile_act:
         return UserModifyMobileActBinding.bind(view, component);
      // Both register layouts drop Act from their binding names, as does user_set_act below.
      case R.layout.user_register_one_act:
         return UserRegisterOneBinding.bind(view, component);
      case R.layout.user_register_two_act:
         return UserRegisterTwoBinding.bind(view, component);
      case R.layout.user_set_act:
         return UserSetBinding.bind(view, component);
      case R.layout.web_view_act:
         return WebViewActBinding.bind(view, component);
      case R.layout.withdraw_act:
         return WithdrawActBinding.bind(view, component);
      case R.layout.withdraw_success_act:
         return WithdrawSuccessActBinding.bind(view, component);
      // Any id not listed, including the 0 that getLayoutId returns for an unmatched tag, gives
      // null.
      default:
         return null;
      }
   }

   /**
    * Returns null whatever views and id are passed, so no layout is bound from a view array
    * through this mapper.
    */
   ViewDataBinding createBindingFromViews(DataBindingComponent component, View[] views, int layoutId) {
      return null;
   }

   int getLayoutId(String tag) {
      // A null tag skips the switch and falls through to 0; a String switch on null would throw
      // NullPointerException.
      if(tag != null) {
         switch(tag) {
         // A String switch matches by hashCode and equals, so case order has no effect. Matching
         // is exact and case-sensitive: "layout/case_item_0" gives R.layout.case_item, while
         // "layout/case_item_1" or "Layout/case_item_0" gives 0.
         case "layout/gesture_unlock_act_0":
            return R.layout.gesture_unlock_act;
         case "layout/mine_asset_list_act_0":
            return R.layout.mine_asset_list_act;
         case "layout/mine_lawyer_info_act_0":
            return R.layout.mine_lawyer_info_act;
         case "layout/user_login_act_0":
            return R.layout.user_login_act;
         // Tags use layout names, not binding class names, so this tag matches
         // bind_mobile_verify_act even though the binding class is MobileVerifyBinding.
         case "layout/bind_mobile_verify_act_0":
            return R.layout.bind_mobile_verify_act;
         case "layout/basic_info_item_0":
            return R.layout.basic_info_item;
         case "layout/lawyer_list_act_0":
            return R.layout.lawyer_list_act;
         case "layout/slide_delete_list_0":
            return R.layout.slide_delete_list;
         case "layout/pasture_class_item_0":
            return R.layout.pasture_class_item;
         case "layout/home_frag_0":
            return R.layout.home_frag;
         case "layout/add_honor_act_0":
            return R.layout.add_honor_act;
         case "layout/deposit_pay_act_0":
            return R.layout.deposit_pay_act;
         case "layout/user_set_act_0":
            return R.layout.user_set_act;
         case "layout/add_case_record_act_0":
            return R.layout.add_case_record_act;
         case "layout/item_lawyer_list_0":
            return R.layout.item_lawyer_list;
         case "layout/bank_info_act_0":
            return R.layout.bank_info_act;
         case "layout/school_item_0":
            return R.layout.school_item;
         case "layout/common_list_view_model_view_0":
            return R.layout.common_list_view_model_view;
         case "layout/common_view_pager_0":
            return R.layout.common_view_pager;
         case "layout/mine_info_edit_act_0":
            return R.layout.mine_info_edit_act;
         case "layout/case_frag_0":
            return R.layout.case_frag;
         case "layout/case_item_0":
            return R.layout.case_item;
         case "layout/user_modify_mobile_act_0":
            return R.layout.user_modify_mobile_act;
         case "layout/common_list_adapter_view_0":
            return R.layout.common_list_adapter_view;
         case "layout/add_edu_act_0":
            return R.layout.add_edu_act;
         case "layout/main_act_0":
            return R.layout.main_act;
         case "layout/mine_wallet_act_0":
            return R.layout.mine_wallet_act;
         case "layout/my_case_item_0":
            return R.layout.my_case_item;
         case "layout/withdraw_act_0":
            return R.layout.withdraw_act;
         case "layout/asset_list_item_0":
            return R.layout.asset_list_item;
         case "layout/user_register_two_act_0":
            return R.layout.user_register_two_act;
         case "layout/photo_view_act_0":
            return R.layout.photo_view_act;
         case "layout/notice_item_0":
            return R.layout.notice_item;
         case "layout/mine_user_info_act_0":
            return R.layout.mine_user_info_act;
         case "layout/mine_feedback_act_0":
            return R.layout.mine_feedback_act;
         case "layout/security_deposit_act_0":
            return R.layout.security_deposit_act;
         case "layout/add_exp_act_0":
            return R.layout.add_exp_act;
         // Likewise, the tag keeps the common prefix that FingerprintActBinding drops.
         case "layout/common_fingerprint_act_0":
            return R.layout.common_fingerprint_act;
         case "layout/case_record_item_0":
            return R.layout.case_record_item;
         case "layout/splash_act_0":
            return R.layout.splash_act;
         case "layout/tender_lawyer_item_0":
            return R.layout.tender_lawyer_item;
         case "layout/web_view_act_0":
            return R.layout.web_view_act;
         case "layout/my_notice_item_0":
            return R.layout.my_notice_item;
         case "layout/withdraw_success_act_0":
            return R.layout.withdraw_success_act;
         case "layout/gesture_lock_act_0":
            return R.layout.gesture_lock_act;
         case "layout/user_bind_mobile_act_0":
            return R.layout.user_bind_mobile_act;
         case "layout/business_area_item_0":
            return R.layout.business_area_item;
         case "layout/prompt_layout_0":
            return R.layout.prompt_layout;
         case "layout/info_audit_act_0":
            return R.layout.info_audit_act;
         case "layout/mine_basic_info_0":
            return R.layout.mine_basic_info;
         case "layout/bank_bind_act_0":
            return R.layout.bank_bind_act;
         case "layout/tender_merit_complete_act_0":
            return R.layout.tender_merit_complete_act;
         case "layout/my_asset_act_0":
            return R.layout.my_asset_act;
         case "layout/tender_merit_act_0":
            return R.layout.tender_merit_act;
         case "layout/case_recommend_list_act_0":
            return R.layout.case_recommend_list_act;
         case "layout/business_area_dialog_0":
            return R.layout.business_area_dialog;
         case "layout/enter_famiao_act_0":
            return R.layout.enter_famiao_act;
         case "layout/user_register_one_act_0":
            return R.layout.user_register_one_act;
         case "layout/add_intro_act_0":
            return R.layout.add_intro_act;
         case "layout/enter_famiao_verify_act_0":
            return R.layout.enter_famiao_verify_act;
         // The tag is built from mine_frag, so a tag spelled with mine_fragment would give 0.
         case "layout/mine_frag_0":
            return R.layout.mine_frag;
         case "layout/common_view_pager_recycler_0":
            return R.layout.common_view_pager_recycler;
         case "layout/case_detail_act_0":
            return R.layout.case_detail_act;
         case "layout/about_famiao_act_0":
            return R.layout.about_famiao_act;
         default:
            break;
         }
      }

      // 0 is not a valid Android resource id, so it serves as the not-found result and routes
      // createBinding to its null default.
      return 0;
   }

   /**
    * Ids are array positions: 0 gives "_all", 47 gives "item" and 103 gives "wxPay". Negative ids
    * and ids of 104 or more give null instead of an ArrayIndexOutOfBoundsException.
    */
   String getVariableName(int id) {
      return id >= 0 && id < DataBinderMapper.VariableLookup.VARIABLE_NAMES.length?DataBinderMapper.VariableLookup.VARIABLE_NAMES[id]:null;
   }

   /**
    * Holds the name table in its own nested class, which has a private constructor.
    */
   private static class VariableLookup {
      /**
       * Names are in character-code order, so "_all" comes first and "realName" precedes
       * "realname", which are two distinct variables. Because an id is a position, inserting a
       * name anywhere but the end changes the id of every name after it.
       */
      static String[] VARIABLE_NAMES = new String[]{"_all", "acquireHonorTime", "addr", "addressPrefix", "addressText", "agree", "aliPay", "animation", "assetBid", "assetCategory", "assetDesc", "assetInfo", "assetName", "assetNo", "assetType", "avatarPath", "avatarPhoto", "bankCard", "bankName", "biddingTime", "btnText", "businessAreaText", "code", "codeEnable", "color", "companyName", "content", "drawable", "education", "educationText", "email", "enable", "endDate", "enterStatus", "enterStatusText", "enterStatusText1", "guideVib", "hideBankNo", "honorName", "id", "idCard", "idCardStr", "idNo", "initialAmount", "input", "inputMoney", "inviteUser", "item", "item1", "lawNo", "lawOffice", "lawOfficeName", "lawerCertificationText", "lawerSubject", "lawerSubjectIds", "lawyerIntro", "lawyerLevel", "layoutManagers", "llPay", "loginStatus", "major", "manager", "mobile", "money", "name", "noReadNum", "noReadVisb", "operationImgVal", "operationTime", "operationTimeStr", "phone", "picPath", "positionName", "prompt", "promptColor", "qualificationNumber", "real", "realName", "realNameStatus", "realname", "realnameStr", "regPrivateProtocolTitle", "regProtocolTitle", "remark", "resetVisible", "schoolName", "serviceAmount", "serviceFeePaymentWay", "serviceTell", "sex", "startDate", "status", "statusText", "stepFour", "stepOne", "stepThree", "stepTwo", "viewCtrl", "visible", "weixinAccount", "workArea", "workNumber", "workStartTime", "wxPay"};

      private VariableLookup() {
         super();
      }
   }
}
