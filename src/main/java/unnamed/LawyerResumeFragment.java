/*
 * Loads the profile and the three record lists, turning each record into a ProfileFormModel that
 * both its row and its edit screen use. Each list object is shared with its own adapter for good,
 * so a reload clears and refills it in place and then notifies that adapter. One callback class
 * and one click listener class serve all three kinds: the callback is told its kind, and the
 * listener works the kind out from the list that holds the tapped record. Every answer stops the
 * refresh spinner, so the first answer to arrive ends it.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalrirel.app.common.AppEnvironment;
import com.zalrirel.app.common.BaseSwipeToLoadListener;
import com.zalrirel.app.common.TagClickListener;
import com.zalrirel.app.common.ui.ListViewModel;
import com.zalrirel.app.module.user.dataModel.receive.AddEduExpHonorRec;
import com.zalrirel.app.module.user.dataModel.receive.LawyerInfoRec;
import com.zalrirel.app.network.api.UserService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The lawyer's résumé on the basic info screen (MineBasicInfoBinding): the avatar and the
 * introduction (introData), and the education, work and honour records, each list a
 * BasicInfoAdapter (pinnedItems, footerItems and contentItems). The add buttons and a tap on a
 * record open its edit screen for a result with the request code MineBasicInfoAct reloads by: 1
 * education, 2 work, 3 honours, 4 introduction, 5 user info. Pulling the screen down reloads all.
 */
public class LawyerResumeFragment extends ListViewModel {

    /**
     * The kinds double as request codes for the edit screens, so a returning result already says
     * which list to reload.
     */
    private static final int KIND_EDU = 1;
    private static final int KIND_WORK = 2;
    private static final int KIND_HONOR = 3;

    /**
     * Used only to find the hosting activity for navigation.
     */
    private final MineBasicInfoBinding binding;
    /**
     * Holds the avatar URL and the introduction text. onAddIntroClick reads the text back.
     */
    private final DecodedLinkViewModel introData = new DecodedLinkViewModel();
    /**
     * Each list is owned here and also held by its adapter, so it must be cleared and refilled in
     * place. Assigning a new list would leave the adapter showing the old one.
     */
    private final List<ProfileFormModel> eduList = new ArrayList<>();
    private final List<ProfileFormModel> workList = new ArrayList<>();
    private final List<ProfileFormModel> honorList = new ArrayList<>();
    /**
     * The listener of the record bound last; BasicInfoAdapter makes one per record.
     */
    public ItemClickListener clickListener;

    public LawyerResumeFragment(MineBasicInfoBinding binding) {
        this.binding = binding;
        // The ListViewModel fields pinnedItems, footerItems and contentItems hold the education,
        // work and honour adapters. RecordsCallback reads them back in the same order.
        pinnedItems.set(new BasicInfoAdapter(eduList, this));
        footerItems.set(new BasicInfoAdapter(workList, this));
        contentItems.set(new BasicInfoAdapter(honorList, this));
        // errorItems carries the swipe listener. bindLayout stores the layout so stopLoading can
        // reach it later.
        errorItems.set(new BaseSwipeToLoadListener() {
            @Override
            public void bindLayout(SwipeToLoadLayout layout) {
                setSwipeLayout(layout);
            }

            @Override
            public void refresh() {
                // The constructor loads only the three lists, so the profile part is first fetched
                // here, unless loadLawyerInfo is called from outside.
                loadLawyerInfo();
                loadEduExperience();
                loadWorkExperience();
                loadSocialHonor();
            }

            @Override
            public void loadMore() {
                // one page only
                stopLoading();
            }
        });
        loadEduExperience();
        loadWorkExperience();
        loadSocialHonor();
    }

    public DecodedLinkViewModel getIntroData() {
        return introData;
    }

    /**
     * The avatar (with the image base URL before the stored path) and the introduction.
     */
    public void loadLawyerInfo() {
        LawyerService.getInstance().loadLawyerInfo(null, new LawyerService.LawyerInfoCallback() {
            @Override
            public void onResult(LawyerInfoRec rec) {
                // The spinner stops before the null check, so an empty answer still ends the
                // refresh.
                stopLoading();
                if (rec == null) {
                    return;
                }
                introData.setUrl(AppEnvironment.imageUrl(rec.getAvatarPhoto()));
                introData.setTitle(rec.getLawerSelfEvaluation());
            }
        });
    }

    public void loadEduExperience() {
        // Each answer replaces the whole education list, the same way the work and honour loads do
        // for theirs.
        ApiClient.createService(UserService.class).getLawerEducationExperience()
                .enqueue(new RecordsCallback(eduList, KIND_EDU));
    }

    public void loadWorkExperience() {
        ApiClient.createService(UserService.class).getLawerWorkExperience()
                .enqueue(new RecordsCallback(workList, KIND_WORK));
    }

    public void loadSocialHonor() {
        ApiClient.createService(UserService.class).getLawerSocialHonor()
                .enqueue(new RecordsCallback(honorList, KIND_HONOR));
    }

