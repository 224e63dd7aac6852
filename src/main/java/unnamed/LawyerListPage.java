/*
 * Pages through the lawyer list in a swipe-to-load list. Refresh and load-more both update
 * refreshSettings and then call loadLawyers, which asks the server for the current page and page
 * size. showLawyers turns each record into a HomeLawyerBean in the lawyers list held by the
 * adapter in pinnedItems, clearing the list first only on refresh. The placeholder retry reruns
 * the same request, and the response's isOver flag turns load-more off at the end.
 */
package unnamed;

import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalrirel.app.common.BaseSwipeToLoadListener;
import com.zalrirel.app.common.ui.ListViewModel;
import com.zalrirel.app.module.user.dataModel.receive.HomeLawyerBean;
import com.zalrirel.app.module.user.dataModel.receive.LawyerInfoRec;
import com.zalrirel.app.network.api.CaseServer;
import com.quarolix.pn.views.PlaceholderLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class LawyerListPage extends ListViewModel {

    private List<HomeLawyerBean> lawyers;

    public LawyerListPage() {
        super();
        lawyers = new ArrayList<>();

        // The adapter is given the lawyers list itself, so the edits in showLawyers plus
        // notifyDataSetChanged are enough to redraw.
        pinnedItems.set(new LawyerListAdapter(lawyers, this));
        errorItems.set(new BaseSwipeToLoadListener() {
            @Override
            public void bindLayout(SwipeToLoadLayout swipeToLoadLayout) {
                setSwipeLayout(swipeToLoadLayout);
            }

            @Override
            public void refresh() {
                // Calling refresh() first makes isRefresh() true when the response arrives, so
                // showLawyers replaces the rows instead of appending to them.
                refreshSettings.refresh();
                loadLawyers();
            }

            @Override
            public void loadMore() {
                refreshSettings.loadMore();
                loadLawyers();
            }
        });

        placeholderState = new PlaceholderLayout.OnPlaceholderListener() {
            @Override
            public void onRetry(View view) {
                // A retry uses whatever page refreshSettings currently holds.
                loadLawyers();
            }
        };
    }

    public void loadLawyers() {
        // The fixed first argument "3" is sent with every request, while page and page size come
        // from refreshSettings. The visibility holder is passed in, so the callback and
        // showLawyers share the same state.
        ApiClient.createService(CaseServer.class).getLawerListInfo("3", refreshSettings.getPage(), refreshSettings.getPageSize())
                .enqueue(new ApiCallback<ApiResponse<PageData<LawyerInfoRec>>>(getSwipeLayout(), visibility) {
                    @Override
                    public void handleSuccess(Call<ApiResponse<PageData<LawyerInfoRec>>> call, Response<ApiResponse<PageData<LawyerInfoRec>>> response) {
                        if (response.body() != null && response.body().getData().getRows() != null) {
                            showLawyers(response.body().getData().getRows());
                            // Load-more stays on until the server reports the last page; a missing
                            // body or row list also turns it off.
                            getSwipeLayout().setLoadMoreEnabled(!response.body().getData().isOver());
                        } else {
                            getSwipeLayout().setLoadMoreEnabled(false);
                        }
                    }
                });
    }

    private void showLawyers(List<LawyerInfoRec> lawyerList) {
        // On load-more the new page is appended after the rows already shown.
        if (refreshSettings.isRefresh() && lawyers != null) {
            lawyers.clear();
        }
        if (lawyerList != null) {
            // An empty page with no lawyers listed switches the visibility state. The loop then
            // adds nothing, but the adapter is still notified.
            if (lawyerList.isEmpty() && lawyers.isEmpty()) {
                visibility.set(262);
            }
            for (LawyerInfoRec lawyerInfoRec : lawyerList) {
                HomeLawyerBean lawyer = new HomeLawyerBean();
                lawyer.setRealName(lawyerInfoRec.getRealName());
                lawyer.setLawOfficeName(lawyerInfoRec.getLawOfficeName());
                lawyer.setCityText(lawyerInfoRec.getCityText());
                lawyer.setAvatarPhoto(lawyerInfoRec.getAvatarPhoto());
                lawyer.setLawerSubjectIdsText(lawyerInfoRec.getLawerSubjectIdsText());
                lawyers.add(lawyer);
            }
            pinnedItems.get().notifyDataSetChanged();
        }
    }
}
