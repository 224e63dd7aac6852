/*
 * Defines every page route as AppConstants.pathPrefix followed by a module segment and a page
 * name; for example, infoAuditResultRoute is "/famiao" + "/mine/infoAuditResult". All parts are
 * literals, so each route is a compile-time constant inlined into its callers, and a change to the
 * prefix only takes effect where callers are recompiled. Each value must be unique, because the
 * router uses it to find the page.
 */
package unnamed;

/**
 * @desc 管理应用所有【路由地址】
 */
public class RoutePaths {

    // 【案件相关】
    public static final String caseRecordListRoute = AppConstants.pathPrefix + "/case/caseRecordList"; // 备忘录列表
    /**
     * Case-record routes and the later case-tracking routes share the "/case" segment, even though
     * they are listed under separate headings.
     */
    public static final String addCaseRecordRoute = AppConstants.pathPrefix + "/case/addCaseRecord"; // 新增备忘录

    // 【账户相关】
    public static final String messageDetailRoute = AppConstants.pathPrefix + "/account/messageDetail"; // 系统消息详情
    /**
     * All account routes use the "/account" segment; only these five are defined here.
     */
    public static final String couponLogRoute = AppConstants.pathPrefix + "/account/couponLog"; // 红包列表
    public static final String cashRoute = AppConstants.pathPrefix + "/account/cash"; // 提现
    public static final String cashSuccessRoute = AppConstants.pathPrefix + "/account/cashSuccess"; // 提现成功
    public static final String bankInfoRoute = AppConstants.pathPrefix + "/account/bankInfo"; // 银行卡信息

    // 【我的相关】
    public static final String myCaseListRoute = AppConstants.pathPrefix + "/mine/myCaseList"; // 我的案件
    public static final String enterFamiaoRoute = AppConstants.pathPrefix + "/mine/enterFamiao"; // 入驻
    public static final String enterFamiaoVerifyRoute = AppConstants.pathPrefix + "/mine/enterFamiaoVerify"; // 提交入驻
    /**
     * PaymentHelper navigates here after a payment succeeds through the Alipay or WeChat path.
     */
    public static final String infoAuditResultRoute = AppConstants.pathPrefix + "/mine/infoAuditResult"; // 信息审核结果
    public static final String securityDepositRoute = AppConstants.pathPrefix + "/mine/securityDeposit"; // 保证金支付
    public static final String assetRoute = AppConstants.pathPrefix + "/mine/asset"; // 资产管理
    public static final String assetListRoute = AppConstants.pathPrefix + "/mine/assetList"; // 资产列表
    public static final String walletRoute = AppConstants.pathPrefix + "/mine/wallet"; // 账户
    public static final String basicInfoRoute = AppConstants.pathPrefix + "/mine/basicInfo"; // 基本信息
    public static final String addIntroRoute = AppConstants.pathPrefix + "/mine/addIntro"; // 新增/编辑个人介绍
    public static final String addEduRoute = AppConstants.pathPrefix + "/mine/addEdu"; // 新增/编辑教育经历
    public static final String addWorkExperienceRoute = AppConstants.pathPrefix + "/mine/addWorkExperience"; // 新增/编辑工作经历
    public static final String addHonorRoute = AppConstants.pathPrefix + "/mine/addHonor"; // 新增/编辑执业荣誉
    public static final String noticeRoute = AppConstants.pathPrefix + "/mine/notice"; // 消息通知
    /**
     * The "/mine" segment is shared by this heading and the later user-center heading.
     */
    public static final String photoReviewRoute = AppConstants.pathPrefix + "/mine/photoReview"; // 图片预览


    /**
     * These four routes mix segments: "/home", "/userInfoManage" and "/mine".
     */
    public static final String pastureClassRoute = AppConstants.pathPrefix + "/home/pastureClass"; // 牧场分类
    /**
     * The only route that uses the "/userInfoManage" segment.
     */
    public static final String investFriendRoute = AppConstants.pathPrefix + "/userInfoManage/investFriend"; // 邀请投资好友
    public static final String invitedRoute = AppConstants.pathPrefix + "/mine/invited"; // 已邀请用户
    public static final String inviteRuleRoute = AppConstants.pathPrefix + "/mine/inviteRule"; // 邀请规则说明

    // 【公共服务】
    public static final String degradeRoute = AppConstants.pathPrefix + "/service/degrade"; // app页面降级
    /**
     * These three entries name service routes rather than pages, and they keep the same
     * prefix-and-segment form.
     */
    public static final String pathReplaceRoute = AppConstants.pathPrefix + "/service/pathReplace"; // app路由地址替换
    public static final String jsonRoute = AppConstants.pathPrefix + "/service/json"; // json数据解析成RouteMeta的路由信息

