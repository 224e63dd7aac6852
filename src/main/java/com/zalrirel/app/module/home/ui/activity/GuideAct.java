/*
 * Shows guide pages fetched from the server, one full-screen image per banner path, in a ViewPager
 * above a row of indicator dots. onCreate finds the views, builds the page list and adapter, then
 * requests the guide banners. Only a successful response with data fills picPaths and builds the
 * pages and dots; every other outcome routes to the main screen and closes this one. Page changes
 * and clicks move the highlight between dots, tracked by currentPosition and bounded by picPaths.
 */
package com.zalrirel.app.module.home.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalrirel.app.R;
import com.zalrirel.app.common.AppEnvironment;
import com.zalrirel.app.common.ui.BaseActivity;
import com.zalrirel.app.module.home.dataModel.BannerRec;
import com.zalrirel.app.network.api.HomeServer;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.DrawableUtils;
import unnamed.AppContext;
import unnamed.GuidePagerAdapter;
import unnamed.Route;
import unnamed.Router;
import unnamed.UserUtils;

@Route(path = "/famiao/common/guide", extras = 1)
public class GuideAct extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
	private ViewPager viewPager;
	/**
	 * This is the same list instance the adapter holds, so pages added to it later appear once the
	 * adapter is set.
	 */
	private ArrayList<View> pageViews;
	private ArrayList<View> pointViews;
	private GuidePagerAdapter adapter;
	private LinearLayout pointLayout;
	private ArrayList<String> picPaths;
	/**
	 * Index of the highlighted dot. It starts at 0, matching the first dot that initPoints
	 * highlights.
	 */
	private int currentPosition;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide_layout);
		picPaths = new ArrayList<>();
		viewPager = (ViewPager) findViewById(R.id.guide_viewpager);
		pointLayout = (LinearLayout) findViewById(R.id.guide_bottom_point);
		initLists();
		loadBanner();
	}

	private void initLists() {
		pageViews = new ArrayList<>();
		pointViews = new ArrayList<>();
		adapter = new GuidePagerAdapter(pageViews);
	}

	private void showBanners() {
		ViewGroup.LayoutParams mParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		for (int i = 0; i < picPaths.size(); i++) {
			ImageView iv = new ImageView(this);
			iv.setLayoutParams(mParams);
			iv.setScaleType(ImageView.ScaleType.FIT_XY);
			// Each image URL is serverUrlAlt followed by the banner path. The same default
			// drawable is shown while the image loads and if it fails.
			Glide.with(AppContext.getContext()).load(AppEnvironment.serverUrlAlt + picPaths.get(i)).apply(new RequestOptions().placeholder(R.drawable.default_bg_1).error(R.drawable.default_bg_1)).into(iv);
			pageViews.add(iv);
		}
		// The adapter is set only after every page has been added, so the pager sees the full list
		// from the start.
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(this);
		initPoints();
	}

	private void initPoints() {
		for (int i = 0; i < picPaths.size(); i++) {
			View point = new View(this);
			// Each dot is 36 by 36 pixels.
			ViewGroup.LayoutParams pointParams = new ViewGroup.LayoutParams(12 * 3, 12 * 3);
			point.setPadding(5, 5, 5, 5);
			point.setLayoutParams(pointParams);
			// The first dot starts highlighted, which keeps it in step with currentPosition 0.
			if (i == 0) {
				point.setBackgroundDrawable(createPointDrawable(R.mipmap.guide_point_cur, ContextCompat.getColor(AppContext.getContext(), R.color.app_color_principal)));
			} else {
				point.setBackgroundDrawable(createPointDrawable(R.mipmap.guide_point, ContextCompat.getColor(AppContext.getContext(), R.color.text_grey)));
			}
			pointLayout.addView(point);
			pointViews.add(point);
		}
	}

	private Drawable createPointDrawable(@DrawableRes int drawabEeid, int color) {
		return DrawableUtils.getTintedDrawable(this, drawabEeid, color, false);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int position) {
		updatePointState(position);
	}

	@Override
	public void onClick(View v) {
		// The clicked view must carry its page index as an Integer tag.
		int position = (Integer) v.getTag();
		setPage(position);
		updatePointState(position);
	}

	private void setPage(int page) {
		// Pages outside the loaded range are ignored.
		if (page >= 0 && page < picPaths.size()) {
			viewPager.setCurrentItem(page);
		}
	}

	private void updatePointState(int position) {
		// This acts only on a valid, different index. Moving from page 0 to page 2 greys dot 0,
		// highlights dot 2 and stores 2. Selecting page 2 again changes nothing.
		if (position >= 0 && position <= picPaths.size() - 1 && currentPosition != position) {
			pointViews.get(currentPosition).setBackgroundDrawable(createPointDrawable(R.mipmap.guide_point, ContextCompat.getColor(AppContext.getContext(), R.color.text_grey)));
			pointViews.get(position).setBackgroundDrawable(createPointDrawable(R.mipmap.guide_point_cur, ContextCompat.getColor(AppContext.getContext(), R.color.app_color_principal)));
			currentPosition = position;
		}
	}

	@Override
	public void onBackPressed() {
		// Back goes through UserUtils.exitApp instead of the default finish.
		UserUtils.exitApp();
	}

	private void loadBanner() {
		ApiClient.createService(HomeServer.class).getBanner("guideBanner").enqueue(new ApiCallback<ApiResponse<List<BannerRec>>>() {
			@Override
			public void handleSuccess(Call<ApiResponse<List<BannerRec>>> call, Response<ApiResponse<List<BannerRec>>> response) {
				// A non-null but empty list still reaches showBanners. The screen is then left
				// with no pages and no dots instead of being closed.
				if (response.body() != null && response.body().getData() != null) {
					for (BannerRec branner : response.body().getData()) {
						picPaths.add(branner.getPicPath());
					}
					showBanners();
				} else {
					// Without data the guide is skipped: it routes to main with type 0 and closes
					// this screen so it is not left behind.
					Router.getInstance().build("/famiao/main").withInt("type", 0).navigate();
					GuideAct.this.finish();
				}
			}

			@Override
			public void handleErrorResponse(Call<ApiResponse<List<BannerRec>>> call, Response<ApiResponse<List<BannerRec>>> response) {
				Router.getInstance().build("/famiao/main").withInt("type", 0).navigate();
				GuideAct.this.finish();
			}

			@Override
			public void onFailure(Call<ApiResponse<List<BannerRec>>> call, Throwable throwable) {
				Router.getInstance().build("/famiao/main").withInt("type", 0).navigate();
				GuideAct.this.finish();
			}
		});
	}
}
