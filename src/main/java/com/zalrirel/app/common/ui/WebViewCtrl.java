/*
 * Configures a web view and loads either inline HTML or a URL, with a loading dialog shown until
 * the page reports full progress. The constructor sets zoom, images, encoding, user agent, DOM
 * storage and cache, installs a navigation client and a chrome client, and then starts the load.
 * The navigation client hands tel, sms and mailto links to other apps, downloads and opens PDF
 * links, and loads everything else inside the view. Both clients copy the page title to the
 * toolbar unless titleFixed is set.
 */
package com.zalrirel.app.common.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.zalrirel.app.common.AppEnvironment;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.quarolix.pn.tools.AppPaths;
import com.quarolix.pn.views.LoadingDialog;
import com.quarolix.pn.views.appbar.ToolBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityUtils;
import unnamed.BaseHttpRequest;
import unnamed.CharSequenceUtils;
import unnamed.DownloadProgress;
import unnamed.FileHelper;
import unnamed.FileResponseCallback;
import unnamed.HttpRequests;
import unnamed.HttpResponse;
import unnamed.ListPopup;
import unnamed.LogUtils;
import unnamed.PdfUtils;
import unnamed.PermissionHelper;

public class WebViewCtrl {
    private ToolBar toolBar;
    private boolean titleFixed;
    /**
     * Created lazily by the first showLoading and reused after that, so repeated calls show the
     * same dialog.
     */
    private LoadingDialog loadingDialog;

    public void showLoading(WebView webView) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(ActivityUtils.getActivity(webView));
        }
        loadingDialog.show();
    }

    /**
     * Does nothing when no dialog has been created yet.
     */
    public void hideLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    /**
     * With no toolbar, title updates from the page are skipped.
     */
    public WebViewCtrl(WebView webView, String content, String url, String postData) {
        this(null, webView, content, url, postData);
    }

    public WebViewCtrl(ToolBar titleBar, WebView webView, String content, final String url, final String postData) {
        this(titleBar, webView, content, url, postData, false, false);
    }

    public WebViewCtrl(ToolBar titleBar, final WebView webView, String content, final String url, final String postData, boolean titleFixed, boolean keepOriginalUserAgent) {
        LogUtils.debug("WebViewCtrl", "url = " + url);
        LogUtils.debug("WebViewCtrl", "postData = " + postData);
        this.toolBar = titleBar;
        this.titleFixed = titleFixed;

        WebSettings settings = webView.getSettings();

        //设置放大缩小
        settings.setSupportZoom(true);
        settings.setBlockNetworkImage(false);
        // 开启图片加载
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        if (!keepOriginalUserAgent && !CharSequenceUtils.isEmpty(url)) {
            if (url.contains("/#/")) {
                settings.setUserAgentString("android-h5");
            } else
                settings.setUserAgentString("Android");
        }

        String dir = AppPaths.cachePath.get();
        settings.setDomStorageEnabled(true);
        settings.setAppCachePath(dir);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);

        // From API 21, pages loaded over https may also load http resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Removes these three interface names from the view; subclasses add their own names
            // only after this constructor returns.
            removeJavascriptInterfaces(webView);
        }

        webView.setWebViewClient(new NavigationClient());
        webView.setWebChromeClient(new ProgressChromeClient());
        // The dialog appears before loading starts and closes when progress reaches 100 or when a
        // PDF download ends.
        showLoading(webView);
        // Inline content wins: when content is non-empty, url and postData are not used.
        if (!TextUtils.isEmpty(content)) {
            try {
                webView.loadData(content, "text/html; charset=UTF-8", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Posting runs the load after the current message, so interfaces a subclass adds after
            // super() are in place for the first page. A POST is sent only when both url and
            // postData are non-empty, using postData's bytes in the default charset.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(postData))
                        webView.postUrl(url, postData.getBytes());
                    else
                        webView.loadUrl(url);
                }
            });
        }

    }

    @TargetApi(11)
    private void removeJavascriptInterfaces(WebView webView) {
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
    }

    private class NavigationClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true for every URL means the view never navigates by itself, and this
            // method decides each case.
            if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("mailto:")) {
                ActivityUtils.getActivity(view.getRootView()).startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(url)));
            } else {
                if (url.endsWith(".pdf")) {
                    int index = url.lastIndexOf("/");
                    final String fileName = url.substring(index + 1);
                    List<String> perms = new ArrayList<>();
                    perms.add(fileName);
                    if (!PermissionHelper.getInstance().hasPermission(view.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        PermissionHelper.getInstance().requestPermissions(ActivityUtils.getActivity(view),
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 222);
                    } else {
                        // When FileHelper reports the name as present, the copy under downloadDir
                        // is opened without downloading it again.
                        if (FileHelper.exists(fileName)) {
                            PdfUtils.openPdfViewer(AppEnvironment.downloadDir + File.separator + fileName);
                        } else {
                            showLoading(view);
                            // Downloads into AppEnvironment.downloadDir under the same name, and
                            // the loading dialog is hidden on both success and error.
                            HttpRequests.get(url).execute(new FileResponseCallback(AppEnvironment.downloadDir, fileName) {
                                @Override
                                public void onSuccess(HttpResponse<File> resp) {
                                    hideLoading();
                                    PdfUtils.openPdfViewer(resp.body().getAbsolutePath());
                                }

                                @Override
                                public void onStart(BaseHttpRequest<File, ? extends BaseHttpRequest> request) {
                                    super.onStart(request);
                                }

                                @Override
                                public void onError(HttpResponse<File> response) {
                                    super.onError(response);
                                    hideLoading();
                                }

                                @Override
                                public void onProgress(DownloadProgress progress) {
                                    super.onProgress(progress);
                                }
                            });
                        }
                    }
                } else {
                    view.loadUrl(url);
                }
            }

            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The title applies only with a toolbar, a non-empty page title and titleFixed off.
            if (toolBar != null && !CharSequenceUtils.isEmpty(view.getTitle()) && !titleFixed)
                toolBar.setTitle(view.getTitle());
        }

        private void showFileMenu(View view, List<String> menus, final String fileName) {
            ListPopup listPopup = new ListPopup(menus);
            listPopup.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
                    PdfUtils.openPdfViewer(AppEnvironment.downloadDir + File.separator + fileName);
                }
            });
            listPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }

    private class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Only the final value 100 hides the dialog; intermediate progress leaves it showing.
            if (newProgress == 100)
                hideLoading();
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // The title applies only with a toolbar, a non-empty received title and titleFixed
            // off.
            if (toolBar != null && !CharSequenceUtils.isEmpty(title) && !titleFixed)
                toolBar.setTitle(view.getTitle());
        }
    }
}
