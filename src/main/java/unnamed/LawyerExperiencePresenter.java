/*
 * Backs the add and edit forms for a lawyer's education, work and honor records, keeping every
 * entered value on one ProfileFormModel that all three save methods read. The constructor chooses
 * edit mode when a model is passed and add mode otherwise, and it places a SchoolAdapter over
 * schoolList into pinnedItems. searchSchools fills schoolList from the server, a tapped row's
 * SchoolClickListener copies that school into the model, and the picker methods write the degree
 * and month values. Each save method validates in a fixed order, then calls the add or edit
 * endpoint chosen by editMode, and on success finishes the activity with RESULT_OK.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.zalrirel.app.common.TagClickListener;
import com.zalrirel.app.common.ui.ListViewModel;
import com.zalrirel.app.module.user.dataModel.receive.SchoolRec;
import com.zalrirel.app.network.api.UserService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class LawyerExperiencePresenter extends ListViewModel {

    /**
     * Rows shown by the SchoolAdapter. The adapter holds this same list instance, so
     * updateSchoolList must refill it in place and never replace it.
     */
    private List<HighlightedTextItem> schoolList;
    /**
     * Starts at -1, and the constructor always changes it to 0 (add a new record) or 1 (edit the
     * passed one). Nothing else assigns it, so each save sends exactly one request.
     */
    private int editMode = -1;
    /**
     * Degree choices in picker order. The model stores the chosen position, not the text, and
     * saveEducation sends that position as a string: "本科" is position 5, so "5" is sent.
     */
    private List<String> degreeLevels = new ArrayList<>(Arrays.asList("初中", "高中", "中技", "中专", "大专", "本科", "硕士", "MBA", "EMBA", "博士", "其他"));
    private Activity activity;
    /**
     * Form state shared by the pickers, the row listener and the save methods. getInfo hands out
     * this same instance.
     */
    private ProfileFormModel info;
    /**
     * The listener of the school row bound last; SchoolAdapter makes one per row.
     */
    public SchoolClickListener clickListener;

    /**
     * A non-null info is edited in place in mode 1. A null info starts a fresh ProfileFormModel in
     * mode 0. In both cases the school adapter is created here over the still-empty schoolList.
     */
    public LawyerExperiencePresenter(Activity activity, ProfileFormModel info) {
        this.activity = activity;
        schoolList = new ArrayList<>();
        // An edited record without a degree (index -1, as for work and honor records) keeps its
        // degree text unset; get throws for any index outside the list.
        if (info != null) {
            this.info = info;
            editMode = 1;
            if (info.getSelectedIndex() >= 0) {
                this.info.setStartWorkDate(degreeLevels.get(info.getSelectedIndex()));
            }
        } else {
            editMode = 0;
            this.info = new ProfileFormModel();
        }
        pinnedItems.set(new SchoolAdapter(schoolList, this));
    }

    /**
     * 弹出学历选择
     */
    public void showSchoolPicker(View view) {

        // Hides the keyboard first so that it does not cover the picker. Choosing a row stores
        // both the index and its text, which keeps selectedIndex and the degree text in step.
        ValidateUtils.hideKeyboard(view);
        OptionPicker pz1 = new OptionPickerBuilder(view.getContext(), new OnOptionSelectListener() {
            @Override
            public void onOptionSelect(int i, int m, int n, View vi) {
                info.setSelectedIndex(i);
                info.setStartWorkDate(degreeLevels.get(i));
            }
        })
                .setTitleText("选择学历")
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // In edit mode the wheel opens on the stored degree, and the degree text is rewritten from
        // that index. In add mode both fields stay untouched until a choice is made.
        if (editMode == 1) {
            pz1.setSelectOptions(info.getSelectedIndex());
            info.setStartWorkDate(degreeLevels.get(info.getSelectedIndex()));
        }
        pz1.setPicker(degreeLevels);
        pz1.show();
    }

    /**
     * Row tap handler. Its tag is the row's HighlightedTextItem, set by SchoolAdapter when the row
     * is bound. It copies the item's extra, which is the SchoolRec id, into the sex field;
     * saveEducation checks that field with the school-name prompt and sends it first. It copies
     * the row text into the mobile field, which is sent right after it.
     */
    public class SchoolClickListener extends TagClickListener {
        @Override
        public void onClick(View view) {
            ValidateUtils.hideKeyboard(view);

            HighlightedTextItem schoolItem = (HighlightedTextItem) getTag();
            info.setSex(schoolItem.getExtra());
            info.setMobile(schoolItem.getStyledText().toString());
        }
    }


    /**
     * show start date picker
     */
    public void showStartDatePicker(View view) {
        // The wheel opens at the stored start month, parsed by DateFormatter, when one is set, and
        // otherwise at the current time. Only the year and month columns are shown. The pick is
        // saved as MONTH-style text, the same form the save methods parse to compare dates. The
        // education and work forms share this start field.
        ValidateUtils.hideKeyboard(view);
        Calendar selectedDate = Calendar.getInstance();
        if (!TextUtils.isEmpty(info.getWeixinAccount())) {
            selectedDate.setTimeInMillis(DateFormatter.parseMillis(info.getWeixinAccount()));
        }

        // 时间选择器
        TimePickerView pvTime = new TimePickerBuilder(view.getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View vi) {
                info.setWeixinAccount(DateFormatter.format(DateFormatter.Style.MONTH, date));
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setDate(selectedDate)
                .build();
        pvTime.show();
    }

    /**
     * show end date picker
     */
    public void showEndDatePicker(View view) {
        // Same flow as showStartDatePicker, but for the end field (specialty). Both saveEducation
        // and saveWork require that field to be no earlier than the start.
        ValidateUtils.hideKeyboard(view);
        Calendar selectedDate = Calendar.getInstance();
        if(!TextUtils.isEmpty(info.getSpecialty())) {
            selectedDate.setTimeInMillis(DateFormatter.parseMillis(info.getSpecialty()));
        }
        // 时间选择器
        TimePickerView pvTime = new TimePickerBuilder(view.getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View vi) {
                info. setSpecialty(DateFormatter.format(DateFormatter.Style.MONTH, date));
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setDate(selectedDate)
                .build();
        pvTime.show();
    }

    /**
     * 弹出获得荣誉时间选择
     */
    public void showHonorDatePicker(View view) {
        // Same flow for the honor date, which is kept in the email field that saveHonor requires.
        ValidateUtils.hideKeyboard(view);
        Calendar selectedDate = Calendar.getInstance();
        if(!TextUtils.isEmpty(info.getEmail())) {
            selectedDate.setTimeInMillis(DateFormatter.parseMillis(info.getEmail()));
        }
        // 时间选择器
        TimePickerView pvTime = new TimePickerBuilder(view.getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View vi) {
                info.setEmail(DateFormatter.format(DateFormatter.Style.MONTH, date));
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setDate(selectedDate)
                .build();
        pvTime.show();
    }

    /**
     * 提交学历信息
     */
    public void saveEducation(View view) {

        // The checks run in this order, and only the first failure appears as a toast; nothing is
        // sent until every check passes. A degree counts as chosen whenever selectedIndex is not
        // -1.
        if (TextUtils.isEmpty(info.getSex())) {
            ToastUtils.show("请输入学校名称");
        } else if (CharSequenceUtils.isEmpty(info.getOfficeAddress())) {
            ToastUtils.show("请输入专业名称");
        } else if (info.getSelectedIndex() == -1) {
            ToastUtils.show("请选择学历");
        } else if(CharSequenceUtils.isEmpty(info.getWeixinAccount())) {
            ToastUtils.show("请选择入学年份");
        } else if (CharSequenceUtils.isEmpty(info.getSpecialty())) {
            ToastUtils.show("请选择毕业年份");
        } else if (DateFormatter.parseMillis(info.getWeixinAccount()) > DateFormatter.parseMillis(info.getSpecialty())) {
            ToastUtils.show("毕业年份不能早于入学年份");
        } else {
            // 添加
            if (editMode == 0) {
                ApiClient.createService(UserService.class)
                        .addLawerEducationExperience(info.getSex(),
                                info.getMobile(),
                                info.getOfficeAddress(),
                                String.valueOf(info.getSelectedIndex()),
                                info.getWeixinAccount(),
                                info.getSpecialty())
                        .enqueue(new ApiCallback<ApiResponse>() {
                            @Override
                            public void handleSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                                ToastUtils.show(response.body().getMessage());
                                activity.setResult(Activity.RESULT_OK);
                                activity.finish();
                            }
                        });
            } else if (editMode == 1) {
                // 保存
                ApiClient.createService(UserService.class).editLawerEducationExperience(
                        info.getCertificateUrl(),
                        info.getSex(),
                        info.getMobile(),
                        info.getOfficeAddress(),
                        String.valueOf(info.getSelectedIndex()),
                        info.getWeixinAccount(),
                        info.getSpecialty()
                )
                        .enqueue(new ApiCallback<ApiResponse>() {
                            @Override
                            public void handleSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                                ToastUtils.show(response.body().getMessage());
                                activity.setResult(Activity.RESULT_OK);
                                activity.finish();
                            }
                        });
            }
        }
    }

    /**
     * 提交职业信息
     */
    public void saveWork(View view) {
        // The work form needs a company and a position, plus both months with the end no earlier
        // than the start; the first failing check shows its toast. The edit request also leads
        // with info.getCertificateUrl(). Success closes the screen the same way as in
        // saveEducation.
        if (TextUtils.isEmpty(info.getOfficeName())) {
            ToastUtils.show("请输入公司名称");
        } else if (CharSequenceUtils.isEmpty(info.getLawyerTypeText())) {
            ToastUtils.show("请输入职位");
        } else if (CharSequenceUtils.isEmpty(info.getWeixinAccount())) {
            ToastUtils.show("请选择开始时间");
        } else if (CharSequenceUtils.isEmpty(info.getSpecialty())) {
            ToastUtils.show("请选择结束时间");
        } else if (DateFormatter.parseMillis(info.getWeixinAccount()) > DateFormatter.parseMillis(info.getSpecialty())) {
            ToastUtils.show("结束时间不能早于开始时间");
        } else {
            // 添加
            if (editMode == 0) {
                ApiClient.createService(UserService.class).addLawerWorkExperience(
                        info.getOfficeName(),
                        info.getLawyerTypeText(),
                        info.getWeixinAccount(),
                        info.getSpecialty()
                )
                        .enqueue(new ApiCallback<ApiResponse>() {
                            @Override
                            public void handleSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                                ToastUtils.show(response.body().getMessage());
                                activity.setResult(Activity.RESULT_OK);
                                activity.finish();
                            }
                        });
            } else if (editMode == 1) {
                // 保存
                ApiClient.createService(UserService.class).editLawerWorkExperience(
                        info.getCertificateUrl(),
                        info.getOfficeName(),
                        info.getLawyerTypeText(),
                        info.getWeixinAccount(),
                        info.getSpecialty()
                )
                        .enqueue(new ApiCallback<ApiResponse>() {
                            @Override
                            public void handleSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                                ToastUtils.show(response.body().getMessage());
                                activity.setResult(Activity.RESULT_OK);
                                activity.finish();
                            }
                        });
            }
        }
    }

    /**
     * 提交荣誉信息
     */
    public void saveHonor(View view) {
        // The honor form needs only a name and a date and has no ordering check. Add and edit
        // follow the same success path as the other forms.
        if (TextUtils.isEmpty(info.getFullAddress())) {
            ToastUtils.show("请输入荣耀名称");
        } else if (CharSequenceUtils.isEmpty(info.getEmail())) {
            ToastUtils.show("请选择获得时间");
        } else {
            // 添加
            if (editMode == 0) {
                ApiClient.createService(UserService.class).addLawerSocialHonor(
                        info.getFullAddress(),
                        info.getEmail()
                )
                        .enqueue(new ApiCallback<ApiResponse>() {
                            @Override
                            public void handleSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                                ToastUtils.show(response.body().getMessage());
                                activity.setResult(Activity.RESULT_OK);
                                activity.finish();
                            }
                        });
            } else if (editMode == 1) {
                // 保存
                ApiClient.createService(UserService.class).editLawerSocialHonor(
                        info.getCertificateUrl(),
                        info.getFullAddress(),
                        info.getEmail()
                )
                        .enqueue(new ApiCallback<ApiResponse>() {
                            @Override
                            public void handleSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                                ToastUtils.show(response.body().getMessage());
                                activity.setResult(Activity.RESULT_OK);
                                activity.finish();
                            }
                        });
            }
        }
    }

    /**
     * Results arrive asynchronously. A null data list leaves the current rows as they are, while
     * an empty list clears them. Earlier requests are not cancelled, so the response that arrives
     * last decides the rows; each response still uses its own query text as the keyword.
     */
    public void searchSchools(final String text) {
        ApiClient.createService(UserService.class).getSchoolListByName(text).enqueue(new ApiCallback<ApiResponse<List<SchoolRec>>>() {
            @Override
            public void handleSuccess(Call<ApiResponse<List<SchoolRec>>> call, Response<ApiResponse<List<SchoolRec>>> response) {
                List<SchoolRec> data = response.body().getData();
                if (data != null) {
                    updateSchoolList(text, data);
                }
            }
        });
    }

    /**
     * Builds one row per SchoolRec, in response order. Each row takes the name as its text, the
     * nature as its subtitle, the id as the extra that SchoolClickListener copies, and the query
     * as its keyword. The adapter is notified once, after the whole list is rebuilt.
     */
    private void updateSchoolList(String text, List<SchoolRec> data) {
        schoolList.clear();
        for (SchoolRec schoolRec : data) {
            HighlightedTextItem textItem = new HighlightedTextItem();
            textItem.setKeyword(text);
            textItem.setText(schoolRec.getSchoolName());
            textItem.setSubtitle(schoolRec.getSchoolNature());
            textItem.setExtra(schoolRec.getId());
            schoolList.add(textItem);
        }
        pinnedItems.get().notifyDataSetChanged();
    }

    /**
     * Returns the live model, not a copy, so changes made through it are exactly what the save
     * methods send.
     */
    public ProfileFormModel getInfo() {
        return info;
    }
}
