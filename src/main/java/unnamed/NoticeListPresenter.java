/*
 * Lists the user's notices page by page, lets a row expand to show its content, and changes notice
 * state through a single batchSet call. Loading follows the swipe, retry and load-more path into
 * showNotices, which rebuilds TradeRecord rows in the list the adapter shares. The toolbar action
 * sends status "3", the swipe menu sends "1" for one notice, and collapsing an unread row sends
 * "2". Every status except "2" triggers a refresh and reload afterwards.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalrirel.app.R;
import com.zalrirel.app.common.BaseSwipeToLoadListener;
import com.zalrirel.app.common.DialogHelper;
import com.zalrirel.app.common.TagClickListener;
import com.zalrirel.app.common.ui.ListViewModel;
import com.zalrirel.app.module.user.dataModel.receive.MyNoticeRec;
import com.zalrirel.app.network.api.UserService;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.quarolix.pn.views.PlaceholderLayout;
import com.quarolix.pn.views.appbar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NoticeListPresenter extends ListViewModel {

    private SlideDeleteListBinding binding;
    /**
     * Context for the dialogs, for the swipe menu item, and for reading the menu width resource.
     */
    private Activity activity;

    /**
     * Shared with MyNoticeAdapter. Each TradeRecord carries a notice: orderNo is the title, remark
     * the content, status the read flag and avatarUrl the notice id.
     */
    private List<TradeRecord> notices;

    /**
     * The listener MyNoticeAdapter made for the row it bound last.
     */
    public NoticeClickListener clickListener;

    public NoticeListPresenter(SlideDeleteListBinding binding, Activity activity) {
        this.binding = binding;
        this.activity = activity;
        notices = new ArrayList<>();
        pinnedItems.set(new MyNoticeAdapter(notices, this));

        placeholderState = new PlaceholderLayout.OnPlaceholderListener() {
            @Override
            public void onRetry(View v) {
                loadNotices();
            }
        };

        errorItems.set(new BaseSwipeToLoadListener() {
            @Override
            public void loadMore() {
                refreshSettings.loadMore();
                loadNotices();
            }

            @Override
            public void refresh() {
                refreshSettings.refresh();
                loadNotices();
            }

            @Override
            public void bindLayout(SwipeToLoadLayout view) {
                setSwipeLayout(view);
            }
        });


        // The action only opens a confirm dialog; the request is sent from the dialog's confirm
        // button with a null id, so no single notice is named.
        binding.toolBar.addAction(new TitleBar.TextAction("全部已读") {
            @Override
            public void performAction(View v) {

                DialogHelper.showAlert(NoticeListPresenter.this.activity,
                        "将全部消息标记为已读？",
                        NoticeListPresenter.this.activity.getString(R.string.dialog_cancel),
                        NoticeListPresenter.this.activity.getString(R.string.dialog_confirm),
                        false,
                        new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismiss();

                            }
                        },
                        new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                markRead("3", null);
                                sweetAlertDialog.dismiss();
                            }
                        });
            }
        });


        // Each row gets one right-side menu item whose width is read from dimen_70_dp.
        binding.recyclerView.setSwipeMenuCreator((leftMenu, rightMenu, viewType) -> {
            int width = NoticeListPresenter.this.activity.getResources()
                    .getDimensionPixelSize(com.quarolix.pn.logic.R.dimen.dimen_70_dp);
            SwipeMenuItem item = new SwipeMenuItem(NoticeListPresenter.this.activity)
                    .setBackground(R.drawable.slide_delete_selector)
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(-1)
                    .setText("删除");

            rightMenu.addMenuItem(item);
        });

        binding.recyclerView.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge bridge) {
                bridge.closeMenu();
                // The adapter position indexes notices directly, which holds because the adapter
                // wraps this same list; the id sent is the one stored in avatarUrl.
                int position = bridge.getAdapterPosition();

                markRead("1", notices.get(position).getAvatarUrl());
            }
        });

    }

    private void loadNotices() {
        ApiClient.createService(UserService.class).getMyMessage(refreshSettings.getPage(), refreshSettings.getPageSize())
                .enqueue(new ApiCallback<ApiResponse<PageData<MyNoticeRec>>>(getSwipeLayout(), visibility) {
                    @Override
                    public void handleSuccess(Call<ApiResponse<PageData<MyNoticeRec>>> call, Response<ApiResponse<PageData<MyNoticeRec>>> response) {

                        // The body and its data are read directly, so every successful response
                        // must carry both; load-more then follows the data's over flag.
                        showNotices(response.body().getData().getRows());

                        getSwipeLayout().setLoadMoreEnabled(!response.body().getData().isOver());

                    }
                });
    }

    /**
     * Clears only on refresh and appends otherwise; a null page adds nothing.
     */
    private void showNotices(List<MyNoticeRec> questionRecs) {
        if (refreshSettings.isRefresh() && notices != null) {
            notices.clear();
        }
        if (questionRecs != null) {

            // This check runs before the loop appends. It fires only when a refresh returns no
            // rows, or when a load-more returns none while the list is already empty.
            if (questionRecs.isEmpty() && notices.isEmpty()) visibility.set(262);

            TradeRecord item;
            for (MyNoticeRec questionRec : questionRecs) {
                item = new TradeRecord();
                item.setOrderNo(questionRec.getTitle());
                item.setRemark(questionRec.getContent());
                item.setStatus(questionRec.getReadFlag());
                item.setAvatarUrl(questionRec.getId());

                item.setCreateTime(questionRec.getCreateTime());

                notices.add(item);

            }
        }
        // Runs even for a null page, so a refresh that cleared the list is redrawn.
        pinnedItems.get().notifyDataSetChanged();
    }

    private void markRead(final String status, final String id) {

        ApiClient.createService(UserService.class).batchSet(status, id)
                .enqueue(new ApiCallback<ApiResponse>() {
                    @Override
                    public void handleSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {

                        // a single notice marked as read ("2") is already updated locally
                        if (!status.equals("2")) {
                            // Setting refresh before loading makes showNotices clear the list
                            // before it adds the returned rows.
                            refreshSettings.refresh();
                            loadNotices();
                        }

                    }
                });

    }


    public class NoticeClickListener extends TagClickListener {

        @Override
        public void onClick(View v) {

            TradeRecord item = (TradeRecord) getTag();

            // Looks the views up inside the clicked view, so v must be the row that contains
            // view_content and img_top.
            TextView contentView = (TextView) v.findViewById(R.id.view_content);
            ImageView imageArrow = (ImageView) v.findViewById(R.id.img_top);
            if (contentView.getVisibility() == View.VISIBLE) {
                contentView.setVisibility(View.GONE);
                imageArrow.setImageResource(R.mipmap.down_icon);
                // Only collapsing an unread row (status 0) marks it read. Its status becomes 1 and
                // the list is redrawn at once, then "2" is sent, which markRead handles without a
                // reload; expanding a row never sends anything.
                if (item.getStatus() == 0) {
                    item.setStatus(1);
                    pinnedItems.get().notifyDataSetChanged();
                    markRead("2", item.getAvatarUrl());
                }
            } else {
                contentView.setVisibility(View.VISIBLE);
                imageArrow.setImageResource(R.mipmap.top_icon);
            }
        }
    }


}
