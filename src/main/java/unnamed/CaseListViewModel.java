/*
 * Backs a filterable, paged case list. Region, status and category filters are chosen through
 * pickers, and every change clears the list and queries the server again. Results are mapped into
 * CaseItem rows held in a list shared with the adapter. Load-more stays enabled until the server
 * reports the last page. Categories load once at construction, while region data is loaded on
 * demand.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalrirel.app.R;
import com.zalrirel.app.common.BaseSwipeToLoadListener;
import com.zalrirel.app.common.TagClickListener;
import com.zalrirel.app.common.ui.ListViewModel;
import com.zalrirel.app.module.lawcase.dataModel.receive.CaseRec;
import com.zalrirel.app.module.user.dataModel.receive.ConfigOptionsRec;
import com.zalrirel.app.network.api.CaseServer;
import com.quarolix.pn.views.PlaceholderLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CaseListViewModel extends ListViewModel {

    private String provinceCode;
    private String cityCode;
    private List<ConfigOptionsRec> categoryOptions = new ArrayList<>();
    /**
     * Fixed labels. showStatusPicker maps each one back to its status code by text, so renaming a
     * label requires changing that switch too.
     */
    private List<String> statusOptions=new ArrayList<>(Arrays.asList( "进行中" , "竞标结束" , "案件处理中" ,"已完成"));
    private String assetStatus;
    private String assetCategory;
    /**
     * Set only by the constructor and left alone by resetFilters, so the same keyword goes into
     * every query.
     */
    private String keyword;
    /**
     * Shared by reference with CaseListAdapter; it is cleared and refilled in place and never
     * replaced.
     */
    private List<CaseItem> caseItems;
    /**
     * The listener of the row bound last; CaseListAdapter makes one per row.
     */
    public CaseItemClickListener caseClickListener;

    public CaseListViewModel(String keyword) {
        this.keyword = keyword;
        caseItems = new ArrayList<>();
        pinnedItems.set(new CaseListAdapter(caseItems, this));
        loadCategories();
        // Retrying from the placeholder repeats the query with the current filters and paging.
        placeholderState = new PlaceholderLayout.OnPlaceholderListener() {
            @Override
            public void onRetry(View placeholderView) {
                loadCases();
            }
        };
        errorItems.set(new BaseSwipeToLoadListener() {
            @Override
            public void bindLayout(SwipeToLoadLayout swipeToLoadLayout) {
                setSwipeLayout(swipeToLoadLayout);
            }

            @Override
            public void refresh() {
                refreshSettings.refresh();
                loadCases();
            }

            @Override
            public void loadMore() {
                refreshSettings.loadMore();
                loadCases();
            }
        });
    }

    public void loadCases() {
        ApiClient.createService(CaseServer.class)
                .getAssetInfoList(provinceCode,cityCode,assetStatus,assetCategory,keyword,refreshSettings.getPage(), refreshSettings.getPageSize())
                .enqueue(new ApiCallback<ApiResponse<PageData<CaseRec>>>(getSwipeLayout(),visibility) {
                    @Override
                    public void handleSuccess(Call<ApiResponse<PageData<CaseRec>>> call, Response<ApiResponse<PageData<CaseRec>>> response) {
                        if (response.body() == null || response.body().getData() == null) {
                            // A reply without data turns load-more off, so the user cannot keep
                            // requesting further pages.
                            getSwipeLayout().setLoadMoreEnabled(false);
                            return;
                        }

                        bindCases(response.body().getData().getRows());
                        // Load-more remains on until the page data says it is over.
                        getSwipeLayout().setLoadMoreEnabled(!response.body().getData().isOver());
                    }
                });
    }

    /**
     * The keyword is not cleared, only the four picker filters.
     */
    public void resetFilters() {
        provinceCode = null;
        cityCode = null;
        assetStatus = null;
        assetCategory = null;
        refreshList();
    }


    private void refreshList() {
        // Clearing and notifying before the request empties the screen at once instead of leaving
        // old rows until the reply arrives.
        caseItems.clear();
        pinnedItems.get().notifyDataSetChanged();
        refreshSettings.refresh();
        loadCases();
    }


    private void bindCases(List<CaseRec> cases) {
        // On a refresh, the previous rows are dropped; otherwise the new rows are appended after
        // the existing ones, as for load-more.
        if (refreshSettings.isRefresh() && caseItems != null) caseItems.clear();
        if (cases == null) return;
        // The placeholder visibility changes only when both the reply and the current list are
        // empty.
        if (cases.isEmpty() && caseItems.isEmpty()) visibility.set(262);
        for (CaseRec rec : cases) {
            CaseItem item = new CaseItem();
            // Fields are mapped by the setters as named: caseNo gets the asset name, title the
            // evaluated amount, type the market amount, and lawyerName the record id. The click
            // listener later sends that id as the detail screen's uuid.
            item.setStatus(CaseStatusUtils.parseStatus(rec.getStatus()));
            item.setCaseNo(rec.getAssetName());
            item.setTitle(rec.getAssetEvaluateAmount());
            item.setType(rec.getAssetMarketAmount());
            item.setCreateDate(rec.getCreateTime());
            item.setLawyerName(rec.getId());
            caseItems.add(item);
        }

        pinnedItems.get().notifyDataSetChanged();
    }

    public void showStatusPicker(View view) {
        OptionPicker picker = new OptionPickerBuilder(view.getContext(), new OnOptionSelectListener() {
            @Override
            public void onOptionSelect(int option1, int option2, int option3, View view) {
                // The chosen label maps to a status code; for example, the third label 案件处理中 sets
                // assetStatus to "8". An unmatched label clears the status filter.
                String name=statusOptions.size()>0?statusOptions.get(option1):"";
                switch (name){
                    case "进行中":
                        assetStatus="4";
                        break;
                    case "竞标结束":
                        assetStatus="5";
                        break;
                    case "案件处理中" :
                        assetStatus="8";
                        break;
                    case "已完成":
                        assetStatus="9";
                        break;
                    default:
                        assetStatus=null;
                }
                refreshList();
            }

        })
                .setTitleText("选择案件状态")
                .setTitleColor(Color.BLACK)
                .setButtonColor(Color.BLACK)
                .setContentTextSize(20)
                .setCancelable(true)
                .build();
        picker.setPicker(statusOptions);
        picker.show();
    }

    public void showCategoryPicker(View view) {
        OptionPicker picker = new OptionPickerBuilder(view.getContext(), new OnOptionSelectListener() {
            @Override
            public void onOptionSelect(int option1, int option2, int option3, View view) {
                String name=categoryOptions.size()>0?categoryOptions.get(option1).getItemName():"";
                // assetCategory takes the chosen option's item value. If categories have not
                // arrived yet, the filter becomes null.
                assetCategory=categoryOptions.size()>0?categoryOptions.get(option1).getItemValue():null;

                refreshList();
            }

        })
                .setTitleText("选择案件类型")
                .setTitleColor(Color.BLACK)
                .setButtonColor(Color.BLACK)
                .setContentTextSize(20)
                .setCancelable(true)
                .build();
        picker.setPicker(categoryOptions);
        picker.show();
    }

    public void showRegionPicker(View view) {
        // If area data is missing, it is requested and the picker is not shown, so the user must
        // open it again once loading is done.
        if (AreaDataLoader.provinces.size() == 0 || AreaDataLoader.cities.size() == 0) {
            AreaDataLoader.loadAreas();
            return;
        }

        OptionPicker picker = new OptionPickerBuilder(view.getContext(), new OnOptionSelectListener() {
            @Override
            public void onOptionSelect(int option1, int option2, int option3, View v) {
                String tx = AreaDataLoader.provinces.size()>0?AreaDataLoader.provinces.get(option1).getPickerViewText():"";
                provinceCode =AreaDataLoader.provinces.size()>0? AreaDataLoader.provinces.get(option1).getCode():"";
                // Province and city codes come from option1 and option2, and the district column
                // is ignored. A province with no cities gives an empty city code.
                cityCode=AreaDataLoader.cities.size()>0&&AreaDataLoader.cities.get(option1).size()>0?AreaDataLoader.cities.get(option1).get(option2).getCode():"";
                LogUtils.error("city_code",provinceCode+cityCode);
                refreshList();
            }

        })
                .setTitleText("地区选择")
                .setTitleColor(Color.BLACK)
                .setButtonColor(Color.BLACK)
                .setContentTextSize(20)
                .setCancelable(true)
                .build();

        picker.setPicker(AreaDataLoader.provinces, AreaDataLoader.cities, AreaDataLoader.districts);
        picker.show();
    }

    private void loadCategories() {
        ApiClient.createService(CaseServer.class)
                .getAssetCategoryList()
                .enqueue(new ApiCallback<ApiResponse<List<ConfigOptionsRec>>>() {
                    @Override
                    public void handleSuccess(Call<ApiResponse<List<ConfigOptionsRec>>> call, Response<ApiResponse<List<ConfigOptionsRec>>> response) {
                        if (response.body() == null || response.body().getData() == null) return;
                        List<ConfigOptionsRec> list=response.body().getData();
                        categoryOptions.addAll(list);
                    }
                });
    }

    public class CaseItemClickListener extends TagClickListener {

        @Override
        public void onClick(View view) {
            // The tag is the CaseItem of the row this listener was made for; only taps on
            // case_item navigate.
            CaseItem item = (CaseItem) getTag();
            switch (view.getId()) {
                case R.id.case_item:
                    Router.getInstance()
                            .build("/famiao/case/caseDetail")
                            .withString("uuid", item.getLawyerName())
                            .navigate();
                    break;
                default:

            }
        }
    }
}
