/*
 * Adds a JavaScript bridge and optional share popups on top of the base web view controller. The
 * constructor registers one bridge object under nine names. It then picks a share setup by
 * shareFrom: 1 fills the share and QR popups from the invite request, 2 fills them from the passed
 * url, title and remark and adds a toolbar share button, and -1 fetches basic info into a field.
 * Page scripts reach the activity through the bridge, which navigates, finishes the activity,
 * opens PDFs, shows the share menu or returns session and version strings. shareMenu and
 * inviteMenu stay null unless shareFrom is 1 or 2.
 */
package com.zalrirel.app.common.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.zalrirel.app.R;
import com.zalrirel.app.module.user.dataModel.receive.BasicInfoRec;
import com.zalrirel.app.module.user.dataModel.receive.InviteRec;
import com.zalrirel.app.network.api.MineService;
import com.tencent.smtt.sdk.WebView;
import com.quarolix.pn.views.appbar.TitleBar;
import com.quarolix.pn.views.appbar.ToolBar;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ActivityUtils;
import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.AppUpdateChecker;
import unnamed.CaseStatusUtils;
import unnamed.LawyerService;
import unnamed.LogUtils;
import unnamed.PackageUtils;
import unnamed.PdfUtils;
import unnamed.QrCodePopup;
import unnamed.RequestSigner;
import unnamed.Router;
import unnamed.SharePopup;

public class CommonWebViewCtrl extends WebViewCtrl {
    private SharePopup shareMenu;
    private QrCodePopup inviteMenu;
    /**
     * Set only on the shareFrom -1 path, and only when the loaded data is non-null.
     */
    private BasicInfoRec basicInfo;

    private Activity activity;
    /**
     * Kept as the anchor view for showing the share popup from the bridge.
     */
    private View webView;

    public CommonWebViewCtrl(ToolBar bar, WebView webView, String title, String content, final String url, final String postData, boolean titleFixed, boolean keepOriginalUserAgent, int shareFrom,String remark) {
        super(bar, webView, content, url, postData, titleFixed, keepOriginalUserAgent);
        this.activity = ActivityUtils.getActivity(webView);
        this.webView = webView;

        // Each registration exposes every annotated bridge method, so a page can call any method
        // through any of these names, for example getSid through callback.
        webView.addJavascriptInterface(new JsBridge(), "webReturn");
        webView.addJavascriptInterface(new JsBridge(), "callback");
        webView.addJavascriptInterface(new JsBridge(), "jumpNative");
        webView.addJavascriptInterface(new JsBridge(), "getSid");
        webView.addJavascriptInterface(new JsBridge(), "getVersionName");
        webView.addJavascriptInterface(new JsBridge(), "openPush");
        webView.addJavascriptInterface(new JsBridge(), "closePush");
        webView.addJavascriptInterface(new JsBridge(), "tradePwd");
        webView.addJavascriptInterface(new JsBridge(), "resetTradePwd");

        /**
         * 我的邀请好友（弹出分享菜单）
         */
        if (shareFrom == 1) {
            // The popups must exist before loadInviteInfo runs, because its callback writes into
            // both of them.
            initShareMenus();
            loadInviteInfo();
        } else if (shareFrom == 2) {
            initShareMenus();
            // The same url feeds the share link and the QR code, so both popups point at one
            // address.
            shareMenu.setUrl(url);
            shareMenu.setTitle(title);
            shareMenu.setDescription(remark);
            inviteMenu.showQrCode(url);
            // The toolbar button opens the share menu at the bottom of the window, anchored on the
            // pressed view.
            bar.addAction(new TitleBar.ImageAction(R.drawable.class_share) {
                @Override
                public void performAction(View v) {
                    shareMenu.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                }
            });
        } else if(shareFrom == -1){
            // A null result leaves basicInfo unchanged, so it stays null until a non-null load
            // arrives.
            LawyerService.getInstance().loadBasicInfo(null, new LawyerService.BasicInfoCallback() {
                @Override
                public void onResult(BasicInfoRec data) {
                    if (data != null) {
                        basicInfo = data;
                    }
                }
            });
        }
    }

