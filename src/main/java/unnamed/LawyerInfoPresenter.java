/*
 * Collects a lawyer's profile and certification data into one PersonalProfile, fills it from
 * pickers, dialogs and image uploads, and submits it through UserService after a fixed sequence of
 * field checks. On construction it asks LawyerService for the current status, stores the parsed
 * level and, for any non-zero level, loads the saved record. The avatar URL, the licence image URL
 * and the address codes all land in model fields that submitLawyerInfo later checks, so the two
 * uploads and the address picker must have succeeded before validation passes. Screen results are
 * requested with codes 288 and 289.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalrirel.app.MyApplication;
import com.zalrirel.app.common.AppEnvironment;
import com.zalrirel.app.common.ui.ListViewModel;
import com.zalrirel.app.module.user.dataModel.receive.AvatarRec;
import com.zalrirel.app.module.user.dataModel.receive.ConfigOptionsRec;
import com.zalrirel.app.module.user.dataModel.receive.LawyerInfoRec;
import com.zalrirel.app.module.user.dataModel.submit.LawerInfoSub;
import com.zalrirel.app.network.api.MineService;
import com.zalrirel.app.network.api.UserService;
import com.quarolix.pn.logic.PhotoLogic;
import com.quarolix.pn.views.AvatarImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Backs the lawyer profile form. It holds the edited values in a PersonalProfile, opens pickers
 * and dialogs, uploads images and submits the form. Check which code writes a model field before
 * reusing it: for example, the licence upload's status text goes into setMobile.
 */
public class LawyerInfoPresenter extends ListViewModel {
    /**
     * Single form state shared by every picker callback, upload callback and the submit path; it
     * is assigned only in the constructor.
     */
    private PersonalProfile lawyerInfoModel;
    private Context context;
    /**
     * Created once per presenter with the constructor's context; each showRegionPicker call reuses
     * it and registers a new listener before showing it.
     */
    private AreaPickerDialog areaPicker;
    private ArrayList<String> regionNames = new ArrayList<>(); //地域列表数据
    /**
     * Province and city codes from the last address selection; showAddressPicker's callback sets
     * both and copies them into the model in the same step.
     */
    private String provinceCode;
    private String cityCode;
    /**
     * Order matters: showEducationPicker stores the 1-based position in this list as the education
     * code, so reordering or inserting entries changes the codes sent on submit.
     */
    private List<String> educationLevels = new ArrayList<>(Arrays.asList("小学", "初中", "高中", "中专", "大专",
                    "本科", "硕士", "博士", "其他"));
    private ImageView imageView;
    private AvatarImageView avatarView;




    /**
     * The status check is asynchronous, so the model's level and any record load happen after the
     * constructor returns; a level of 0 from CaseStatusUtils.parseStatus skips the record load.
     */
    public LawyerInfoPresenter(ImageView imageView,AvatarImageView avatarView, Context context) {
        this.imageView = imageView;
        this.avatarView=avatarView;
        this.context = context;
        lawyerInfoModel = new PersonalProfile();
        areaPicker = new AreaPickerDialog(this.context);

        LawyerService.getInstance().checkLawyerStatus(getSwipeLayout(), new LawyerService.StatusCallback() {
            @Override
            public void onResult(String status) {
                int level = CaseStatusUtils.parseStatus(status);
                lawyerInfoModel.setLevel(level);
                if (level != 0) {
                    fetchLawyerInfo();
                }
            }
        });
    }

    /**
     * Loads the saved lawyer record and only logs it; nothing from rec is copied into
     * lawyerInfoModel.
     */
    private void fetchLawyerInfo() {
        LawyerService.getInstance().loadLawyerInfo(getSwipeLayout(), new LawyerService.LawyerInfoCallback() {
            @Override
            public void onResult(LawyerInfoRec rec) {
                LogUtils.debug("dev","rec:"+rec.toString());
            }
        });
    }

    public PersonalProfile getLawyerInfoModel() {
        return lawyerInfoModel;
    }

    /**
     * Appends each item name followed by a comma, then deletes the last character to drop the
     * trailing comma, so items named A and B give "A,B"; a null list gives an empty string.
     */
    private String joinItemNames(List<ConfigOptionsRec> list) {
        StringBuilder name = new StringBuilder();

        if (list != null) {
            for (ConfigOptionsRec p : list) {
                name.append(p.getItemName() + ",");
            }
            name = name.deleteCharAt(name.length() - 1);
        }
        return name.toString();
    }

