/*
 * Holds the relative paths of web pages the app opens. Most start with "/#/", so everything after
 * the "#" is a URL fragment that is not sent to the server and is routed inside the page.
 * avatarUploadPath and appVipPage are plain .html paths instead.
 */
package com.zalrirel.app.network.api;

/**
 * Each field is a compile-time constant, so Java copies its value into every class that reads it,
 * and a change means those classes must be recompiled.
 */
public class WebPageUrls {

    // 修改头像
    public static final String avatarUploadPath = "/upload/avatarMobile.html";

    // 1. 我的会员
    public static final String appVipPage = "member/account/appvip.html";
    // 3. 关于我们
    public static final String aboutUsPage = "/#/appH5/aboutUs";

    // 4. 信息平台
    public static final String platformInfoPage = "/#/appH5/platformInfo/informationIndex";

    // 登录 注册

    //注册
    public static final String registryAgreementPage = "/#/appH5/registryAgree";
    public static final String websiteDataPage = "/#/appH5/websiteData";
    // 1. 公告
    public static final String platformNoticePage = "/#/website/famiaoNotice";

    // 2. 公告详情
    public static final String noticeDetailPage = "/#/appH5/noticeDetail";

    // 3. 更多信息
    public static final String websiteNoticeDetailsPage = "/#/website/noticeDetails";

    // 4. 平台早知道
    public static final String platformOperationPage = "/#/appH5/platformInfo/operation";

    /**
     * These three have no label, and their routes sit under /website and /cattles rather than
     * /appH5.
     */
    public static final String securityPage = "/#/website/safe/security";
    public static final String helpCenterPage = "/#/website/helpCenter";
    public static final String platformIntroductionPage = "/#/cattles/platformIntroduction";
    // 线下合作
    public static final String offlineStorePage = "/#/website/OfflineStore/OfflineStore";
    // 新手权益
    public static final String noviceBenefitsPage = "/#/website/noviceBenefits";
    // 邀请好友
    public static final String invitingPage = "/#/appH5/inviting";
    // 我的合同
    public static final String myContractPage = "/#/website/myContract";


    // 我的积分 - 积分签到
    public static final String dailyCheckInPage = "/#/appH5/dailyCheckIn";
    // 我的积分 - 邀请有奖
    public static final String inviteAwardPage = "/#/appH5/inviteAward";

    // 我的课程 课程详情
    public static final String classDetailsPage = "/#/website/famiaoClassDetails";
    // 我的资产 七日年化收益
    public static final String sevenProfitEchartsPage = "/#/account/sevenProfitEcharts";

}
