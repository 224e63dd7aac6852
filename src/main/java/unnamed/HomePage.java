/*
 * Drives the home screen: it fills a banner carousel, a scrolling text marquee, a lawyer strip and
 * a class notice list from server calls, and turns clicks into router navigations. A pull to
 * refresh runs refreshSettings.refresh() and then four loads. Each response handler rebuilds its
 * shared list, clearing it only while refreshSettings reports a refresh, and then tells the
 * matching adapter or widget. The status fetched in refreshContent is stored in HomeViewModel and
 * later decides where onEntryClick and onVerifyClick send the user.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalrirel.app.R;
import com.zalrirel.app.common.AppEnvironment;
import com.zalrirel.app.common.BaseSwipeToLoadListener;
import com.zalrirel.app.common.TagClickListener;
import com.zalrirel.app.common.ui.ListViewModel;
import com.zalrirel.app.module.home.dataModel.BannerRec;
import com.zalrirel.app.module.user.dataModel.receive.HomeLawyerBean;
import com.zalrirel.app.module.user.dataModel.receive.LawyerInfoRec;
import com.zalrirel.app.module.user.dataModel.receive.NoticeItemRec;
import com.zalrirel.app.network.api.HomeServer;
import com.zalrirel.app.network.api.UserService;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class HomePage extends ListViewModel {
    /**
     * host supplies the Context used to build the lawyer adapter.
     */
    HomeFragment host;
    private HomeFragBinding binding;

    public HomeViewModel viewModel;

    /**
     * Image URLs handed to the banner widget; index i here matches index i of
     * viewModel.getBanners(), which the click handler relies on.
     */
    private List<String> bannerImages;
    /**
     * Notice rows shown by the adapter placed in pinnedItems; cleared and refilled on refresh.
     */
    private List<TradeRecord> noticeItems;
    /**
     * Marquee lines and lawyer beans are built together in showLawyers, so entry i of each comes
     * from the same record.
     */
    private List<String> marqueeTexts;
    private List<HomeLawyerBean> lawyers;
    private VerticalNoticeAdapter marqueeAdapter;
    private LawyerAdapter lawyerAdapter;

    public HomePage(HomeFragment host, HomeFragBinding binding) {
        super();
        this.host = host;
        this.binding = binding;
        viewModel = new HomeViewModel();
        bannerImages = new ArrayList<>();
        noticeItems = new ArrayList<>();
        marqueeTexts = new ArrayList<>();
        lawyers = new ArrayList<>();

        // The adapter is given the noticeItems list itself, so showNotices edits that list in
        // place and then only needs notifyDataSetChanged.
        pinnedItems.set(new PastureClassAdapter(noticeItems, this));
        errorItems.set(new BaseSwipeToLoadListener() {
            @Override
            public void bindLayout(SwipeToLoadLayout swipeToLoadLayout) {
                setSwipeLayout(swipeToLoadLayout);
            }

            @Override
            public void refresh() {
                // refresh() runs before the loads so that their handlers see isRefresh() as true
                // and clear old entries instead of appending to them.
                refreshSettings.refresh();
                loadBanners();
                loadLawyers();
                loadNotices();
                refreshContent();
            }

            @Override
            public void loadMore() {
                // Only advances refreshSettings; no request is sent from here.
                refreshSettings.loadMore();
            }
        });

        binding.banner.setImageLoader(new BannerImageLoader());
        // Banner pages rotate every 5000 ms.
        binding.banner.setDelayTime(5000);
        binding.banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // The reported position is one higher than the list index, so a click reported as
                // 1 reads the first banner.
                position --;
                String url = viewModel.getBanners().get(position).getUrl();
                String title = viewModel.getBanners().get(position).getTitle();
                // A jump type of "1" means url holds an in-app keyword handled by jumpTo.
                // Otherwise a non-empty url opens in the web view route with a signed empty
                // parameter map, and an empty url does nothing.
                if ("1".equals(viewModel.getBanners().get(position).getJumpType())) {
                    jumpTo(url);
                } else if (!TextUtils.isEmpty(url)) {
                    TreeMap<String, String> postData = new TreeMap<String, String>();
                    Router.getInstance().build("/famiao/common/webView")
                            .withString("title", title)
                            .withString("url", url)
                            .withString("postData", RequestSigner.getInstance().signParams(postData))
                            .withInt("resInt", -1)
                            .withBoolean("titleFixed", true)
                            .navigate();
                }
            }
        });
    }

    public void refreshContent() {
        // isLand is read with false as the default, so until it is stored the order entry shows
        // and no status or unread request runs.
        boolean isLand = (Boolean) AppSettings.getInstance().get("isLand", false);
        viewModel.setShowOrderEntry(!isLand);

        if (isLand) {
            LawyerService.getInstance().checkLawyerStatus(getSwipeLayout(), new LawyerService.StatusCallback() {
                @Override
                public void onResult(String s) {
                    // Each parse of the status text gives the same value, and that value picks the
                    // deposit icon: 0 and 3 each have their own image, and every other value
                    // shares a third.
                    if (CaseStatusUtils.parseStatus(s) == 0) {
                        binding.depositIcon.setBackgroundResource(R.mipmap.home_guide_1);
                    } else if (CaseStatusUtils.parseStatus(s) == 3) {
                        binding.depositIcon.setBackgroundResource(R.mipmap.home_bg_3);
                    } else {
                        binding.depositIcon.setBackgroundResource(R.mipmap.home_bg_2);
                    }
                    viewModel.setStatus(CaseStatusUtils.parseStatus(s));
                }
            });
            loadUnreadCount();
        } else {
            // When isLand is false no status request runs here, so an active refresh indicator is
            // switched off directly.
            if (getSwipeLayout() != null && getSwipeLayout().isRefreshing()) {
                getSwipeLayout().setRefreshing(false);
            }
        }

    }

    /**
     * Parse jump url
     */
    private void jumpTo (String url) {
        // Only "jump_shop" navigates, opening the main route with type 1; "jump_cow", "jump_spell"
        // and any other value are accepted and ignored.
        switch (url) {
            case "jump_shop":
                Router.getInstance().build("/famiao/main")
                        .withInt("type", 1)
                        .navigate();
                break;
            case "jump_cow":
                break;
            case "jump_spell":
                break;
            default:
                break;
        }
    }
    public void onNoticeClick(View view) {
        // Opens the notice page under AppEnvironment.webBaseUrl in the web view route, with a
        // signed empty parameter map and a fixed title.
        Router.getInstance().build("/famiao/common/webView")
                .withString("title", "公告")
                .withString("url", AppEnvironment.webBaseUrl + "/#/website/famiaoNotice")
                .withString("postData", RequestSigner.getInstance().signParams(new TreeMap<String, String>()))
                .withInt("resInt", -1)
                .withBoolean("titleFixed", true)
                .navigate();
    }

    public void onCaseClick(View view) {
        Router.getInstance().build("/famiao/mine/myCaseList")
                .withInt("index", 0)
                .navigate();
    }

    public void onCaseRecommendClick(View view) {
        Router.getInstance().build("/famiao/case/caseRecommendList")
                .navigate();
    }

    public void onAssetClick(View view) {
        Router.getInstance().build("/famiao/mine/asset")
                .navigate();
    }

    private void loadBanners() {
        // The handler ignores a response whose body or data is null, which leaves the previous
        // banners in place.
        ApiClient.createService(HomeServer.class).getBanner("appBanner")
                .enqueue(new ApiCallback<ApiResponse<List<BannerRec>>>(getSwipeLayout(), null) {

                    @Override
                    public void handleSuccess(Call<ApiResponse<List<BannerRec>>> call, Response<ApiResponse<List<BannerRec>>> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            // Cleared before showBanners appends, otherwise image URLs from
                            // earlier refreshes would pile up ahead of the new ones and stop
                            // lining up with viewModel's banner list.
                            bannerImages.clear();
                            showBanners(response.body().getData());
                            binding.banner.setImages(bannerImages);
                            // start runs after setImages, so the carousel runs with the new image
                            // set.
                            binding.banner.start();
                        }
                    }

                });
    }

    private void loadUnreadCount() {
        ApiClient.createService(UserService.class).getUnReadLetterCount()
                .enqueue(new ApiCallback<ApiResponse>(getSwipeLayout(), null) {
                    @Override
                    public void handleSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                        // The data field is turned into text and parsed with the same helper used
                        // for the status; a count of 0 or less clears the unread marker.
                        int count = CaseStatusUtils.parseStatus(response.body().getData().toString());
                        if (count > 0) {
                            viewModel.setHasUnread(true);
                        } else {
                            viewModel.setHasUnread(false);
                        }
                    }
                });
    }

    private void loadNotices() {
        // The section id passed here is also passed to showNotices, which keeps rows only for that
        // id.
        ApiClient.createService(HomeServer.class).getSection("famiao_class", "1")
                .enqueue(new ApiCallback<ApiResponse<PageData<NoticeItemRec>>>(getSwipeLayout(), null) {

                    @Override
                    public void handleSuccess(Call<ApiResponse<PageData<NoticeItemRec>>> call, Response<ApiResponse<PageData<NoticeItemRec>>> response) {
                        List<NoticeItemRec> items = response.body().getData().getRows();
                        showNotices(items, "famiao_class");
                    }

                });
    }

    private void loadLawyers() {
        ApiClient.createService(HomeServer.class).getLastLawerList()
                .enqueue(new ApiCallback<ApiResponse<List<LawyerInfoRec>>>(getSwipeLayout(), null) {
                    @Override
                    public void handleSuccess(Call<ApiResponse<List<LawyerInfoRec>>> call, Response<ApiResponse<List<LawyerInfoRec>>> response) {
                        List<LawyerInfoRec> recList = response.body().getData();
                        showLawyers(recList);
                    }
                });
    }

    /**
     *  Set lawyers
     */
    private void showLawyers(List<LawyerInfoRec> recList) {
        // A null list changes nothing, including the marquee and the lawyer strip.
        if (recList != null) {
            // Outside a refresh, new records are appended after what is already shown.
            if (refreshSettings.isRefresh()) {
                marqueeTexts.clear();
                lawyers.clear();
            }
            for (LawyerInfoRec rec : recList) {
                // Each lawyer gives one marquee line: the real name followed by a fixed text
                // suffix.
                marqueeTexts.add(rec.getRealName() + "律师成功入库示例网");
                HomeLawyerBean lawyerBean = new HomeLawyerBean();
                lawyerBean.setAvatarPhoto(rec.getAvatarPhoto());
                lawyerBean.setCityText(rec.getCityText());
                lawyerBean.setLawOfficeName(rec.getLawOfficeName());
                lawyerBean.setRealName(rec.getRealName());
                lawyerBean.setLawerSubjectIdsText(rec.getLawerSubjectIdsText());
                lawyers.add(lawyerBean);
            }
            // Both views are refreshed after every non-null response, even an empty one, and an
            // empty list stops the marquee.
            refreshMarquee();
            refreshLawyerList();
        }
    }

    private void showNotices(List<NoticeItemRec> recList, String sectionId) {
        if (recList != null) {
            // Rows are cleared only on a refresh of the "famiao_class" section; other section ids
            // neither clear nor add rows.
            if (refreshSettings.isRefresh() && "famiao_class".equals(sectionId)) {
                noticeItems.clear();
            }
            for (NoticeItemRec rec: recList) {
                // NoticeItemRec fields go into TradeRecord slots with other names: title into
                // orderNo, content into remark, remark into phone, picPath into address, url into
                // nickname, id into avatarUrl and contentWords into code. NoticeClickListener
                // reads the id back from avatarUrl, so both sides must change together.
                TradeRecord item = new TradeRecord();
                item.setOrderNo(rec.getTitle());
                item.setRemark(rec.getContent());
                item.setPhone(rec.getRemark());
                item.setAddress(rec.getPicPath());
                item.setCreateTime(rec.getCreateTime());
                item.setNickname(rec.getUrl());
                item.setAvatarUrl(rec.getId());
                item.setCode(rec.getContentWords());

                if ("famiao_class".equals(sectionId)) {
                    noticeItems.add(item);
                }
            }

            if ("famiao_class".equals(sectionId)) {
                pinnedItems.get().notifyDataSetChanged();
            }
        }
    }

    /**
     *  Show images in banners
     */
    private void showBanners(List<BannerRec> recList) {
        if (recList != null) {
            // This new list replaces viewModel's banners wholesale, while the image URLs go into
            // the shared bannerImages list that loadBanners clears. Both grow in the same loop, so
            // their indexes match for click handling.
            List<BannerItem> bannerItems = new ArrayList<>();
            for (BannerRec rec: recList) {
                BannerItem item = new BannerItem();
                item.setPicPath(rec.getPicPath());
                item.setTitle(rec.getTitle());
                item.setUrl(rec.getUrl());
                item.setJumpType(rec.getAppUrlFlag());

                bannerImages.add(item.getFullPicPath());
                bannerItems.add(item);
            }
            viewModel.setBanners(bannerItems);
        }
    }

    /**
     *  Refresh marquee texts
     */
    private void refreshMarquee() {
        // An empty list stops the marquee and leaves any existing adapter as it is.
        if (marqueeTexts == null || marqueeTexts.size() == 0) {
            binding.noticeBanner.stop();
        } else {
            if (marqueeAdapter == null) {
                // The adapter is made only once, and its selection callback is empty, so marquee
                // taps have no effect.
                marqueeAdapter = new VerticalNoticeAdapter(marqueeTexts, new VerticalNoticeAdapter.OnNoticeSelectedListener() {
                    @Override
                    public void onSelected(String action, String param) {

                    }
                });
                binding.noticeBanner.setAdapter(marqueeAdapter);
                // Scrolling starts only with two or more lines, and only when the adapter is first
                // created; later updates go through setItems without a start call.
                if (marqueeTexts.size() > 1) {
                    binding.noticeBanner.start();
                }
            } else {
                marqueeAdapter.setItems(marqueeTexts);
            }
        }
    }

    /**
     *  Init lawyer list
     */
    private void refreshLawyerList() {
        // An empty lawyer list leaves the strip untouched, so an adapter that is already set keeps
        // its current state.
        if (lawyers != null && lawyers.size() != 0) {
            if (lawyerAdapter == null) {
                lawyerAdapter = new LawyerAdapter(lawyers, host.getContext());
                binding.recyclerView.setAdapter(lawyerAdapter);
            } else {
                lawyerAdapter.setLawyers(lawyers);
            }
        }
    }

    public void onVerifyClick(View view) {
        // Only status 0 opens the verification page; any other status ignores the click.
        if (viewModel.getStatus() == 0) {
            Router.getInstance().build("/famiao/mine/enterFamiaoVerify").navigate();
        }
    }

    public void onEntryClick(View view) {
        // Status -1 opens verification, 0 and 4 open the entry form, 1 opens the payment order and
        // 2 opens the audit result; 3 and any other value do nothing.
        switch (viewModel.getStatus()) {
            case -1:
                Router.getInstance().build("/famiao/mine/enterFamiaoVerify").navigate();
                break;
            case 0:
            case 4:
                Router.getInstance().build("/famiao/mine/enterFamiao").navigate();
                break;
            case 1:
                Router.getInstance().build("/famiao/cow/paymentOrder").navigate();
                break;
            case 2:
                Router.getInstance().build("/famiao/mine/infoAuditResult").navigate();
                break;
            default:
                break;
        }
    }

    public void onLawyerListClick(View view) {
        Router.getInstance().build("/famiao/home/lawerList")
                .navigate();
    }

    public void onNoticeListClick(View view) {
        Router.getInstance().build("/famiao/mine/notice").navigate();
    }

    public void onClassroomClick(View view) {
        Router.getInstance().build("/famiao/home/pastureClass").navigate();
    }

    /**
     * Click listener for class notice rows; its tag must be a TradeRecord built in showNotices.
     */
    public class NoticeClickListener extends TagClickListener {
        @Override
        public void onClick(View v) {
            TradeRecord item = (TradeRecord) getTag();
            // The only signed parameter is the notice id, read from avatarUrl, where showNotices
            // stored it.
            TreeMap postData = new TreeMap<>();
            postData.put("id", item.getAvatarUrl());
            Router.getInstance().build("/famiao/common/webView")
                    .withString("title", AppContext.getContext().getString(R.string.famiao_classroom))
                    .withString("url", AppEnvironment.webBaseUrl + "/#/website/famiaoClassDetails")
                    .withInt("resInt", -1)
                    .withBoolean("titleFixed", true)
                    .withString("postData", RequestSigner.getInstance().signParams(postData))
                    .navigate();
        }
    }
}
