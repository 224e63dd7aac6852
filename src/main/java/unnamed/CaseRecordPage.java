/*
 * Lists the handling log of one case in pages and opens a route for adding a record to it. The
 * constructor wires row binding, retry and swipe handlers that all end in loadRecords; refresh and
 * load-more update refreshSettings first so the request and addRecords agree on the page.
 * loadRecords asks CaseServer for the caseId's rows, and addRecords maps each row to a
 * NamedTimeItem.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalrirel.app.R;
import com.zalrirel.app.common.BaseSwipeToLoadListener;
import com.zalrirel.app.common.ui.BindingListViewModel;
import com.zalrirel.app.common.ui.ListViewModel;
import com.zalrirel.app.module.user.dataModel.receive.CaseRecordItemRec;
import com.zalrirel.app.network.api.CaseServer;
import com.quarolix.pn.views.PlaceholderLayout;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CaseRecordPage extends ListViewModel {

	/**
	 * Sent with every request and passed on to the add-record route.
	 */
	private String caseId;

	public CaseRecordPage(String caseId) {
		this.caseId = caseId;

		BindingListViewModel<NamedTimeItem> listModel = new BindingListViewModel<NamedTimeItem>() {
			@Override
			protected void bindItem(ItemBinder itemBinder, int position,
					NamedTimeItem t) {
				itemBinder.set(47, R.layout.case_record_item).setOnItemClickListener(
						new ItemBinder.ItemClickListener() {
							@Override
							public void onItemClick(View view, int position) {
								// Tapping a row flips its content between shown and hidden and
								// swaps the arrow icon to match; the state lives only in that
								// row's views.
								TextView v = (TextView) view
										.findViewById(R.id.view_content);
								ImageView img = (ImageView) view
										.findViewById(R.id.img_top);
								if (v.getVisibility() == View.VISIBLE) {
									v.setVisibility(View.GONE);
									img.setImageResource(R.mipmap.down_icon);
								} else {
									v.setVisibility(View.VISIBLE);
									img.setImageResource(R.mipmap.top_icon);
								}
							}
						});
			}
		};
		listModel.useDefaultOffset = false;
		items.set(listModel);

		placeholderState = new PlaceholderLayout.OnPlaceholderListener() {
			@Override
			public void onRetry(View paramView) {
				loadRecords();
			}
		};

		errorItems.set(new BaseSwipeToLoadListener() {
			@Override
			public void bindLayout(SwipeToLoadLayout swipeLayout) {
				setSwipeLayout(swipeLayout);
			}

			@Override
			public void refresh() {
				refreshSettings.refresh();
				loadRecords();
			}

			@Override
			public void loadMore() {
				refreshSettings.loadMore();
				loadRecords();
			}
		});
	}

	public void addRecord(View view) {
		// The case id travels under the "id" key.
		Router.getInstance().build("/famiao/case/addCaseRecord").withString("id", caseId).navigate();
	}

	public void loadRecords() {
		// The callback also receives visibility. Rows are added only from a non-null data object,
		// so a response without data leaves the list unchanged.
		ApiClient.createService(CaseServer.class).myAssetHandleLog(caseId, refreshSettings.getPage(),refreshSettings.getPageSize())
				.enqueue(
						new ApiCallback<ApiResponse<PageData<CaseRecordItemRec>>>(
								getSwipeLayout(), visibility) {

							@Override
							public void handleSuccess(
									Call<ApiResponse<PageData<CaseRecordItemRec>>> call,
									Response<ApiResponse<PageData<CaseRecordItemRec>>> response) {
								if (response.body().getData() != null) {
									addRecords(response.body().getData().getRows());
								}
							}
						});
	}

	private void addRecords(List<CaseRecordItemRec> cases) {
		// A refresh clears the old rows before the new page is added, while load-more keeps them.
		// Example: with 10 rows shown, a load-more returning 4 gives 14.
		if (refreshSettings.isRefresh() && items.get().items != null)
			items.get().items.clear();
		if (cases != null) {

			// Only when no rows are listed, so an empty load-more page keeps the list.
			if (cases.isEmpty() && (items.get().items == null || items.get().items.isEmpty())) {
				// no-data placeholder state
				visibility.set(262);
			}

			for (CaseRecordItemRec rec : cases) {
				NamedTimeItem item = new NamedTimeItem();
				// The result text becomes the name and the creation time becomes the time.
				item.setName(rec.getResult());
				item.setTime(rec.getCreateTime());
				items.get().items.add(item);
			}
		}

	}

}
