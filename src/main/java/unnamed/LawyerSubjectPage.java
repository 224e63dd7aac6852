/*
 * Lets the user pick up to three subject areas from a server list and returns them to the calling
 * activity. loadSubjects fills allSubjects and hands it to the adapter; taps call toggleSubject,
 * which keeps each item's selected flag and selectedSubjects in step. confirmSelection joins the
 * ids and the names with commas into two result extras and finishes with result code 1234.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zalrirel.app.common.ui.ListViewModel;
import com.zalrirel.app.module.user.dataModel.receive.ConfigOptionsRec;
import com.zalrirel.app.network.api.UserService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class LawyerSubjectPage extends ListViewModel {

    /**
     * Holds every loaded item and is the list the adapter shows; selectedSubjects holds the picked
     * subset in tap order.
     */
    private List<SelectableItem> allSubjects = new ArrayList<>();
    private List<SelectableItem> selectedSubjects = new ArrayList<>();

    private BusinessAreaAdapter subjectAdapter;


    public LawyerSubjectPage() {

        ItemBinder.ItemClickListener itemClickListener = new ItemBinder.ItemClickListener(){

            @Override
            public void onItemClick(View view, int position) {
                toggleSubject(position);
            }
        };

        subjectAdapter = new BusinessAreaAdapter(itemClickListener);

        // The request starts as soon as the page is built.
        loadSubjects();
    }


    /**
     * Only the item at position changes; the loop just finds it. Deselecting removes the item from
     * selectedSubjects, and selecting is refused once three are held, since size() > 2 means 3.
     * Example: with 3 selected, a fourth tap shows the toast and changes nothing. notifyChange
     * runs in every case.
     */
    private void toggleSubject(int position) {

        for (int index = 0; index < subjectAdapter.items.size(); index++) {

            if (position == index) {
                if (subjectAdapter.items.get(index).isSelected()) {

                    subjectAdapter.items.get(index).setSelected(false);
                    selectedSubjects.remove(subjectAdapter.items.get(position));
                } else {

                    if (selectedSubjects.size() > 2) {
                        ToastUtils.show("最多只能选择3项");
                    } else {
                        subjectAdapter.items.get(index).setSelected(true);

                        selectedSubjects.add(subjectAdapter.items.get(position));
                    }
                }
            }
        }
        subjectAdapter.notifyChange();

    }

    private void loadSubjects() {
        ApiClient.createService(UserService.class)
                .getLawerLawerSubjectIds().enqueue(new ApiCallback<ApiResponse<List<ConfigOptionsRec>>>() {
            @Override
            public void handleSuccess(Call<ApiResponse<List<ConfigOptionsRec>>> call, Response<ApiResponse<List<ConfigOptionsRec>>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    for (ConfigOptionsRec rec : response.body().getData()) {
                        SelectableItem item = new SelectableItem();
                        item.setName(rec.getItemName());
                        item.setIdNumber(rec.getItemValue());
                        allSubjects.add(item);
                    }
                    // The adapter gets allSubjects itself, so the items toggled through the
                    // adapter are the same objects kept in selectedSubjects.
                    subjectAdapter.setItems(allSubjects);
                }
            }
        });

    }

    public void confirmSelection(View view) {
        if (selectedSubjects.size() == 0) {
            ToastUtils.show("请选择业务领域");
        } else {
            // Each entry is followed by a comma and the last one is cut off; example: ids 3 and 7
            // give "3,7". The list is non-empty here, so each string ends in a comma to drop.
            String selectedItems = "";
            String lawerSubject = "";
            for (SelectableItem item : selectedSubjects) {
                selectedItems += item.getIdNumber() + ",";
                lawerSubject += item.getName() + ",";
            }
            final Activity parentActivity = ActivityUtils.getActivity(view);
            Intent i = new Intent();
            i.putExtra("lawerSubjectIds",
                    selectedItems.substring(0, selectedItems.length() - 1));
            i.putExtra("lawerSubject", lawerSubject.substring(0, lawerSubject.length() - 1));

            // 1234 is the result code the caller has to check to read both extras.
            parentActivity.setResult(1234, i);
            parentActivity.finish();
        }
    }

    public BusinessAreaAdapter getSubjectAdapter() {
        return subjectAdapter;
    }
}
