/*
 * Fetches a user's invited list page by page into the base class's item collection, laid out in
 * two columns. Only the swipe listener triggers loading. Refresh or load-more first updates
 * refreshSettings, then loadInvited requests that page and showInvited merges the rows.
 */
package unnamed;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalrirel.app.common.BaseSwipeToLoadListener;
import com.zalrirel.app.common.ui.ListViewModel;
import com.zalrirel.app.module.user.dataModel.receive.MyInvitedItemRec;
import com.zalrirel.app.network.api.MineService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class InvitedListPresenter extends ListViewModel {

    private String userId;

    public InvitedListPresenter(String userId) {
        this.userId = userId;

        items.get().columnCount = 2;
        errorItems.set(new BaseSwipeToLoadListener() {
            @Override
            public void loadMore() {
                refreshSettings.loadMore();
                loadInvited();
            }

            @Override
            public void refresh() {
                refreshSettings.refresh();
                loadInvited();
            }

            @Override
            public void bindLayout(SwipeToLoadLayout view) {
                setSwipeLayout(view);
            }
        });
    }

    private void loadInvited() {

        // Only the page number is sent with the user id; no page size is passed.
        ApiClient.createService(MineService.class).getInvitedList(userId, refreshSettings.getPage())
                .enqueue(new ApiCallback<ApiResponse<ListResponse<MyInvitedItemRec>>>(getSwipeLayout(), visibility) {
                    @Override
                    public void handleSuccess(Call<ApiResponse<ListResponse<MyInvitedItemRec>>> call, Response<ApiResponse<ListResponse<MyInvitedItemRec>>> response) {

                        // The body and its data are read directly, so every successful response
                        // must carry both. Load-more stays on until the data reports it is over.
                        showInvited(response.body().getData().getList());
                        getSwipeLayout().setLoadMoreEnabled(!response.body().getData().isOver());

                    }
                });
    }


    /**
     * Clears the items only on refresh. An empty page with no rows listed sets visibility to 262.
     * list must not be null.
     */
    private void showInvited(List<MyInvitedItemRec> list) {

        if (refreshSettings.isRefresh() && items.get().items != null) {
            items.get().items.clear();
        }
        // When items is null nothing is stored, and the empty check below then treats the list as
        // empty.
        if (items.get().items != null) {
            items.get().items.addAll(list);
        }
        if (list.isEmpty() && (items.get().items == null || items.get().items.isEmpty())) visibility.set(262);
    }
}