    /**
     * 分享弹出菜单
     */
    private void initShareMenus() {
        shareMenu = new SharePopup(activity, null);
        shareMenu.setChannelListener(new SharePopup.ShareChannelListener() {
            @Override
            public void onChannelClick(View v) {
                // The share menu is dismissed before the QR popup opens, so only one popup shows
                // at a time.
                shareMenu.dismiss();
                inviteMenu.showAtLocation(v, Gravity.BOTTOM, 0, 0);
            }
        });
        inviteMenu = new QrCodePopup(activity);
    }

    /**
     * 加载我的邀请信息
     */
    private void loadInviteInfo() {
        ApiClient.createService(MineService.class).userInvite().enqueue(new ApiCallback<ApiResponse<InviteRec>>() {
            @Override
            public void handleSuccess(Call<ApiResponse<InviteRec>> call, Response<ApiResponse<InviteRec>> response) {
                // If the data is null, both popups keep their initial state with no url, text or
                // QR code.
                InviteRec rec = response.body().getData();
                if (rec != null) {
                    shareMenu.setUrl(rec.getInviteUrl());
                    shareMenu.setTitle(rec.getShareTitle());
                    shareMenu.setDescription(rec.getShareContent());
                    inviteMenu.showQrCode(rec.getInviteUrl());
                }
            }
        });
    }

    private class JsBridge {

        @JavascriptInterface
        public void webReturn(String status, String msg) {
        }

        @JavascriptInterface
        public void callback(String status, String params, String title) {
            // Only the exact string "1" opens the PDF, with params as the source and title as its
            // title; any other status, including null, does nothing.
            if ("1".equals(status)) {
                PdfUtils.openPdf(params, title);
            }
        }

        /**
         * 界面跳转回调
         */
        @JavascriptInterface
        public void jumpNative(String action, String id, String json) {
            LogUtils.error("CommonWebViewCtrl", id);
            // A null action makes the switch throw NullPointerException. Unknown actions reach
            // default and do nothing.
            switch (action) {
                case "jump_finish":
                    //点击按钮返回上一页
                    activity.finish();
                    break;
                case "jump_invest":
                    // For example, if parseStatus returns 1, the activity only finishes. Any other
                    // value first routes to the main screen with type 1, then finishes.
                    if (CaseStatusUtils.parseStatus(id) != 1) {
                        Router.getInstance().build("/famiao/main")
                                .withInt("type", 1).navigate();
                    }
                    activity.finish();
                    break;
                case "jump_one_yuan":
                    break;
                case "jump_login":
                    //跳转登陆界面
                    Router.getInstance().build("/famiao/user/register1")
                            .navigate();
                    activity.finish();
                    break;
                // id must be a decimal integer. Otherwise parseInt throws NumberFormatException
                // before navigate or finish run, and the same holds for jump_my_invest.
                case "jump_gift":
                    //优惠券
                    Router.getInstance()
                            .build("/famiao/account/couponLog")
                            .withInt("index", Integer.parseInt(id))
                            .navigate();
                    activity.finish();
                    break;
                case "jump_invite":
                    //弹出分享菜单
                    // The page calls in off the UI thread, and only shareFrom 1 and 2 build the menu.
                    if (shareMenu != null) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The popup is anchored on the stored web view, not on any view
                                // from the page.
                                shareMenu.showAtLocation(webView, Gravity.BOTTOM, 0, 0);
                            }
                        });
                    }
                    break;
                case "jump_update_apk":
                    //跳转到更新页面
                    new AppUpdateChecker(activity, true).checkUpdate();
                    break;
                case "jump_my_invest":
                    //我的投资
                    Router.getInstance()
                            .build("/famiao/mine/myCaseList")
                            .withInt("index", Integer.parseInt(id))
                            .navigate();
                    activity.finish();
                    break;
                case "jump_register":
                    //点击注册
                    Router.getInstance().build("/famiao/user/register1")
                            .navigate();
                    activity.finish();
                default:
                    break;
            }
        }

        @JavascriptInterface
        public String getSid() {
            // Hands the signer's current session id string to the calling page.
            return RequestSigner.getInstance().getSid();
        }

        /**
         * 获取版本号
         */
        @JavascriptInterface
        public String getVersionName() {
            // Returns the version name of the activity's package to the page.
            return PackageUtils.getVersionName(activity);
        }
    }
}
