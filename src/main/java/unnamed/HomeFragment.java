/*
 * Home screen fragment that inflates a data-bound layout, hands it to a HomePage presenter and has
 * the presenter reload content on every resume. The banner is sized to half the screen width when
 * the view is created. Scrolling fades the toolbar in over the distance between the banner's
 * bottom and the toolbar's height. Once the activity exists it starts a Baidu location client,
 * whose listener stores city name, city code and district code and shows the city. Tapping the
 * address opens a city picker seeded with those values, and the location client and notice banner
 * are stopped when the view is destroyed.
 */
package unnamed;

import android.Manifest;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.LazyFragment;
import com.zalrirel.app.common.views.TranslucentScrollView;
import com.zalrirel.app.module.user.dataModel.receive.HomeLawyerBean;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends LazyFragment implements TranslucentScrollView.OnScrollChangedListener {

    private HomeFragBinding binding;
    private HomePage presenter;
    /**
     * The three location fields are filled by HomeLocationListener and read by the city picker.
     * They stay null until a fix arrives, and a picked city overwrites districtCode.
     */
    private String cityName;
    private String cityCode;
    private String districtCode;
    private LawyerAdapter lawyerAdapter;
    /**
     * Banner height in pixels, set in setupHeader and used as the fade distance in
     * onScrollChanged.
     */
    private float bannerHeight;
    /**
     * Created in startLocating and released in onDestroyView; setting it back to null lets a
     * second teardown skip the release.
     */
    private LocationClient mLocationClient;
    private HomeLocationListener mLocationListener;

    List<HomeLawyerBean> lawyers = new ArrayList<>();

    public static HomeFragment newInstance(String args) {
        HomeFragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("args", args);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;

        // onActivityCreated, onScrollChanged and the location listener all read this binding, so
        // onCreateView must run before any of them.
        binding = (HomeFragBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.home_frag, container, false);
        presenter = new HomePage(this, binding);
        binding.setViewModel(presenter);
        view = binding.getRoot();

        setupHeader(binding);

        setupList(binding);

        return view;
    }

    private void setupList(HomeFragBinding binding) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Horizontal rows; this method attaches no adapter.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so content reloads whenever the user comes
        // back.
        presenter.refreshContent();
    }

    @Override
    public void onDestroyView() {
        binding.noticeBanner.stop();
        if (mLocationClient != null) {
            // Unregistering before stopping keeps later callbacks from writing to the binding of a
            // destroyed view.
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.stop();
            mLocationClient = null;
            mLocationListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Stops noticeBanner a second time, using the binding kept from the last view.
        binding.noticeBanner.stop();
        super.onDestroy();
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The scroll listener and location startup wait for this point and depend on the binding
        // made in onCreateView.
        super.onActivityCreated(savedInstanceState);
        // 滚动监听
        binding.scrollView.setOnScrollChangedListener(this);
        // 获取城市地址
        startLocating();

        binding.addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission request does not wait for an answer; the picker opens right away
                // either way.
                if (!PermissionHelper.getInstance().hasPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    PermissionHelper.getInstance().requestPermissions(getActivity(),
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 333);
                }
                refreshVisibility();
            }
        });
    }

    private void setupHeader(final HomeFragBinding binding) {
        int screenWidth = (int) ScreenUtils.getScreenWidth(getActivity());
        // Half the screen width in integer pixels: 1080 gives 540, and 1081 also gives 540.
        int bannerHeight = screenWidth * 1/2;
        this.bannerHeight = bannerHeight;
        RelativeLayout.LayoutParams layoutParams
                = new RelativeLayout.LayoutParams(screenWidth, bannerHeight);
        binding.banner.setLayoutParams(layoutParams);
    }

    @Override
    public void onScrollChanged(ScrollView v, int l, int t, int oldl, int oldt) {
        float scrollY = v.getScrollY();
        // Fade distance, e.g. a 540 px banner minus a 150 px toolbar gives 390.
        float scrollRange = bannerHeight - binding.toolBar.getHeight();
        // Rises from 0 at the top to 1 once scrollY reaches the range, and stays at 1 past it:
        // scrollY 195 gives 1 - 195/390 = 0.5.
        float toolbarAlpha = 1f - Math.max((scrollRange - scrollY) / scrollRange, 0f);
        // The 1.5 factor makes 0.5 become 0.75, so the toolbar looks solid well before the end of
        // the range.
        binding.toolBar.setAlpha(1.5f * toolbarAlpha);
        // Exactly zero only at the top, where the toolbar is hidden instead of drawn transparent.
        if (0 == toolbarAlpha) {
            binding.toolBar.setVisibility(View.INVISIBLE);
        } else {
            binding.toolBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the city picker seeded with the located city, even when no fix has arrived yet and the
     * fields are still null.
     */
    private void refreshVisibility() {
        com.zaaach.citypicker.CityPicker.getInstance()
                .setFragmentManager(getChildFragmentManager())
                .enableAnimation(true)
                // 设置城市参数
                .setLocatedCity(new CityParam(cityName, cityCode, districtCode))
                // 设置监听器
                .setOnPickListener(new CityListener() {
                    @Override
                    public void onSelected(int position, CityItem data) {
                        // A picked city replaces the shown text and districtCode, while cityName
                        // and cityCode keep the located values.
                        if (data != null) {
                            binding.addressText.setText(data.getName());
                            districtCode = data.getCode();
                        }
                    }

                    @Override
                    public void onCancel() {
                        // On cancel, the located city is handed back to the picker through
                        // locateComplete, but only if a fix has produced a city name.
                        if (!TextUtils.isEmpty(cityName)) {
                            com.zaaach.citypicker.CityPicker.getInstance().locateComplete(
                                    new CityParam(cityName, cityCode, districtCode),
                                    132);
                        }
                    }
                })
                .show();
    }

    private void startLocating() {
        // Builds a fresh client and listener on each call, and onDestroyView later releases this
        // pair.
        mLocationClient = new LocationClient(getActivity());
        mLocationListener = new HomeLocationListener();
        mLocationClient.registerLocationListener(mLocationListener); // 注册监听函数
        com.baidu.location.LocationClientOption mLocationClientOption = new com.baidu.location.LocationClientOption();
        mLocationClientOption.setOpenGps(true);
        // GPS and full address output are requested so that each fix carries the city and district
        // codes.
        mLocationClientOption.setIsNeedAddress(true);
        mLocationClientOption.setAddrType("all");
        mLocationClient.setLocOption(mLocationClientOption);
        mLocationClient.start();
    }

    // 百度定位监听
    public class HomeLocationListener extends com.baidu.location.BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            LogUtils.debug("xu", "location:" + location.getAddrStr());
            cityName = location.getCity();
            cityCode = location.getCityCode();
            districtCode = location.getAdCode();

            if (!TextUtils.isEmpty(cityName)) {
                binding.addressText.setVisibility(View.VISIBLE);
                binding.addressText.setText(cityName);
            }
        }
    }
}
