/*
 * Backs a paged list of asset records with a payment-type filter. The constructor wires a list
 * model, a placeholder retry handler and a swipe listener, and each of these ends in loadAssets;
 * refresh and load-more first update refreshSettings so the request carries the matching page.
 * loadAssets sends the current paymentType with the page and page size, and addAssets turns each
 * MyAssetRec into an AmountItem added to the shared list. showFilterDialog changes paymentType,
 * clears the list and reloads after refreshSettings.refresh().
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalrirel.app.R;
import com.zalrirel.app.common.BaseSwipeToLoadListener;
import com.zalrirel.app.common.ui.BindingListViewModel;
import com.zalrirel.app.common.ui.ListViewModel;
import com.zalrirel.app.module.user.dataModel.receive.MyAssetRec;
import com.zalrirel.app.network.api.PaymentService;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.quarolix.pn.views.PlaceholderLayout;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AssetListPage extends ListViewModel {

    /**
     * Held so the filter dialog can write the chosen label into headerText.
     */
    private MineAssetListActBinding binding;


    /**
     * Filter code sent with every request; it starts at "0" and only showFilterDialog changes it.
     */
    private String paymentType = "0";

    public AssetListPage(MineAssetListActBinding binding) {
        this.binding = binding;

        BindingListViewModel<AmountItem> listModel = new BindingListViewModel<AmountItem>() {
            @Override
            protected void bindItem(ItemBinder itemBinder, int position, AmountItem item) {
                // Every row uses asset_list_item and gets its click listener from
                // getBindingHelper().
                itemBinder.set(47, R.layout.asset_list_item)
                        .setOnItemClickListener(getBindingHelper());
            }
        };
        listModel.useDefaultOffset = false;
        items.set(listModel);

        // Retry repeats the request with the current page and filter and does not touch
        // refreshSettings.
        placeholderState = new PlaceholderLayout.OnPlaceholderListener() {
            @Override
            public void onRetry(View paramView) {
                loadAssets();
            }
        };

        // refreshSettings is updated before loadAssets so the page read for the request, and
        // isRefresh read later in addAssets, match the gesture that started the load.
        errorItems.set(new BaseSwipeToLoadListener() {
            @Override
            public void bindLayout(SwipeToLoadLayout swipeLayout) {
                setSwipeLayout(swipeLayout);
            }

            @Override
            public void refresh() {
                refreshSettings.refresh();
                loadAssets();
            }

            @Override
            public void loadMore() {
                refreshSettings.loadMore();
                loadAssets();
            }
        });
    }

    public void loadAssets() {

        // The swipe layout goes to the callback, and handleSuccess turns load-more on only while
        // the server's isOver flag is false, so a last page stops further load-more gestures.
        ApiClient.createService(PaymentService.class).getAssetsDetail(
                paymentType,refreshSettings.getPage(),refreshSettings.getPageSize()
        ).enqueue(new ApiCallback<ApiResponse<ListResponse<MyAssetRec>>>(
                getSwipeLayout(), null) {
            @Override
            public void handleSuccess(Call<ApiResponse<ListResponse<MyAssetRec>>> call, Response<ApiResponse<ListResponse<MyAssetRec>>> response) {
                // With no body or no data nothing is added and load-more is switched off, so the
                // user cannot keep asking for pages.
                if (response.body() == null || response.body().getData() == null) {
                    getSwipeLayout().setLoadMoreEnabled(false);
                    return;
                } else {
                    addAssets(response.body().getData().getList());
                    getSwipeLayout().setLoadMoreEnabled(!response.body().getData().isOver());
                }


            }
        });
    }

    /**
     * On a refresh the old rows are dropped first, so the response replaces the list, while
     * load-more responses append. A null list leaves the rows as they are. Example: a refresh
     * returning 3 records leaves exactly 3 items, and a following load-more returning 2 gives 5.
     */
    private void addAssets(List<MyAssetRec> cases) {
        if (refreshSettings.isRefresh() && items.get().items != null)
            items.get().items.clear();
        if (cases != null) {

            // This happens only when no rows are shown at all. The loop below then adds nothing.
            if (cases.isEmpty() && items.get().items.isEmpty()) {
                // no-data placeholder state
                visibility.set(262);
            }

            for (MyAssetRec rec : cases) {
                AmountItem item = new AmountItem();
                // Fields map across as payments type to type, account type to title, creation time
                // to remark and money to amount.
                item.setType(rec.getPaymentsType());
                item.setTitle(rec.getAccountType());
                item.setRemark(rec.getCreateTime());
                item.setAmount(rec.getMoney());
                items.get().items.add(item);
            }
        }

    }


    public void showFilterDialog(View view) {

        // The activity found from the view is used both to build the dialog and to read colours.
        final FragmentActivity parentActivity = (FragmentActivity) ActivityUtils.getActivity(view);

        final String[] filterItems = {"全部", "支出", "收入"};
        new com.mylhyl.circledialog.CircleDialog.Builder(parentActivity).configDialog(new DialogParamsCallback() {
            @Override
            public void onConfig(DialogParams params) {
                params.animStyle = R.style.bottom_menu_animation;
            }
        })
                .setTitle("选择方式").setTitleColor(parentActivity.getResources()
                .getColor(R.color.home_main)).
                setItems(filterItems, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent,
                                            View view, int position, long id) {

                        // The clicked position indexes filterItems, so the header shows the label
                        // the user picked.
                        binding.headerText.setText(filterItems[position]);
                        // Clearing here empties the list at once, before the new request answers.
                        if(items.get().items != null){
                            items.get().items.clear();
                        }
                        // filter codes: 0 = all, 2 = expenses, 1 = income
                        if(position ==0){
                            paymentType = "0";
                        }else if(position ==1){
                            paymentType = "2";
                        }else{
                            paymentType = "1";
                        }
                        // refresh() runs before loading so addAssets treats the response as a
                        // replacement and not an append.
                        refreshSettings.refresh();
                        loadAssets();


                    }

                }).setNegative("取消", null).configNegative(new ButtonParamsCallback() {
            @Override
            public void onConfig(ButtonParams params) {
                params.textColor = parentActivity.getResources().getColor(R.color.home_main);
            }
        })
                .show();
    }
}
