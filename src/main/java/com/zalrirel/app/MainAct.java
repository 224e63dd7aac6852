/*
 * Runs the main screen, where a bottom navigation bar switches three fragments in R.id.content:
 * home, case list and mine. onCreate requests runtime permissions, inflates main_act through data
 * binding, builds the bar with three items and selects tab 0. The tab listener adds each fragment
 * the first time its tab is chosen, then hides and shows it on later switches, so each tab keeps
 * its instance and state. onNewIntent can switch tabs through a "type" extra, and onResume reads
 * one-shot login flags from AppSettings to open the mine tab. Back presses go to UserUtils.
 */
package com.zalrirel.app;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.zalrirel.app.common.ui.BaseActivity;

import unnamed.MainActBinding;
import unnamed.HomeFragment;
import unnamed.CaseListFragment;
import unnamed.MineFragment;
import unnamed.AppSettings;
import unnamed.LogUtils;
import unnamed.UserUtils;
import unnamed.DrawableUtils;
import unnamed.CaseStatusUtils;
import unnamed.PackageUtils;
import unnamed.PermissionHelper;
import unnamed.Route;

/**
 * 主页
 */
@Route(path = "/famiao/main", extras = 1)
public class MainAct extends BaseActivity {
    private static final String TAG = "MainAct";
    private MainActBinding binding;
    /**
     * Cached fragment references stay null until their tab is first selected or the fragment is
     * found by tag, and are then reused so each tab has a single instance.
     */
    private HomeFragment homeFragment;
    private CaseListFragment caseFragment;
    private MineFragment mineFragment;
    /**
     * Each fragment is added under its class's simple name, so findFragmentByTag can recover one
     * the manager already holds while the cached field is still null, for example after the
     * activity is recreated.
     */
    private String homeFragmentTag = HomeFragment.class.getSimpleName();
    private String caseFragmentTag = CaseListFragment.class.getSimpleName();
    private String mineFragmentTag = MineFragment.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The permissions are requested before the layout is set, with request code 111 tagging
        // this request.
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_LOGS, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_APN_SETTINGS, Manifest.permission.CAMERA};
        PermissionHelper.getInstance().requestPermissions(this, permissions, 111);
        LogUtils.debug(TAG, "MainAct is onCreate");
        // DataBindingUtil.setContentView inflates main_act and returns the binding, whose
        // bottomNavigationBar field every tab method below uses.
        binding = DataBindingUtil.setContentView(this, R.layout.main_act);

        binding.bottomNavigationBar.setMode(1)
                .setBackgroundStyle(2);
        binding.bottomNavigationBar.setActiveColor(R.color.white)
                .setInActiveColor(R.color.tab_text_normal)
                .setBarBackgroundColor(R.color.tab_press_color);
        // Item order fixes the positions the listener switches on: 0 is home, 1 is the case list
        // and 2 is mine. Each item has a selected and an inactive icon.
        binding.bottomNavigationBar.addItem(new BottomNavigationItem(R.mipmap.tab_home_select_1, R.string.home_index).setInactiveIconResource(R.mipmap.tab_home_1).setActiveColorResource(R.color.white))
                .addItem(new BottomNavigationItem(R.mipmap.tab_case_select_1, R.string.home_case).setInactiveIconResource(R.mipmap.tab_case_1).setActiveColorResource(R.color.white))
                .addItem(new BottomNavigationItem(R.mipmap.tab_mine_select_1, R.string.home_mine).setInactiveIconResource(R.mipmap.tab_mine_1).setActiveColorResource(R.color.white))
                .setTabSelectedListener(tabSelectedListener)
                .setFirstSelectedPosition(0)
                .initialise();
        // Whether the bar reports this as a selection or a reselection of tab 0, both
        // onTabSelected and onTabReselected add the home fragment when none exists, so the content
        // area is filled on launch.
        binding.bottomNavigationBar.selectTab(0);
    }

    /**
     * 读取tab图标
     */
    private Drawable loadTabIcon(@DrawableRes int resid) {
        return DrawableUtils.getTintedDrawable(this, resid, ContextCompat.getColor(this, R.color.app_color_principal), false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent so that getIntent() returns this one with its new
        // extras rather than the intent that first launched the activity.
        setIntent(intent);
        // "type" carries a tab position, and -1 means the extra is absent, which leaves the
        // current tab as it is. For example, type=1 selects the case list.
        int position = getIntent().getIntExtra("type", -1);
        LogUtils.debug(TAG, "onNewIntent() called with position = [ " + position + " ]");
        if (position != -1) {
            binding.bottomNavigationBar.selectTab(position);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        /**
         * 注册登录成功后，直接进入“我的”界面
         */
        Boolean isLogin = AppSettings.getInstance().get("mainToLogin", false);
        // mainToLogin and loginToMain are one-shot flags that are removed once read, so the jump
        // happens only on the first resume after they are set. If both are true, the mine tab
        // opens. If only mainToLogin is true, home is selected.
        if (isLogin) {
            AppSettings.getInstance().remove("mainToLogin");
            Boolean isLoginSuccess = AppSettings.getInstance().get("loginToMain", false);
            if (isLoginSuccess) {
                AppSettings.getInstance().remove("loginToMain");
                // Passing false moves the bar to home without callbacks, so the next selectTab(2)
                // is a real change from 0 and runs onTabSelected. If tab 2 were already current,
                // it would count as a reselection, which onTabReselected ignores for position 2.
                binding.bottomNavigationBar.selectTab(0, false);
                binding.bottomNavigationBar.selectTab(2);
            } else {
                binding.bottomNavigationBar.selectTab(0);
            }
        }
    }

    /**
     * Keeps exactly one tab fragment visible. Each callback builds a single transaction and
     * commits it with commitAllowingStateLoss, so a tab change after the activity saved its state
     * (for example from onNewIntent) is applied instead of throwing.
     */
    BottomNavigationBar.OnTabSelectedListener tabSelectedListener = new BottomNavigationBar.OnTabSelectedListener() {
        @Override
        public void onTabSelected(int position) {
            LogUtils.debug(TAG, "onTabSelected() called with position = [ " + position + " ]");
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            // The bar's selectTab(int) skips onTabUnselected, so the other tabs are hidden here.
            for (String tag : new String[]{homeFragmentTag, caseFragmentTag, mineFragmentTag}) {
                Fragment shown = manager.findFragmentByTag(tag);
                if (shown != null) {
                    fragmentTransaction.hide(shown);
                }
            }
            // Hiding every tagged fragment first, including the one about to be shown, does no
            // harm, because show() later in the same transaction makes it visible again.
            switch (position) {
                case 0:
                    // First the cached field, then a lookup by tag, then a new instance: this
                    // order keeps a second copy from being added when the manager already holds
                    // one under the same tag. Cases 1 and 2 follow the same pattern.
                    if (homeFragment == null) {
                        homeFragment = (HomeFragment) manager.findFragmentByTag(homeFragmentTag);
                    }
                    if (homeFragment == null) {
                        homeFragment = HomeFragment.newInstance("首页");
                        fragmentTransaction.add(R.id.content, homeFragment, homeFragmentTag);
                    } else {
                        fragmentTransaction.show(homeFragment);
                    }
                    break;
                case 1:
                    if (caseFragment == null) {
                        caseFragment = (CaseListFragment) manager.findFragmentByTag(caseFragmentTag);
                    }
                    if (caseFragment == null) {
                        caseFragment = CaseListFragment.newInstance("案件");
                        fragmentTransaction.add(R.id.content, caseFragment, caseFragmentTag);
                    } else {
                        fragmentTransaction.show(caseFragment);
                    }
                    break;
                case 2:
                    if (mineFragment == null) {
                        mineFragment = (MineFragment) manager.findFragmentByTag(mineFragmentTag);
                    }
                    if (mineFragment == null) {
                        mineFragment = MineFragment.newInstance("我的");
                        fragmentTransaction.add(R.id.content, mineFragment, mineFragmentTag);
                    } else {
                        fragmentTransaction.show(mineFragment);
                    }
                    break;
                default:
                    break;
            }
            fragmentTransaction.commitAllowingStateLoss();
        }

        @Override
        public void onTabUnselected(int position) {
            LogUtils.debug(TAG, "onTabUnselected() called with position = [ " + position + " ]");
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            switch (position) {
                case 0:
                    if (homeFragment == null) {
                        homeFragment = (HomeFragment) manager.findFragmentByTag(homeFragmentTag);
                    }
                    if (homeFragment != null) {
                        fragmentTransaction.hide(homeFragment);
                    }
                    break;
                case 1:
                    if (caseFragment == null) {
                        caseFragment = (CaseListFragment) manager.findFragmentByTag(caseFragmentTag);
                    }
                    if (caseFragment != null) {
                        fragmentTransaction.hide(caseFragment);
                    }
                    break;
                case 2:
                    if (mineFragment == null) {
                        mineFragment = (MineFragment) manager.findFragmentByTag(mineFragmentTag);
                    }
                    if (mineFragment != null) {
                        fragmentTransaction.hide(mineFragment);
                    }
                    break;
                default:
                    break;
            }
            fragmentTransaction.commitAllowingStateLoss();
        }

        @Override
        public void onTabReselected(int position) {
            LogUtils.debug(TAG, "onTabReselected() called with position = [ " + position + " ]");

            switch (position) {
                case 0:
                    if (homeFragment == null) {
                        homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(homeFragmentTag);
                    }
                    if (homeFragment == null) {
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        homeFragment = HomeFragment.newInstance("首页");
                        transaction.add(R.id.content, homeFragment, homeFragmentTag);
                        transaction.commitAllowingStateLoss();
                    } else if (homeFragment.isHidden()) {
                        getSupportFragmentManager().beginTransaction().show(homeFragment).commitAllowingStateLoss();
                    }
                    break;
            }
        }
    };

    private boolean isUpdateNeeded(String serverVersion) {
        boolean needUpdate = false;
        String curVers = PackageUtils.getVersionName(this);
        curVers = curVers.replaceAll("[^\\d.]+", "");
        String[] curVersArr = curVers.split("\\.");
        serverVersion = serverVersion.replaceAll("[^\\d.]+", "");
        String[] serVersArr = serverVersion.split("\\.");

        for (int i = 0; i < Math.min(curVersArr.length, serVersArr.length); i++) {
            if (CaseStatusUtils.parseStatus(curVersArr[i]) < CaseStatusUtils.parseStatus(serVersArr[i])) {
                needUpdate = true;
                break;
            }
            // a higher part in the current version decides: no update
            if (CaseStatusUtils.parseStatus(curVersArr[i]) > CaseStatusUtils.parseStatus(serVersArr[i])) {
                break;
            }
        }
        return needUpdate;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so the activity does not finish here on its own;
        // UserUtils.handleBackPressed decides what back does.
        UserUtils.handleBackPressed();
    }
}