    // 【公共页面】
    public static final String mainRoute = AppConstants.pathPrefix + "/main"; // 主页
    /**
     * Common pages sit under "/common". The main page instead sits directly under the prefix, with
     * no segment.
     */
    public static final String splashRoute = AppConstants.pathPrefix + "/common/splash"; // 启动页
    public static final String guideRoute = AppConstants.pathPrefix + "/common/guide"; // 应用引导页
    public static final String webViewRoute = AppConstants.pathPrefix + "/common/webView"; // 内置网页
    public static final String thirdWebViewRoute = AppConstants.pathPrefix + "/common/thirdWebView"; // 第三方网页容器
    public static final String pdfViewerRoute = AppConstants.pathPrefix + "/common/pdfViewer"; // pdf文档查看器
    public static final String thirdPaymentResultRoute = AppConstants.pathPrefix + "/common/thirdPaymentResult"; // 第三方支付结果
	public static final String gestureLockRoute = AppConstants.pathPrefix + "/common/gestureLock"; // 应用手势锁
    public static final String gestureUnlockRoute = AppConstants.pathPrefix + "/common/gestureUnlock"; // 应用手势解锁


    // 【用户身份访问控制】
    public static final String loginRoute = AppConstants.pathPrefix + "/user/login";
    /**
     * The three register routes differ only in their suffix, so each page keeps its own exact
     * string.
     */
    public static final String register1Route = AppConstants.pathPrefix + "/user/register1";
    public static final String register2Route = AppConstants.pathPrefix + "/user/register2";
    public static final String registerRoute = AppConstants.pathPrefix + "/user/register";
    public static final String registerSucceedRoute = AppConstants.pathPrefix + "/user/registerSucceed";
    public static final String bindPhoneRoute = AppConstants.pathPrefix + "/user/bindPhone"; // 绑定手机号
    public static final String bindBankRoute = AppConstants.pathPrefix + "/user/bindBank"; // 绑定银行卡
    /**
     * Both phone-change routes use the "/user" segment, alongside login and binding.
     */
    public static final String modifyInitPhoneVerifyRoute = AppConstants.pathPrefix + "/user/modifyInitPhoneVerify";
    public static final String modifyPhoneRoute = AppConstants.pathPrefix + "/user/modifyPhone";


    // 【牛群模块】
    public static final String paymentOrderRoute = AppConstants.pathPrefix + "/cow/paymentOrder"; // 投资支付


    // 【案件跟踪】
    public static final String caseDetailRoute = AppConstants.pathPrefix + "/case/caseDetail"; // 案件详情
    /**
     * The competitive-bidding routes use the same "/case" segment as the detail page.
     */
    public static final String tenderMeritRoute = AppConstants.pathPrefix + "/case/tenderMerit"; // 参与竞标
    public static final String tenderResultRoute = AppConstants.pathPrefix + "/case/tenderResult"; // 竞标结果
    public static final String caseRecommendListRoute = AppConstants.pathPrefix + "/case/caseRecommendList"; // 荐案


    // 【用户中心】
    public static final String statisticsRoute = AppConstants.pathPrefix + "/mine/statistics"; //数据统计
    /**
     * The user-center routes reuse "/mine" and must not repeat any name from the earlier "/mine"
     * group.
     */
    public static final String feedbackRoute = AppConstants.pathPrefix + "/mine/feedback"; //意见反馈
    public static final String infoEditRoute = AppConstants.pathPrefix + "/mine/infoEdit"; //资料编辑
    public static final String setRoute = AppConstants.pathPrefix + "/mine/set"; //设置
    public static final String userInfoRoute = AppConstants.pathPrefix + "/mine/userInfo"; //个人信息
    public static final String userLawyerInfoRoute = AppConstants.pathPrefix + "/mine/userLawyerInfo"; //律师信息
    public static final String businessAreaRoute = AppConstants.pathPrefix + "/mine/businessArea"; // 执业区域
    public static final String realnameRoute = AppConstants.pathPrefix + "/mine/realname"; //实名认证
    public static final String aboutRoute = AppConstants.pathPrefix + "/mine/about"; //关于我们
    /**
     * The page for setting a debug address has a route like any other page.
     */
    public static final String setDebugUrlRoute = AppConstants.pathPrefix + "/mine/setDebugUrl"; //设置调试地址

    // 【首页】
    public static final String lawerListRoute = AppConstants.pathPrefix + "/home/lawerList"; // 律师列表
    /**
     * The only route in this file that has no comment.
     */
    public static final String dialogRoute = AppConstants.pathPrefix + "/home/dialog";

}