    /**
     * 显示日期选择框
     */
    public void showDatePicker(View view) {
        // Closes the soft keyboard first so it does not stay open over the picker.
        ValidateUtils.hideKeyboard(view);

        Calendar now = Calendar.getInstance();
        // Opens on the stored birth date when one exists, otherwise on the current time; the
        // stored value is the millisecond text the listener below writes.
        if (!TextUtils.isEmpty(lawyerInfoModel.getBirthDate())) {
            now.setTimeInMillis(DateFormatter.parseMillis(lawyerInfoModel.getBirthDate()));
        }

        // The flags show only the year, month and day columns; the hour, minute and second labels
        // are set, but those columns stay hidden.
        new TimePickerBuilder(view.getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Stores epoch milliseconds as text, which is the form that showDatePicker
                        // passes back to DateFormatter.parseMillis on the next opening.
                        lawyerInfoModel.setBirthDate(String.valueOf(date.getTime()));
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .setDate(now)
                        .build()
                        .show();
    }

    /**
     * Checks fields in a fixed order and shows a toast only for the first that fails: avatar, an
     * ID number of exactly 18 characters, a name of at least 2 characters, position, description
     * (the licence image URL that uploadAvatar type 2 sets), email, extraInfo (the province code
     * from showAddressPicker), then address. Only when all pass is the model sent; on success the
     * server message is shown and the hosting activity is finished.
     */
    public void submitLawyerInfo(View view) {
        if (TextUtils.isEmpty(lawyerInfoModel.getAvatar())) {
            ToastUtils.show("请上传头像");
        } else if (TextUtils.isEmpty(lawyerInfoModel.getIdCard())) {
            ToastUtils.show("请输入身份证号");
        } else if (lawyerInfoModel.getIdCard().length() != 18) {
            ToastUtils.show("请输入合法的身份证号");
        } else if (CharSequenceUtils.isEmpty(lawyerInfoModel.getRealName())) {
            ToastUtils.show("请输入姓名");
        } else if (lawyerInfoModel.getRealName().length() <= 1) {
            ToastUtils.show("请输入姓名长度2~5字");
        } else if (CharSequenceUtils.isEmpty(lawyerInfoModel.getPosition())) {
            ToastUtils.show("请输入执业证号");
        } else if (TextUtils.isEmpty(lawyerInfoModel.getDescription())) {
            ToastUtils.show("请上传执业证完整内页");
        } else if (CharSequenceUtils.isEmpty(lawyerInfoModel.getEmail())) {
            ToastUtils.show("请输入律所名称");
        } else if (CharSequenceUtils.isEmpty(lawyerInfoModel.getExtraInfo())) {
            ToastUtils.show("请选择地址");
        } else if (CharSequenceUtils.isEmpty(lawyerInfoModel.getAddress())) {
            ToastUtils.show("请选择业务领域");
        } else {
            // Fields go to LawerInfoSub by position, including code from the education picker and
            // extraInfo, extraNote and tag from the address picker, so changing the order changes
            // what the server receives.
            LawerInfoSub model = new LawerInfoSub(lawyerInfoModel.getRealName(), lawyerInfoModel.getIdCard(), lawyerInfoModel.getPosition(),
                    lawyerInfoModel.getAddress(), lawyerInfoModel.getDescription(), lawyerInfoModel.getAvatar(), lawyerInfoModel.getEmail(),lawyerInfoModel.getRemark(),lawyerInfoModel.getCode(),
                    lawyerInfoModel.getExtraInfo(),lawyerInfoModel.getExtraNote(),lawyerInfoModel.getTag());
            LogUtils.debug("dev","lawer:"+model.toString());
            ApiClient.createService(UserService.class).submitLawerInfo(model).enqueue(new ApiCallback<ApiResponse>() {
                @Override
                public void handleSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                    ToastUtils.show(response.body().getMessage());
                    LogUtils.debug("dev","onSuccess:"+response.body().getMessage());
                    ActivityUtils.getActivity(view).finish();
                }

                @Override
                public void handleErrorResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    // The base error handling runs first, then the server message, if the reply
                    // carries a body.
                    super.handleErrorResponse(call, response);
                    if (response.body() != null) {
                        ToastUtils.show(response.body().getMessage());
                    }
                }
            });
        }
    }

    public void gotoBusinessArea(View view) {

        // Opens the route for a result with request code 288, distinct from the 289 that
        // openInputDialog uses.
        Router.getInstance().build("/famiao/mine/businessArea").navigateForResult(ActivityUtils.getActivity(view), 288);

    }

    /**
     * Both photo methods name the file with the current time in milliseconds plus a suffix, so
     * each call gets a fresh name unless two calls fall in the same millisecond; they differ only
     * in the suffix and in the last flag passed to showPicker.
     */
    public void takeLawyerPhoto(View view) {
        PhotoLogic.getInstance().showPicker(view, System.currentTimeMillis() + "_lawyer.jpg", false);
    }
    public void takeAvatarPhoto(View view) {
        PhotoLogic.getInstance().showPicker(view, System.currentTimeMillis() + "_avatar.jpg", true);
    }

    /**
     * The five TypeN variants only fix the type number, 1 to 5, passed to openInputDialog.
     */
    public void openInputDialogType1(View view) {
        openInputDialog(view, 1);
    }
    public void openInputDialogType2(View view) {
        openInputDialog(view, 2);
    }
    public void openInputDialogType3(View view) {
        openInputDialog(view, 3);
    }
    public void openInputDialogType4(View view) {
        openInputDialog(view, 4);
    }
    public void openInputDialogType5(View view) {
        openInputDialog(view, 5);
    }

    /**
     * Passes type as the intent_input_type extra and requests a result with code 289.
     */
    public void openInputDialog(View view, int type) {
        Router.getInstance().build("/famiao/home/dialog").withInt("intent_input_type", type).navigateForResult(ActivityUtils.getActivity(view), 289);
    }

    /**
     * The url extra is the model's description, which in this class only uploadAvatar with type 2
     * sets.
     */
    public void previewPhoto(View view) {
        Router.getInstance().build("/famiao/mine/photoReview").withString("url", lawyerInfoModel.getDescription()).navigate();
    }

    /**
     * Posts image as a single multipart part named upload to path plus /upload/avatarMobile.html.
     * Type 1 stores the returned URL as the avatar and shows it in avatarView by prefixing
     * AppEnvironment.IMAGE_BASE_URL; type 2 stores it as description and sets the upload status
     * text. Any other type, or a reply with null data, changes nothing.
     */
    public void uploadAvatar(String path, File image, int type) {

        String url=path+"/upload/avatarMobile.html";
        Map<String, File> files = new HashMap<>();
        files.put("upload", image);

        ApiClient.createService(MineService.class)
                .toImage(url, MultipartUtils.toParts(files))
                .enqueue(new ApiCallback<ApiResponse<AvatarRec>>() {
                    @Override
                    public void handleSuccess(Call<ApiResponse<AvatarRec>> call, Response<ApiResponse<AvatarRec>> response) {
                        if (response.body().getData() != null) {
                            if (type == 1) {
                                LogUtils.debug("dev",response.body().getData().getImgUrl());
                                lawyerInfoModel.setAvatar(response.body().getData().getImgUrl());
                                // Glide is bound to the application context rather than to the
                                // view's, so the load follows the application's lifetime.
                                Glide.with(AppContext.getContext())
                                        .load(AppEnvironment.IMAGE_BASE_URL + response.body().getData().getImgUrl())
                                        .apply(MyApplication.getDisplayOptions())
                                        .into(avatarView);
                            } else if (type == 2) {
                                ToastUtils.show("上传成功");
                                LogUtils.debug("dev",response.body().getData().getImgUrl());
                                String imgUrl=response.body().getData().getImgUrl();
                                lawyerInfoModel.setDescription(imgUrl);
                                // The status text shows 已上传 only when a non-empty URL came back;
                                // otherwise it is cleared to "".
                                lawyerInfoModel.setMobile(CharSequenceUtils.isEmpty(imgUrl)?"":"已上传");
                            }
                        }
                    }
                });
    }

    /**
     * 选择学历
     * @param view
     */
    public void showEducationPicker(View view){
        ValidateUtils.hideKeyboard(view);
        OptionPicker picker = new OptionPickerBuilder(view.getContext(), new OnOptionSelectListener() {
            @Override
            public void onOptionSelect(int options1, int option2, int options3, View v) {
                // options1 is the 0-based row, so the stored code is 1-based: choosing 本科, the
                // sixth entry, stores code "6" and nickname 本科.
                lawyerInfoModel.setCode(String.valueOf(options1+1));
                LogUtils.debug("dev","options1:"+options1);
                lawyerInfoModel.setNickname(educationLevels.get(options1));
            }
        }).setTitleText("选择学历").setTitleColor(Color.BLACK).setSubmitColor(Color.BLACK).setContentTextSize(20).build();

        picker.setPicker(educationLevels);
        picker.show();
    }

    /**
     * 选择地区
     * @param view
     */
    public void showAreaPicker(View view) {
        showAddressPicker();
    }


    /**
     * Feeds the area picker from fixed name lists: refresh loads provinces, select loads cities
     * and delete loads districts. Each callback clears and refills the shared regionNames list and
     * hands it to the picker 100 ms later through a Handler on the current thread's looper. The
     * submit callback only logs the chosen names, so nothing here reaches lawyerInfoModel.
     */
    public void showRegionPicker() {
        areaPicker.setCyclic(false);
        areaPicker.setOnAreaListener(new ListenerCallbacks() {
            @Override
            public void onRefresh() {
                regionNames.clear();
                regionNames.add("河南");
                regionNames.add("安徽");
                regionNames.add("山东");
                regionNames.add("湖北");
                regionNames.add("江苏");
                regionNames.add("浙江");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        areaPicker.setProvinces(regionNames);
                    }
                }, 100);
            }

            @Override
            public void onSelect(int p) {
                regionNames.clear();
                regionNames.add("郑州");
                regionNames.add("洛阳");
                regionNames.add("南阳");
                regionNames.add("开封");
                regionNames.add("商丘");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        areaPicker.setCities(regionNames);
                    }
                }, 100);
            }

            @Override
            public void onDelete(int p) {
                regionNames.clear();
                regionNames.add("金水区");
                regionNames.add("二七区");
                regionNames.add("惠济区");
                regionNames.add("中原区");
                regionNames.add("高新区");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        areaPicker.setDistricts(regionNames);
                    }
                }, 100);
            }

            @Override
            public void onEdit(int p) {

            }

            @Override
            public void onSubmit(int p, String a, String b, String c, String d) {
                LogUtils.debug("dev",a + "--" + b + "---" + c);
            }
        });
        areaPicker.show();
    }

    /**
     * Works on AreaDataLoader's static lists. If provinces or cities are empty, it starts loading
     * and returns without showing anything, so the picker appears only on a later call after those
     * lists are filled.
     */
    public void showAddressPicker() {
        // Area data not loaded yet: trigger loading instead of showing the picker
        if (AreaDataLoader.provinces.size() == 0 || AreaDataLoader.cities.size() == 0) {
            AreaDataLoader.loadAreas();
            return;
        }
        OptionPicker picker = new OptionPickerBuilder(context, new OnOptionSelectListener() {
            @Override
            public void onOptionSelect(int options1, int option2, int options3, View v) {
                // Each level falls back to an empty name when its list is empty; city and district
                // are also empty when the chosen parent has no children.
                String province = AreaDataLoader.provinces.size() > 0 ? AreaDataLoader.provinces.get(options1).getName() : "";
                String city = AreaDataLoader.cities.size() > 0 && AreaDataLoader.cities.get(options1).size() > 0 ?
                        AreaDataLoader.cities.get(options1).get(option2).getName() : "";
                String district = AreaDataLoader.districts.size() > 0 && AreaDataLoader.districts.get(options1).get(option2).size() > 0 ?
                        AreaDataLoader.districts.get(options1).get(option2).get(options3).getName() : "";

                // The three names are joined without separators and stored through setGender as
                // the displayable address.
                String address = province + city + district;

                // 保存
                lawyerInfoModel.setGender(address);
                provinceCode = AreaDataLoader.provinces.size() > 0 ? AreaDataLoader.provinces.get(options1).getCode() : "";
                cityCode = AreaDataLoader.cities.size() > 0 && AreaDataLoader.cities.get(options1).size() > 0 ? AreaDataLoader.cities.get(options1).get(option2).getCode() : "";
                String districtCode = AreaDataLoader.districts.size() > 0 && AreaDataLoader.districts.get(options1).get(option2).size() > 0 ? AreaDataLoader.districts.get(options1).get(option2).get(options3).getCode() : "";

                // With no district the codes shift up a level: extraInfo and extraNote both get
                // the province code and tag gets the city code, so province P and city C give P,
                // P, C; with a district D they are P, C, D. extraInfo is the field
                // submitLawyerInfo checks for a chosen address.
                if (CharSequenceUtils.isEmpty(district)) {
                    lawyerInfoModel.setExtraInfo(provinceCode);
                    lawyerInfoModel.setExtraNote(provinceCode);
                    lawyerInfoModel.setTag(cityCode);
                } else {
                    lawyerInfoModel.setExtraInfo(provinceCode);
                    lawyerInfoModel.setExtraNote(cityCode);
                    lawyerInfoModel.setTag(districtCode);
                }
            }
        }).setTitleText("地区选择").setTitleColor(Color.BLACK).setSubmitColor(Color.BLACK).setContentTextSize(20).setLinkage(true).build();

        // setLinkage ties the three columns together, so cities and districts are nested lists
        // indexed by the province and city positions that the callback reads.
        picker.setPicker(AreaDataLoader.provinces, AreaDataLoader.cities, AreaDataLoader.districts);
        picker.show();

    }
}
