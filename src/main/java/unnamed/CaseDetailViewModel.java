/*
 * Drives the case detail screen. It fetches asset categories, the case detail and the list of
 * bidding lawyers, writes the detail into a CaseDetailState for data binding, and renders the
 * description HTML into a WebView. The constructor starts the category request at once and the
 * detail request 200 ms later on a Handler. Bidders are fetched only on pull-to-refresh.
 * onBidClick gates bidding first on the state's biddable flag, then on a lawyer status check, and
 * routes either to the bid screen or to an enrolment dialog.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalrirel.app.R;
import com.zalrirel.app.common.BaseSwipeToLoadListener;
import com.zalrirel.app.common.DialogHelper;
import com.zalrirel.app.common.ui.ListViewModel;
import com.zalrirel.app.module.lawcase.dataModel.receive.CaseDetailRec;
import com.zalrirel.app.module.lawcase.dataModel.receive.TenderLawyerRec;
import com.zalrirel.app.module.user.dataModel.receive.ConfigOptionsRec;
import com.zalrirel.app.module.user.dataModel.receive.OauthTokenMo;
import com.zalrirel.app.network.api.CaseServer;
import com.quarolix.pn.tools.AppPaths;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CaseDetailViewModel extends ListViewModel {

    private String assetId;
    private CaseDetailState detailState;
    /**
     * Backing list of the bidder adapter. loadBidders refills it in place, so the adapter created
     * in the constructor keeps working on the same list.
     */
    private List<OptionItem> bidders;
    private WebView webView;
    /**
     * Stays null until the category request succeeds; while it is null, bindDetail leaves the
     * category name unset.
     */
    private List<ConfigOptionsRec> categoryOptions;

    public CaseDetailViewModel(String assetId, WebView detailHolder) {
        this.assetId = assetId;
        this.webView = detailHolder;
        detailState = new CaseDetailState();
        bidders = new ArrayList<>();
        loadCategories();
        // new Handler() posts to the Looper of the thread running the constructor, so the detail
        // request starts 200 ms later on that thread. The category request begins first, but
        // nothing here makes it finish before the detail arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadDetail();
            }
        }, 200);

        pinnedItems.set(new TenderLawyerAdapter(bidders, this));

        // Refresh reloads both the detail and the bidders. loadMore only updates refreshSettings
        // and issues no request.
        errorItems.set(new BaseSwipeToLoadListener() {
            @Override
            public void bindLayout(SwipeToLoadLayout swipeToLoadLayout) {
                setSwipeLayout(swipeToLoadLayout);
            }

            @Override
            public void refresh() {
                refreshSettings.refresh();
                loadDetail();
                loadBidders();
            }

            @Override
            public void loadMore() {
                refreshSettings.loadMore();
            }
        });
    }

    private void configureWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setBlockNetworkImage(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCachePath(AppPaths.cachePath.get());
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setUserAgentString("android-h5");

        // removeJavascriptInterface was added in API 11, so older devices skip these three calls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        }
    }

    private void loadCategories() {
        ApiClient.createService(CaseServer.class)
                .getAssetCategoryList()
                .enqueue(new ApiCallback<ApiResponse<List<ConfigOptionsRec>>>() {
                    @Override
                    public void handleSuccess(Call<ApiResponse<List<ConfigOptionsRec>>> call, Response<ApiResponse<List<ConfigOptionsRec>>> response) {
                        if (response.body() != null) {
                            categoryOptions = response.body().getData();
                        }
                    }
                });
    }

    public void loadDetail() {
        // sid stays empty when no OAuth token object is stored; otherwise it is the token's
        // session id, read with a second getObject call.
        String sid = new String();
        if (AppSettings.getInstance().getObject(OauthTokenMo.class) != null)
            sid = AppSettings.getInstance().getObject(OauthTokenMo.class).get__sid();

        ApiClient.createService(CaseServer.class)
                .getAssetInfo(assetId, sid)
                .enqueue(new ApiCallback<ApiResponse<CaseDetailRec>>(getSwipeLayout(), null) {
                    @Override
                    public void handleSuccess(Call<ApiResponse<CaseDetailRec>> call, Response<ApiResponse<CaseDetailRec>> response) {
                        // A reply without a body or data returns early and leaves the current
                        // detail state as it was.
                        if (response.body() == null || response.body().getData() == null) {
                            return;
                        }

                        bindDetail(response.body().getData());
                    }
                });
    }

    /**
     * 获取该案件的所有律师投标信息
     */
    private void loadBidders() {
        ApiClient.createService(CaseServer.class)
                .getLawerBids(assetId)
                .enqueue(new ApiCallback<ApiResponse<PageData<TenderLawyerRec>>>(getSwipeLayout(), null) {
                    @Override
                    public void handleSuccess(Call<ApiResponse<PageData<TenderLawyerRec>>> call, Response<ApiResponse<PageData<TenderLawyerRec>>> response) {
                        if (response.body() == null || response.body().getData() == null) {
                            return;
                        }
                        // Cleared only after a usable body arrives, so an empty reply keeps the
                        // previous bidders on screen.
                        bidders.clear();

                        for (TenderLawyerRec rec : response.body().getData().getRows()) {
                            // Each record becomes an OptionItem. Its name is the lawyer's name,
                            // its value the record's time, and its selected flag whether the
                            // record is marked as bid.
                            OptionItem bidder = new OptionItem();
                            bidder.setName(rec.getName());
                            bidder.setValue(rec.getTime());
                            bidder.setSelected(rec.isBid());
                            bidders.add(bidder);
                        }
                        pinnedItems.get().notifyDataSetChanged();
                    }
                });
    }

    private void bindDetail(CaseDetailRec rec) {
        // Status is set first because the biddable test below and setBiddable's button text both
        // read it.
        detailState.setStatus(CaseStatusUtils.parseStatus(rec.getStatus()));
        detailState.setAssetId(rec.getAssetInfoId());
        detailState.setAssetNo(rec.getAssetNo());
        detailState.setAssetName(rec.getAssetName());
        detailState.setAssetDesc(rec.getAssetDesc());
        // Every img tag gets a full-width block style before the HTML is loaded. If the
        // description is null, replace throws, and the catch lets the remaining fields still bind.
        try {
            // 图片按整宽显示
            webView.loadData(rec.getAssetDesc().replace("<img", "<img style=\"display:block;width:100%\""), "text/html; charset=UTF-8", null);
        } catch (Exception e) {
        }

        // Province, city and area are joined with no separator, skipping empty parts. For example,
        // province "X", an empty city and area "Z" give "XZ".
        String r = "";
        if (!TextUtils.isEmpty(rec.getProvince())) {
            r += rec.getProvince();
        }
        if (!TextUtils.isEmpty(rec.getCity())) r += rec.getCity();
        if (!TextUtils.isEmpty(rec.getArea())) r += rec.getArea();

        detailState.setLocation(r);
        detailState.setBiddingTime(rec.getBiddingTime());
        detailState.setServiceFeeWay(rec.getServiceFeePaymentWay());
        detailState.setServiceAmount(rec.getServiceAmount());
        // Biddable only when status is 4 and the record is not already bid. Otherwise the state
        // shows the applied or ended button text.
        if (detailState.getStatus() == 4 && !rec.isAssetBid())
            detailState.setBiddable(true);
        else detailState.setBiddable(false);
        detailState.setInitialAmount(rec.getInitialAmount());
        if (categoryOptions != null) {
            // Both sides are trimmed before comparing. If several options match, the last match's
            // name is kept.
            for (ConfigOptionsRec option : categoryOptions) {
                if (rec.getAssetCategory().trim().equals(option.getItemValue().trim())) {
                    detailState.setCategoryName(option.getItemName());
                }
            }
        }
    }


    public void onBidClick(final View view) {
        // This guard runs before any network check, so a case that is not biddable never triggers
        // the lawyer status query.
        if (!detailState.isBiddable()) {
            ToastUtils.show("暂不能投标");
            return;
        }

        LawyerService.getInstance().checkLawyerStatus(getSwipeLayout(), new LawyerService.StatusCallback() {
            @Override
            public void onResult(String status) {
                // Status "3" opens the bid screen with the whole detail state as its argument. "0"
                // offers enrolment through the dialog, and other values only show the cannot-bid
                // toast.
                switch (status) {
                    case "3":
                        Router.getInstance()
                                .build("/famiao/case/tenderMerit")
                                .withObject("object", detailState)
                                .navigate();
                        break;
                    default:
                        if ("0".equals(status)) {
                            showEnterLibraryDialog(ActivityUtils.getActivity(view), status);
                        } else {
                            ToastUtils.show("暂不能投标");
                        }
                }
            }
        });
    }

    /**
     * The cancel button only dismisses the dialog. The confirm button shows a toast and navigates
     * to the route matching status "0", "1", "2" or "-1", then dismisses; other codes only
     * dismiss.
     */
    private void showEnterLibraryDialog(Activity activity, String status) {
        DialogHelper.showRedButtonAlert(
                activity,
                "您还未入库星橙",
                "入库星橙才能参与竞标，是否现在入库？",
                activity.getString(R.string.dialog_cancel),
                "立即入库", false, new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                }, new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        switch (status) {
                            case "0":
                                ToastUtils.show("入库星橙网后才能参加投标");
                                Router.getInstance()
                                        .build("/famiao/mine/enterFamiao")
                                        .navigate();
                                break;
                            case "1":
                                ToastUtils.show("请支付保证金");
                                Router.getInstance()
                                        .build("/famiao/cow/paymentOrder")
                                        .navigate();
                                break;
                            case "2":
                                ToastUtils.show("入库星橙通过后才可投标");
                                Router.getInstance()
                                        .build("/famiao/mine/infoAuditResult")
                                        .navigate();
                                break;
                            case "-1":
                                ToastUtils.show("入库星橙网后才能参加投标");
                                Router.getInstance()
                                        .build("/famiao/mine/enterFamiaoVerify")
                                        .navigate();

                                break;
                            default:
                        }

                        sweetAlertDialog.dismiss();
                    }
                });
    }

    public CaseDetailState getDetailState() {
        return detailState;
    }
}
