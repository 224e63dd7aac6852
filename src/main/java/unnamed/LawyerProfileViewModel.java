/*
 * Drives a lawyer profile screen: it fetches the lawyer's status, profile and the list of lawyer
 * types, and copies the profile into an OrderDetailViewModel exposed through getInfoForm. Edits go
 * back through updateInfoField, which rebuilds the whole submission from the form's current slots.
 * It handles edit cases 16 to 19, and the type and area pickers call it with 0. Each successful
 * update reloads the profile, so the slots end up holding what the server now returns rather than
 * what was typed. Avatar upload is a two-step chain: the image is posted, then the returned URL is
 * submitted and the profile reloaded.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalrirel.app.MyApplication;
import com.zalrirel.app.common.AppEnvironment;
import com.zalrirel.app.module.user.dataModel.receive.AvatarRec;
import com.zalrirel.app.module.user.dataModel.receive.ConfigOptionsRec;
import com.zalrirel.app.module.user.dataModel.receive.LawyerInfoRec;
import com.zalrirel.app.module.user.dataModel.submit.UserInfoSub;
import com.zalrirel.app.network.api.MineService;
import com.zalrirel.app.network.api.UserService;
import com.quarolix.pn.logic.PhotoLogic;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class LawyerProfileViewModel {

    /**
     * Only used as the caller of navigateForResult in the edit-click methods, so their results are
     * delivered to this activity.
     */
    private Activity activity;
    /**
     * May be null, in which case loadLawyerInfo skips the image load; it is filled with the
     * certification image, not an avatar URL.
     */
    private ImageView avatarView;


    /**
     * Null until the first loadLawyerInfo response; fillInfoForm reads it without a check, so it
     * must not run earlier.
     */
    private LawyerInfoRec lawyerInfo;
    /**
     * Item value of the chosen lawyer type, sent as the first argument of every UserInfoSub;
     * fillInfoForm sets it from the server and the type picker replaces it.
     */
    private String lawyerType;
    /**
     * Starts empty so the picker can open before the types arrive; a response without body or data
     * leaves the previous list in place.
     */
    private List<ConfigOptionsRec> lawyerTypeOptions = new ArrayList<>();

    /**
     * Slot names do not match their content: fillInfoForm defines the mapping, for example price
     * holds the email and remark the office name. updateInfoField reads the same slots back in
     * that order.
     */
    private OrderDetailViewModel infoForm;

    public LawyerProfileViewModel(Activity activity, ImageView avatarView) {
        this.activity = activity;
        this.avatarView = avatarView;

        infoForm = new OrderDetailViewModel();
        // The status, profile and type requests run in parallel. The status code goes into the
        // order status slot, which shows the lawyer info row for an admitted lawyer (3).
        LawyerService.getInstance().checkLawyerStatus(null, new LawyerService.StatusCallback() {
            @Override
            public void onResult(String status) {
                infoForm.setOrderStatus(CaseStatusUtils.parseStatus(status));
            }
        });
        // Both loads are asynchronous and may finish in either order; the type picker depends only
        // on lawyerTypeOptions, not on the profile.
        loadLawyerInfo();
        loadLawyerTypes();
    }

    /**
     * 获取律师信息
     */
    public void loadLawyerInfo() {
        LawyerService.getInstance().loadLawyerInfo(null, new LawyerService.LawyerInfoCallback() {
            @Override
            public void onResult(LawyerInfoRec rec) {
                // Stored before fillInfoForm because that method reads the field instead of taking
                // rec as an argument.
                lawyerInfo = rec;
                fillInfoForm();
                // The image URL is serverUrlAlt joined with the stored certification address, so
                // the address is a server-relative path; an empty or null address leaves the view
                // unchanged.
                if (avatarView != null && !TextUtils.isEmpty(rec.getLawerCertificationAddr())) {
                    Glide.with(AppContext.getContext())
                            .load(AppEnvironment.serverUrlAlt + rec.getLawerCertificationAddr())
                            .apply(MyApplication.getDisplayOptions())
                            .into(avatarView);
                }
            }
        });
    }

    /**
     * 更新律师信息
     */
    public void updateInfoField(int type, String value) {
        UserInfoSub postForm;
        // Arguments run: type value, then the province, city and area codes (quantityText,
        // unitText, sku), then email, weixin account, office name and office address as
        // fillInfoForm placed them. Cases 16 to 19 are the request codes the edit-click methods
        // pass, and each replaces one of the last four: 16 email, 17 weixin account, 18 office
        // name, 19 office address. Any other type, such as the pickers' 0, resends the form
        // unchanged.
        switch (type) {
            case 16:
                postForm = new UserInfoSub(lawyerType,
                        this.infoForm.getQuantityText(),
                        this.infoForm.getUnitText(),
                        this.infoForm.getSku(),
                        value,
                        this.infoForm.getDiscount(),
                        this.infoForm.getRemark(),
                        this.infoForm.getPayTime());
                break;
            case 17:
                postForm = new UserInfoSub(lawyerType,
                        this.infoForm.getQuantityText(),
                        this.infoForm.getUnitText(),
                        this.infoForm.getSku(),
                        this.infoForm.getPrice(),
                        value,
                        this.infoForm.getRemark(),
                        this.infoForm.getPayTime());
                break;
            case 18:
                postForm = new UserInfoSub(lawyerType,
                        this.infoForm.getQuantityText(),
                        this.infoForm.getUnitText(),
                        this.infoForm.getSku(),
                        this.infoForm.getPrice(),
                        this.infoForm.getDiscount(),
                        value,
                        this.infoForm.getPayTime());
                break;
            case 19:
                postForm = new UserInfoSub(lawyerType,
                        this.infoForm.getQuantityText(),
                        this.infoForm.getUnitText(),
                        this.infoForm.getSku(),
                        this.infoForm.getPrice(),
                        this.infoForm.getDiscount(),
                        this.infoForm.getRemark(),
                        value);
                break;
            default:
                postForm = new UserInfoSub(lawyerType,
                        this.infoForm.getQuantityText(),
                        this.infoForm.getUnitText(),
                        this.infoForm.getSku(),
                        this.infoForm.getPrice(),
                        this.infoForm.getDiscount(),
                        this.infoForm.getRemark(),
                        this.infoForm.getPayTime());
                break;
        }
        ApiClient.createService(UserService.class).updateLawerInfo(postForm)
                .enqueue(new ApiCallback<ApiResponse>() {
                    @Override
                    public void handleSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                        // The new value is never written into infoForm here; it appears only after
                        // loadLawyerInfo refills the slots. A null body skips both the message and
                        // the reload.
                        if (response.body() != null) {
                            ToastUtils.show(response.body().getMessage());
                            loadLawyerInfo();
                        }
                    }
                });
    }

    /**
     * 获取律师类型
     */
    private void loadLawyerTypes() {
        ApiClient.createService(UserService.class).getLawerType()
                .enqueue(new ApiCallback<ApiResponse<List<ConfigOptionsRec>>>() {
                    @Override
                    public void handleSuccess(Call<ApiResponse<List<ConfigOptionsRec>>> call, Response<ApiResponse<List<ConfigOptionsRec>>> response) {
                        // On success the whole list is replaced, so a picker opened later sees the
                        // new options.
                        if (response.body() != null && response.body().getData() != null) {
                            lawyerTypeOptions = response.body().getData();
                        }
                    }
                });
    }

    /**
     * Appends each item name with a trailing comma, then cuts the last character: names "a" and
     * "b" give "a,b". A null or empty list gives an empty string.
     */
    private String joinItemNames(List<ConfigOptionsRec> recs) {
        String str = "";
        if (recs != null) {
            for (ConfigOptionsRec rec : recs) {
                str += rec.getItemName() + ",";
            }
            if (str.length() > 0) {
                str = str.substring(0, str.length() - 1);
            }
        }
        return str;
    }

    /**
     * Copies the profile into infoForm slot by slot; updateInfoField, onAreaClick and
     * onPhotoReviewClick rely on this exact mapping. Requires lawyerInfo to be non-null.
     */
    private void fillInfoForm() {
        lawyerType = lawyerInfo.getLawerType();
        infoForm.setTitle(lawyerInfo.getAvatarPhoto());
        infoForm.setImageUrl(lawyerInfo.getRealName());
        infoForm.setServiceName(lawyerInfo.getSex());
        infoForm.setStatusText(lawyerInfo.getMobile());
        infoForm.setPayTime(lawyerInfo.getLawOfficeAddr());
        infoForm.setDeliveryCode(lawyerInfo.getQualificationNumber());
        infoForm.setCreateTime(lawyerInfo.getOperationTime());
        infoForm.setRemark(lawyerInfo.getLawOfficeName());
        infoForm.setAddress(lawyerInfo.getLawerTypeText());
        // createTime is set a second time here, so the slot ends with the start work date and the
        // operation time is not kept.
        infoForm.setCreateTime(lawyerInfo.getStartWorkDate());
        // Province, city and area codes go into quantityText, unitText and sku, the same slots
        // onAreaClick writes and updateInfoField sends.
        infoForm.setQuantityText(lawyerInfo.getProvince());
        infoForm.setUnitText(lawyerInfo.getCity());
        infoForm.setSku(lawyerInfo.getArea());

        // Holds the readable region, not a phone number: non-empty province, city and area texts
        // joined with no separator, so province "A", empty city and area "C" give "AC".
        String phone = "";
        if (!TextUtils.isEmpty(lawyerInfo.getProvinceText())) {
            phone += lawyerInfo.getProvinceText();
        }
        if (!TextUtils.isEmpty(lawyerInfo.getCityText())) {
            phone += lawyerInfo.getCityText();
        }
        if (!TextUtils.isEmpty(lawyerInfo.getAreaText())) {
            phone += lawyerInfo.getAreaText();
        }
        infoForm.setPhone(phone);
        infoForm.setPrice(lawyerInfo.getEmail());
        infoForm.setDiscount(lawyerInfo.getWeixinAccount());
        infoForm.setSubtotal(joinItemNames(lawyerInfo.getDictList()));
        // The certification address also feeds onPhotoReviewClick through the description slot.
        infoForm.setDescription(lawyerInfo.getLawerCertificationAddr());
    }

    public void onLawyerTypeClick(View v) {
        ValidateUtils.hideKeyboard(v);
        final OptionPicker picker = new OptionPickerBuilder(v.getContext(),
                new OnOptionSelectListener() {
                    @Override
                    public void onOptionSelect(int options1, int options2, int options3, View v) {
                        // With an empty option list both values become empty strings; otherwise
                        // options1 indexes the list, and the item value, not the name, is what
                        // gets submitted.
                        String itemName = lawyerTypeOptions.size() > 0 ? lawyerTypeOptions.get(options1).getItemName() : "";
                        lawyerType = lawyerTypeOptions.size() > 0 ? lawyerTypeOptions.get(options1).getItemValue() : "";
                        infoForm.setAddress(itemName);
                        // Type 0 takes the default case, so the whole form is resent with the new
                        // lawyerType; the name set above shows until the reload replaces it with
                        // the server's type text.
                        updateInfoField(0, null);
                    }
                })
                .setTitleText("律师身份")
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setTitleSize(20)
                .build();
        // The picker gets the list held at this moment; a later reassignment of lawyerTypeOptions
        // does not reach it.
        picker.setPicker(lawyerTypeOptions);
        picker.show();
    }

    public void onAreaClick(View v) {
        ValidateUtils.hideKeyboard(v);

        // If any of the three area lists is empty it only starts loading and returns without a
        // picker, so the user has to tap again once loading has finished.
        if (AreaDataLoader.provinces.size() == 0 || AreaDataLoader.cities.size() == 0 || AreaDataLoader.districts.size() == 0) {
            // 加载省市区
            AreaDataLoader.loadAreas();
            return;
        }

        final OptionPicker picker = new OptionPickerBuilder(v.getContext(),
                new OnOptionSelectListener() {
                    @Override
                    public void onOptionSelect(int options1, int options2, int options3, View v) {
                        // 区域
                        String sku = AreaDataLoader.provinces.size() > 0 ? AreaDataLoader.provinces.get(options1).getCode() : "";
                        // Despite their names, sku, unit and qty hold the province, city and
                        // district codes. A province with no cities or a city with no districts
                        // falls back to "000000", while an empty province list gives an empty
                        // string.
                        String unit = AreaDataLoader.cities.size() > 0 && AreaDataLoader.cities.get(options1).size() > 0 ?
                                AreaDataLoader.cities.get(options1).get(options2).getCode() : "000000";
                        String qty = AreaDataLoader.districts.size() > 0 && AreaDataLoader.districts.get(options1).size() > 0
                                && AreaDataLoader.districts.get(options1).get(options2).size() > 0 ?
                                AreaDataLoader.districts.get(options1).get(options2).get(options3).getCode() : "000000";

                        // These are the slots updateInfoField sends as province, city and area
                        // codes.
                        infoForm.setQuantityText(sku);
                        infoForm.setUnitText(unit);
                        infoForm.setSku(qty);

                        // 详细地址
                        sku = AreaDataLoader.provinces.size() > 0 ? AreaDataLoader.provinces.get(options1).getPickerViewText() : "";
                        unit = AreaDataLoader.cities.size() > 0 && AreaDataLoader.cities.get(options1).size() > 0 ? AreaDataLoader.cities.get(options1).get(options2).getName() : "";
                        qty = AreaDataLoader.districts.size() > 0 && AreaDataLoader.districts.get(options1).size() > 0 && AreaDataLoader.districts.get(options1).get(options2).size() > 0 ? AreaDataLoader.districts.get(options1).get(options2).get(options3).getName() : "";
                        // The rebuilt region text goes into the same slot fillInfoForm fills with
                        // region names; the province name comes from getPickerViewText while city
                        // and district use getName.
                        infoForm.setPhone(sku + unit + qty);

                        // Resends the whole form with the new codes, as the type picker does.
                        updateInfoField(0, null);
                    }
                })
                .setTitleText("地区选择")
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setTitleSize(20)
                .setCyclic(true)
                .build();
        picker.setPicker(AreaDataLoader.provinces, AreaDataLoader.cities, AreaDataLoader.districts);
        picker.show();
    }

    public void onAvatarClick(View v) {
        // Prefixing the current time in milliseconds gives each pick a new file name.
        String fileName = System.currentTimeMillis() + "_avatar.jpg";
        PhotoLogic.getInstance().showPicker(v, fileName, true);
    }

    public void uploadAvatar2(String fileName, File file) {
        // 上传图片
        String url = fileName + "/upload/avatarMobile.html";
        Map<String, File> fileMap = new HashMap<>();
        // The image is sent as a multipart part named "upload".
        fileMap.put("upload", file);
        ApiClient.createService(MineService.class).toImage(url, MultipartUtils.toParts(fileMap))
                .enqueue(new ApiCallback<ApiResponse<AvatarRec>>() {
                    @Override
                    public void handleSuccess(Call<ApiResponse<AvatarRec>> call, Response<ApiResponse<AvatarRec>> response) {
                        // The returned image URL goes straight to the second step.
                        submitAvatarUrl(response.body().getData().getImgUrl());
                    }
                });
    }

    /**
     * Second step of the avatar upload: sends the uploaded image URL through uploadAvatar, then
     * reloads the profile before showing the server message.
     */
    private void submitAvatarUrl(String url) {
        ApiClient.createService(MineService.class).uploadAvatar(url)
                .enqueue(new ApiCallback<ApiResponse>() {
                    @Override
                    public void handleSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                        loadLawyerInfo();
                        ToastUtils.show(response.body().getMessage());
                    }
                });
    }


    public void onLawyerInfoClick(View v) {
        Router.getInstance().build("/famiao/mine/userLawyerInfo").navigate();
    }

    public void onEditBasicInfoClick(View v) {
        // The request codes 16 to 19 used by these four methods are the same numbers
        // updateInfoField handles as cases.
        Router.getInstance().build("/famiao/mine/infoEdit").navigateForResult(this.activity, 16);
    }

    public void onEditContactClick(View v) {
        Router.getInstance().build("/famiao/mine/infoEdit").navigateForResult(this.activity, 17);
    }

    public void onEditOfficeClick(View v) {
        Router.getInstance().build("/famiao/mine/infoEdit").navigateForResult(this.activity, 18);
    }

    public void onEditWorkClick(View v) {
        Router.getInstance().build("/famiao/mine/infoEdit").navigateForResult(this.activity, 19);
    }

    /**
     * 图片预览
     *
     * @param v
     */
    public void onPhotoReviewClick(View v) {
        // Passes the description slot, which fillInfoForm sets to the certification address.
        Router.getInstance().build("/famiao/mine/photoReview")
                .withString("url", infoForm.getDescription())
                .navigate();
    }

    public OrderDetailViewModel getInfoForm() {
        return infoForm;
    }

}