    /**
     * A record as its edit screen's form reads it (see LawyerExperiencePresenter), its title as
     * the row's text. The form looks up the degree by index even for work and honours, so those
     * get index 0.
     */
    private static ProfileFormModel toForm(AddEduExpHonorRec rec, int kind) {
        ProfileFormModel form = new ProfileFormModel();
        // For every kind, the record id goes into certificateUrl and the start and end dates into
        // weixinAccount and specialty.
        form.setCertificateUrl(rec.getId());
        form.setWeixinAccount(rec.getStartDate());
        form.setSpecialty(rec.getEndDate());
        switch (kind) {
            case KIND_EDU:
                // For education, the school name fills both the row text and the mobile slot, and
                // the school id fills the sex slot.
                form.setRealName(rec.getSchoolName());
                form.setSex(rec.getSchoolId());
                form.setMobile(rec.getSchoolName());
                form.setOfficeAddress(rec.getMajor());
                form.setSelectedIndex(CaseStatusUtils.parseStatus(rec.getEducation()));
                break;
            case KIND_WORK:
                form.setRealName(rec.getCompanyName());
                form.setOfficeName(rec.getCompanyName());
                form.setLawyerTypeText(rec.getPositionName());
                form.setSelectedIndex(0);
                break;
            // Any kind other than 1 or 2 is treated as an honour.
            default:
                form.setRealName(rec.getHonorName());
                form.setFullAddress(rec.getHonorName());
                form.setEmail(rec.getAcquireHonorTime());
                form.setSelectedIndex(0);
                break;
        }
        return form;
    }

    private void stopLoading() {
        // The layout is null until bindLayout has run, and then nothing happens.
        SwipeToLoadLayout layout = getSwipeLayout();
        if (layout != null) {
            layout.setRefreshing(false);
            // Both states are cleared, so the spinner stops whichever gesture started it.
            layout.setLoadingMore(false);
        }
    }

    private Activity activity() {
        // The activity is looked up from the binding's root view on each call, not stored.
        return ActivityUtils.getActivity(binding.getRoot());
    }

    public void onAddEduClick(View view) {
        Router.getInstance().build("/famiao/mine/addEdu").navigateForResult(activity(), KIND_EDU);
    }

    public void onAddWorkClick(View view) {
        Router.getInstance().build("/famiao/mine/addWorkExperience").navigateForResult(activity(), KIND_WORK);
    }

    public void onAddHonorClick(View view) {
        Router.getInstance().build("/famiao/mine/addHonor").navigateForResult(activity(), KIND_HONOR);
    }

    /**
     * The introduction screen starts with the present text.
     */
    public void onAddIntroClick(View view) {
        // The introduction text is the title of introData, set from getLawerSelfEvaluation in
        // loadLawyerInfo.
        Router.getInstance().build("/famiao/mine/addIntro").withString("content", introData.getTitle())
                .navigateForResult(activity(), 4);
    }

    public void onEditUserInfoClick(View view) {
        Router.getInstance().build("/famiao/mine/userInfo").navigateForResult(activity(), 5);
    }

    /**
     * Opens the tapped record (its tag) in its edit screen.
     */
    public class ItemClickListener extends TagClickListener {
        @Override
        public void onClick(View view) {
            ProfileFormModel record = (ProfileFormModel) getTag();
            // The kind comes from whichever list holds the record. A record found in neither the
            // education nor the work list falls through to honour.
            int kind = eduList.contains(record) ? KIND_EDU : workList.contains(record) ? KIND_WORK : KIND_HONOR;
            String path = kind == KIND_EDU ? "/famiao/mine/addEdu"
                    : kind == KIND_WORK ? "/famiao/mine/addWorkExperience" : "/famiao/mine/addHonor";
            // The record goes along as "object" so the edit screen opens filled in, and the kind
            // is the request code used for the reload.
            Router.getInstance().build(path).withObject("object", record).navigateForResult(activity(), kind);
        }
    }

    /**
     * Puts the records of one kind into their list and redraws it.
     */
    private class RecordsCallback extends ApiCallback<ApiResponse<List<AddEduExpHonorRec>>> {
        private final List<ProfileFormModel> into;
        private final int kind;

        RecordsCallback(List<ProfileFormModel> into, int kind) {
            this.into = into;
            this.kind = kind;
        }

        @Override
        public void handleSuccess(Call<ApiResponse<List<AddEduExpHonorRec>>> call,
                                  Response<ApiResponse<List<AddEduExpHonorRec>>> response) {
            stopLoading();
            List<AddEduExpHonorRec> data = response.body().getData();
            // The list is cleared before the null check, so a reply with no data empties the list
            // on screen.
            into.clear();
            if (data != null) {
                for (AddEduExpHonorRec rec : data) {
                    into.add(toForm(rec, kind));
                }
            }
            // Picks the adapter that holds the same list; this mapping must match the one set up
            // in the constructor.
            BasicInfoAdapter adapter = (BasicInfoAdapter) (kind == KIND_EDU ? pinnedItems.get()
                    : kind == KIND_WORK ? footerItems.get() : contentItems.get());
            // The whole list is redrawn, because its contents were replaced wholesale.
            adapter.notifyDataSetChanged();
        }
    }
}
