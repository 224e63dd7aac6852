/*
 * Backs an asset application form. The constructor creates the form model and starts an
 * asynchronous fetch of asset categories. The two picker methods write the chosen category and
 * gender into the form, and submit validates the form and posts it. The category's name goes into
 * the form's content, and its value is kept in assetCategoryValue, so both must come from the same
 * selection. If the category picker opens before the fetch returns, it shows an empty list.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.zalrirel.app.module.user.dataModel.receive.ConfigOptionsRec;
import com.zalrirel.app.module.user.dataModel.submit.AssetSub;
import com.zalrirel.app.network.api.CaseServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AssetApplyPresenter {

    /**
     * Filled by loadAssetCategories and handed to the picker as is, so the picker's options1 index
     * points straight into this list.
     */
    private List<ConfigOptionsRec> assetCategories = new ArrayList<>();
    private List<String> genders = new ArrayList(Arrays.asList("男", "女"));
    /**
     * Item value of the picked category, sent with the submission; it stays null until a pick is
     * made from a non-empty list.
     */
    private String assetCategoryValue;

    private InfoCardViewModel form;

    public AssetApplyPresenter() {
        this.form = new InfoCardViewModel();

        loadAssetCategories();
    }

    public void showAssetCategoryPicker(View v) {
        OptionPicker picker = new OptionPickerBuilder(v.getContext(), new OnOptionSelectListener() {
            @Override
            public void onOptionSelect(int options1, int option2, int options3, View v) {

                // With an empty list no index is valid, so the name falls back to "" and the value
                // to null; the empty content then stops submit at its first check.
                String assetCategory = assetCategories.size() > 0 ? assetCategories.get(options1).getItemName() : "";
                assetCategoryValue = assetCategories.size() > 0 ? assetCategories.get(options1).getItemValue() : null;
                form.setContent(assetCategory);
            }
        }).setTitleText("选择反馈类型").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
        picker.setPicker(assetCategories);
        picker.show();
    }

    public void showGenderPicker(View v) {
        OptionPicker picker = new OptionPickerBuilder(v.getContext(), new OnOptionSelectListener() {
            @Override
            public void onOptionSelect(int options1, int option2, int options3, View v) {

                String gender = genders.size() > 0 ? genders.get(options1) : "";
                form.setSubtitle(gender);
            }
        }).setTitleText("选择性别").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
        picker.setPicker(genders);
        picker.show();
    }

    public void submit(final View v) {
        // Checks run in the order category, contact (footer), then basic info (extra); only the
        // first failing check shows a toast, and nothing is sent.
        if (TextUtils.isEmpty(form.getContent())) {
            ToastUtils.show("请选择资产类型");
        } else if (CharSequenceUtils.isEmpty(form.getFooter())) {
            ToastUtils.show("请输入联系方式");
        } else if (CharSequenceUtils.isEmpty(form.getExtra())) {
            ToastUtils.show("请输入资产基本信息");
        } else {
            // Gender is sent as "M" only when the subtitle equals the first entry of genders, and
            // as "F" for any other value.
            ApiClient.createService(CaseServer.class)
                    .myAppointment(new AssetSub(form.getTitle(), form.getSubtitle().equals("男") ? "M" : "F", form.getFooter(), assetCategoryValue, form.getExtra()))
                    .enqueue(new ApiCallback<ApiResponse>() {
                        @Override
                        public void handleSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                            ToastUtils.show(response.body().getMessage());
                            ActivityUtils.getActivity(v).finish();
                        }
                    });
        }
    }

    private void loadAssetCategories() {

        ApiClient.createService(CaseServer.class).getAssetCategoryList()
                .enqueue(new ApiCallback<ApiResponse<List<ConfigOptionsRec>>>() {
                    @Override
                    public void handleSuccess(Call<ApiResponse<List<ConfigOptionsRec>>> call, Response<ApiResponse<List<ConfigOptionsRec>>> response) {
                        // A missing body or data leaves the list unchanged; otherwise the entries
                        // are appended, so calling this twice would list every category twice.
                        if (response.body() == null || response.body().getData() == null) return;
                        List<ConfigOptionsRec> configOptionsRecs = response.body().getData();
                        assetCategories.addAll(configOptionsRecs);
                    }
                });
    }

    public InfoCardViewModel getForm() {
        return form;
    }
}
