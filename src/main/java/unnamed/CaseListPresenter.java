/*
 * Loads a lawyer's cases page by page into a list shared with MyCaseAdapter, and handles clicks on
 * case rows. Swipe refresh, load-more and the placeholder's retry all go through loadCases.
 * loadCases takes the page from refreshSettings and passes the rows to showCases, which uses the
 * same settings to decide whether to clear first. Row clicks open detail or record screens, or a
 * confirm dialog that calls finishCase; finishCase reloads the list on success.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalrirel.app.R;
import com.zalrirel.app.common.BaseSwipeToLoadListener;
import com.zalrirel.app.common.DialogHelper;
import com.zalrirel.app.common.TagClickListener;
import com.zalrirel.app.common.ui.ListViewModel;
import com.zalrirel.app.module.lawcase.dataModel.receive.CaseRec;
import com.zalrirel.app.network.api.CaseServer;
import com.quarolix.pn.views.PlaceholderLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CaseListPresenter extends ListViewModel {

    /**
     * Sent as the query key in loadCases and also copied into every row's status.
     */
    private int lawyerId;

    /**
     * The same instance the adapter renders; this class only clears it and appends to it, then
     * notifies the adapter.
     */
    private List<CaseItem> cases;

    /**
     * The listener MyCaseAdapter made for the row it bound last.
     */
    public CaseClickListener clickListener;

    public CaseListPresenter(int lawyerId) {
        this.lawyerId = lawyerId;
        cases = new ArrayList<>();
        pinnedItems.set(new MyCaseAdapter(cases, this));

        placeholderState = new PlaceholderLayout.OnPlaceholderListener() {
            @Override
            public void onRetry(View v) {
                loadCases();
            }
        };

        // Each gesture first switches refreshSettings to refresh or load-more; showCases reads
        // that mode later to decide whether to clear the list.
        errorItems.set(new BaseSwipeToLoadListener() {
            @Override
            public void loadMore() {
                refreshSettings.loadMore();
                loadCases();
            }

            @Override
            public void refresh() {
                refreshSettings.refresh();
                loadCases();
            }

            @Override
            public void bindLayout(SwipeToLoadLayout view) {
                // loadCases' callback calls setLoadMoreEnabled on the stored layout, so the layout
                // must be bound before a response arrives.
                setSwipeLayout(view);
            }
        });
    }

    public void loadCases() {

        ApiClient.createService(CaseServer.class).getLawerProjectOrder(String.valueOf(lawyerId),
                refreshSettings.getPage(), refreshSettings.getPageSize())
                .enqueue(new ApiCallback<ApiResponse<PageData<CaseRec>>>(getSwipeLayout(), visibility) {
                    @Override
                    public void handleSuccess(Call<ApiResponse<PageData<CaseRec>>> call, Response<ApiResponse<PageData<CaseRec>>> response) {

                        if (response.body() != null && response.body().getData() != null) {
                            showCases(response.body().getData().getRows());
                            // Load-more stays enabled only while the page data reports it is not
                            // over. A missing body or data switches load-more off and leaves the
                            // rows as they were.
                            getSwipeLayout().setLoadMoreEnabled(!response.body().getData().isOver());
                        } else {

                            getSwipeLayout().setLoadMoreEnabled(false);
                        }

                    }
                });
    }

    private void showCases(List<CaseRec> caseRecs) {
        // On refresh the old rows are dropped before the new page is added; on load-more the new
        // rows are appended to the old ones.
        if (refreshSettings.isRefresh() && cases != null) {
            cases.clear();
        }
        if (caseRecs != null) {

            // An empty page with no rows listed sets visibility to 262, and the adapter is still
            // notified.
            if (caseRecs.isEmpty() && cases.isEmpty()) visibility.set(262);

            CaseItem item;
            for (CaseRec caseRec : caseRecs) {
                item = new CaseItem();
                // Row fields are filled from differently named record fields. caseNo holds the
                // asset name, title and type hold the evaluated and market amounts, and lawyerName
                // holds the record id that the click handlers pass on.
                item.setStatus(lawyerId);
                item.setCaseNo(caseRec.getAssetName());
                item.setTitle(caseRec.getAssetEvaluateAmount());
                item.setType(caseRec.getAssetMarketAmount());
                item.setCreateDate(caseRec.getCreateTime());
                item.setLawyerName(caseRec.getId());
                // The parsed stage picks what the apply button does in CaseClickListener;
                // stageText holds the record's reason, which the stage 3 dialog shows.
                item.setStage(CaseStatusUtils.parseStatus(caseRec.getAssetStatus()));
                item.setStageText(caseRec.getReason());
                item.setFee(caseRec.getServiceAmount());
                cases.add(item);
            }
        }
        // Also when caseRecs is null, as a refresh may have cleared the list.
        pinnedItems.get().notifyDataSetChanged();
    }

    private void showConfirmDialog(final String caseNo, Activity activity, String content, String okBtnText) {
        // Cancel only closes the dialog. Confirm starts finishCase for caseNo and then closes the
        // dialog.
        DialogHelper.showAlert(activity, content, "取消", okBtnText, false, new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        }, new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                finishCase(caseNo);
                sweetAlertDialog.dismiss();
            }
        });
    }

    private void finishCase(String caseNo) {
        ApiClient.createService(CaseServer.class).finishAsset(caseNo)
                .enqueue(new ApiCallback<ApiResponse>() {
                    @Override
                    public void handleSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                        // Reloads only when data is exactly Boolean.TRUE. The reload uses whatever
                        // page and mode refreshSettings already holds, because it is not reset
                        // here.
                        if (response.body() != null && Boolean.TRUE.equals(response.body().getData())) {
                            ToastUtils.show(response.body().getMessage());
                            loadCases();
                        }
                    }
                });
    }

    public class CaseClickListener extends TagClickListener {

        @Override
        public void onClick(View v) {
            // The tag is the CaseItem the adapter bound to this listener, so any other tag type
            // fails the cast.
            CaseItem item = (CaseItem) getTag();

            switch (v.getId()) {

                // Each route passes the row's lawyerName, which holds the record id, as uuid or
                // id. case_add opens the same record list as case_record, with isAdd set to true.
                case R.id.case_item:
                    Router.getInstance().build("/famiao/case/caseDetail")
                            .withString("uuid", item.getLawyerName())
                            .navigate();
                    break;
                case R.id.case_record:
                    Router.getInstance().build("/famiao/case/caseRecordList")
                            .withString("id", item.getLawyerName())
                            .navigate();
                    break;
                case R.id.case_add:
                    Router.getInstance().build("/famiao/case/caseRecordList")
                            .withString("id", item.getLawyerName())
                            .withBoolean("isAdd", true)
                            .navigate();
                    break;
                case R.id.case_apply:
                    // Stage 0 asks for confirmation, stage 1 only shows a toast, and stage 3 asks
                    // again with the stage text inside the message; any other stage does nothing.
                    switch (item.getStage()) {
                        case 0:
                            showConfirmDialog(item.getLawyerName(),UserUtils.getCurrentActivity(), "是否确认申请结案？", "确定");
                            break;
                        case 1:
                            ToastUtils.show("请等待审核结果");
                            break;
                        case 3:
                            showConfirmDialog(item.getLawyerName(),UserUtils.getCurrentActivity(),
                                    "您的结案审核失败（" + item.getStageText() + "），是否重新申请结案？", "申请结案");
                            break;
                    }
                    break;
            }
        }
    }
}
