/*
 * List view model for a paged notice feed. The constructor wires up the NoticeAdapter, a
 * placeholder retry, and a swipe listener whose refresh and load-more update the paging settings
 * before calling loadNotices. loadNotices asks HomeServer.getSection for the current page. On
 * success, showNotices maps each NoticeItemRec into a TradeRecord and redraws the list, and
 * load-more stays enabled until the response reports the last page. OpenNoticeClickListener,
 * attached to each row by the adapter, opens a web view for the tapped notice.
 */
package unnamed;

import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalrirel.app.R;
import com.zalrirel.app.common.AppEnvironment;
import com.zalrirel.app.common.BaseSwipeToLoadListener;
import com.zalrirel.app.common.TagClickListener;
import com.zalrirel.app.common.ui.ListViewModel;
import com.zalrirel.app.module.user.dataModel.receive.NoticeItemRec;
import com.zalrirel.app.network.api.HomeServer;
import com.quarolix.pn.views.PlaceholderLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class NoticeFragment extends ListViewModel {

    /**
     * The adapter shares this list by reference, so changes here appear after
     * notifyDataSetChanged.
     */
    private List<TradeRecord> notices = new ArrayList<>();

    public NoticeFragment() {
        pinnedItems.set(new NoticeAdapter(notices, this));
        placeholderState = new PlaceholderLayout.OnPlaceholderListener() {
            @Override
            public void onRetry(View view) {
                loadNotices();
            }
        };
        errorItems.set(new BaseSwipeToLoadListener() {
            @Override
            public void bindLayout(SwipeToLoadLayout swipeToLoadLayout) {
                setSwipeLayout(swipeToLoadLayout);
            }

            @Override
            public void refresh() {
                // The paging settings are updated before loading, so getPage and isRefresh reflect
                // the action in progress.
                refreshSettings.refresh();
                loadNotices();
            }

            @Override
            public void loadMore() {
                refreshSettings.loadMore();
                loadNotices();
            }
        });
    }


    private void loadNotices() {
        ApiClient.createService(HomeServer.class)
                .getSection("famiao_class", "2", refreshSettings.getPage(), refreshSettings.getPageSize())
                .enqueue(new ApiCallback<ApiResponse<PageData<NoticeItemRec>>>(getSwipeLayout(), visibility) {
                    @Override
                    public void handleSuccess(Call<ApiResponse<PageData<NoticeItemRec>>> call, Response<ApiResponse<PageData<NoticeItemRec>>> response) {
                        // Expects a body with data, but rows may still be null, a case that
                        // showNotices handles.
                        List<NoticeItemRec> rows = response.body().getData().getRows();
                        showNotices(rows);
                        getSwipeLayout().setLoadMoreEnabled(!response.body().getData().isOver());
                    }
                });
    }

    private void showNotices(List<NoticeItemRec> rows) {
        // A refresh drops the old notices, while load-more keeps them and appends the new page.
        if (refreshSettings.isRefresh() && notices != null) {
            notices.clear();
        }

        // Null rows add nothing, but the list is still redrawn, as a refresh may have cleared it.
        // Empty rows with no notices listed switch to the placeholder state.
        if (rows != null) {
            if (rows.isEmpty() && notices.isEmpty()) {
                // 列表为空时的占位状态
                visibility.set(262);
            }

            for (NoticeItemRec row : rows) {
                TradeRecord notice = new TradeRecord();
                // Fields are mapped by position, not meaning: title into orderNo, content into
                // remark, remark into phone, picture path into address, id into avatarUrl, content
                // words into code. NoticeAdapter and OpenNoticeClickListener read them back the
                // same way.
                notice.setOrderNo(row.getTitle());
                notice.setRemark(row.getContent());
                notice.setPhone(row.getRemark());
                notice.setAddress(row.getPicPath());
                notice.setCreateTime(row.getCreateTime());

                notice.setAvatarUrl(row.getId());
                notice.setCode(row.getContentWords());
                notices.add(notice);
            }
        }
        pinnedItems.get().notifyDataSetChanged();
    }

    public class OpenNoticeClickListener extends TagClickListener {
        @Override
        public void onClick(View v) {
            // The record comes from the tag set in NoticeAdapter.bindNotice.
            TradeRecord notice = (TradeRecord) getTag();
            // Only the notice id, read from avatarUrl, is signed and sent as postData; TreeMap
            // keeps the parameters in key order.
            TreeMap params = new TreeMap<>();
            params.put("id", notice.getAvatarUrl());
            // The route gets the classroom title, the detail page URL under webBaseUrl, resInt -1
            // and a fixed title.
            Router.getInstance().build("/famiao/common/webView")
                    .withString("title", AppContext.getContext().getString(R.string.famiao_classroom))
                    .withString("url", AppEnvironment.webBaseUrl + "/#/website/famiaoClassDetails")
                    .withInt("resInt", -1)
                    .withBoolean("titleFixed", true)
                    .withString("postData", RequestSigner.getInstance().signParams(params))
                    .navigate();
        }
    }

}
