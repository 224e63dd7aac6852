/*
 * Sets up process-wide services when the app starts: the SDKs in initSdks (context, router,
 * logger, settings store, database, screen lock, Glide tag id, RSA key, analytics, push, share
 * platforms, placeholder styling, user callback), then login state, Glide defaults, the X5 web
 * core and area data. attachBaseContext installs MultiDex before any of this runs. The static
 * fields appContext, displayOptions and pushAgent are shared with the rest of the app. Push on/off
 * is stored as "pushOpen" = "0" or "1" in AppSettings: it is read at start and rewritten by
 * enablePush and disablePush when the push service reports success.
 */
package com.zalrirel.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.StrictMode;
import android.support.multidex.MultiDex;
import android.support.v4.content.ContextCompat;

import com.zalrirel.app.common.AppEnvironment;
import com.zalrirel.app.common.LifecycleApplication;
import com.zalrirel.app.module.gesture.ui.activity.FingerprintAct;
import com.zalrirel.app.module.gesture.ui.activity.LockAct;
import com.zalrirel.app.module.gesture.ui.activity.UnlockAct;
import com.zalrirel.app.module.home.ui.activity.GuideAct;
import com.zalrirel.app.module.home.ui.activity.SplashAct;
import com.zalrirel.app.module.user.dataModel.receive.OauthTokenMo;
import com.tencent.smtt.sdk.QbSdk;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengCallback;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.PlatformConfig;
import com.quarolix.pn.logic.UnlockLogic;
import com.quarolix.pn.tools.Logger;
import com.quarolix.pn.views.PlaceholderLayout;

import java.util.HashSet;
import java.util.Set;

import unnamed.AreaDataLoader;
import unnamed.DatabaseManager;
import unnamed.AppSettings;
import unnamed.RsaCipher;
import unnamed.RsaKeyFactory;
import unnamed.LogUtils;
import unnamed.UserUtils;
import unnamed.AppContext;
import unnamed.ScreenUtils;
import unnamed.Router;

public class MyApplication extends LifecycleApplication {
    /**
     * Glide显示图片选项
     */
    public static RequestOptions displayOptions;

    public static Context appContext;
    private static PushAgent pushAgent;
    /**
     * Both flags start false and are set only inside push callbacks; enablePush and disablePush
     * return them.
     */
    static boolean pushEnabled, pushDisabled;

    @Override
    public void onCreate() {
        // appContext is assigned before anything else, because PushAgent.getInstance in initSdks
        // and ContextCompat.getDrawable in initDisplayOptions both read it.
        appContext = this;

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        super.onCreate();


        // initSdks must run before updateLandState, because AppSettings is initialised inside
        // initSdks.
        initSdks();
        updateLandState();
        initReserved();


        // displayOptions is built eagerly here; getDisplayOptions rebuilds it lazily if it is
        // still null.
        initDisplayOptions();

        // X5 core downloads are allowed on non-Wi-Fi networks. initX5Environment reports progress
        // through cb, whose two callbacks take no action here.
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {
                //x5内核加载结束回调
            }

            @Override
            public void onCoreInitFinished() {
                //TBS内核加载结束回调
            }
        };
        QbSdk.initX5Environment(getApplicationContext(), cb);
        AreaDataLoader.loadAreas();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs in attachBaseContext so that classes in secondary dex files can be
        // loaded before onCreate.
        MultiDex.install(this);
    }

    private void initReserved() {

    }

    private void initSdks() {
        // AppContext and Router are set up first. Logging is turned off, and the log directory is
        // still set to AppEnvironment.famiaoDir.
        AppContext.init(this);
        Router.init(this);
        Logger.enabled.set(false);
        Logger.logDir.set(AppEnvironment.famiaoDir);
        // The session store must exist before the debug hosts and "pushOpen" are read.
        AppSettings.init("famiao");
        AppEnvironment.loadDebugHosts();
        DatabaseManager.init("famiao_db", null);
        initScreenLock();
        // Glide keeps its request on R.id.glide_tag instead of the view's plain tag, which leaves
        // setTag free for the app's own data.
        ViewTarget.setTagId(R.id.glide_tag);
        // If key generation throws, the stack trace is printed and start-up continues without
        // calling setKey.
        try {
            RsaCipher.setKey(RsaKeyFactory.generateKey(RsaKeyFactory.KeyFormat.MODULUS_EXPONENT, "密钥类型: 0 - 私钥, 1 - 公钥", "模数", "指数"));
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        //友盟推送
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_APPKEY");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        // The agent is fetched after UMConfigure.init and kept in a static field so that
        // enablePush and disablePush can use it later.
        pushAgent = PushAgent.getInstance(MyApplication.appContext);

        pushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                LogUtils.debug(LifecycleApplication.class.getSimpleName(), "umeng push register：deviceToken：-------->  " + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                LogUtils.error(LifecycleApplication.class.getSimpleName(), "umeng push register failure：-------->  s:" + s + ",s1:" + s1);
            }
        });
        // A missing "pushOpen" defaults to "0", so on a fresh install push is disabled right after
        // registering; only a stored "1" keeps it on.
        String isPushOpen = AppSettings.getInstance().get("pushOpen", "0");
        if ("0".equals(isPushOpen)) {
            pushAgent.disable(new IUmengCallback() {
                @Override
                public void onSuccess() {
                    LogUtils.error(LifecycleApplication.class.getSimpleName(), "umeng push disable success");
                }

                @Override
                public void onFailure(String s, String s1) {
                    LogUtils.error(LifecycleApplication.class.getSimpleName(), "umeng push disable failure -------->  s:" + s + ",s1:" + s1);
                }
            });
        }

        //微信 appid appsecret
        PlatformConfig.setWeixin("YOUR_WEIXIN_APPID", "YOUR_WEIXIN_APPSECRET");
        //新浪微博 appkey appsecret
        PlatformConfig.setSinaWeibo("YOUR_SINA_APPKEY", "YOUR_SINA_APPSECRET", "http://sns.whalecloud.com");
        // QQ和Qzone appid appkey
        PlatformConfig.setQQZone("YOUR_QQ_APPID", "YOUR_QQ_APPKEY");

        // Sets the shared defaults returned by getConfig(): text and image for the error, empty
        // and no-network states, plus the reload button's text, size and colours.
        PlaceholderLayout.getConfig()
                .setErrorText(getString(R.string.placeholder_error))
                .setErrorImage(R.drawable.placeholder_error)

                .setEmptyText(getString(R.string.placeholder_empty))
                .setEmptyImage(R.drawable.placeholder_empty)

                .setNetworkText(getString(R.string.placeholder_network))
                .setNetworkImage(R.drawable.placeholder_network)

                .setReloadText(getString(R.string.placeholder_reload))
                .setReloadTextSize(14)
                .setReloadTextColor(R.color.gray)
                .setReloadButtonSize(150, 40)

                .setTextSize(14)
                .setTextColor(R.color.gray)

                .setBackgroundColor(R.color.white);

        UserUtils.setCallback(new UserUtils.Callback() {
            @Override
            public void onLogout() {
            }

            @Override
            public void onLocate(Activity act) {
            }
        });
    }

    private void initScreenLock() {
        // GuideAct and SplashAct go into filterActs, which is passed to UnlockLogic with the three
        // gesture activities. The timeout argument 5 * 60 * 1000 evaluates to 300000.
        Set<Class<? extends Activity>> filterActs = new HashSet<>();
        filterActs.add(GuideAct.class);
        filterActs.add(SplashAct.class);

        UnlockLogic.init(this.getApplicationContext(),
                5 * 60 * 1000, 3, "fingerprint", FingerprintAct.class, LockAct.class, UnlockAct.class, filterActs);
    }

    private void updateLandState() {
        // isLand is rewritten on every process start: it is true when a saved OauthTokenMo object
        // exists in AppSettings and false otherwise.
        if (AppSettings.getInstance().getObject(OauthTokenMo.class) != null) {
            AppSettings.getInstance().put("isLand", true);
        } else {
            AppSettings.getInstance().put("isLand", false);
        }
    }

    /**
     * The lazy path needs appContext to be set already, since initDisplayOptions loads a drawable
     * through it.
     */
    public static RequestOptions getDisplayOptions() {
        if (displayOptions == null) {
            initDisplayOptions();
        }
        return displayOptions;
    }

    /**
     * 初始化Glide显示图片选项配置对象
     */
    private static void initDisplayOptions() {
        RequestOptions circleOptions = new RequestOptions();
        displayOptions = RequestOptions
                .bitmapTransform(new RoundedCorners(ScreenUtils.dp2px(appContext, 15.0F)));

        displayOptions = new RequestOptions();
        // The same default_img drawable serves as the placeholder while an image loads and as the
        // error image when loading fails.
        Drawable defaultImg = ContextCompat.getDrawable(appContext, R.mipmap.default_img);
        displayOptions
                .placeholder(defaultImg)
                .error(defaultImg);
    }

    /**
     * On success the callback stores "pushOpen" = "1" and sets pushEnabled; on failure it clears
     * pushEnabled. The method returns whatever pushEnabled holds at the moment it returns.
     */
    public static boolean enablePush() {
        pushAgent.enable(new IUmengCallback() {
            @Override
            public void onSuccess() {
                LogUtils.error(LifecycleApplication.class.getSimpleName(), "umeng push enable success");
                AppSettings.getInstance().put("pushOpen", "1");
                pushEnabled = true;
            }

            @Override
            public void onFailure(String s, String s1) {
                LogUtils.error(LifecycleApplication.class.getSimpleName(), "umeng push enable success -------->  s:" + s + ",s1:" + s1);
                pushEnabled = false;
            }
        });
        return pushEnabled;
    }

    public static boolean disablePush() {
        // disable is called only when the stored value is "1". Otherwise pushDisabled is returned
        // unchanged. On success, "pushOpen" is set back to "0".
        String isPushOpen = AppSettings.getInstance().get("pushOpen", "0");
        if ("1".equals(isPushOpen)) {
            pushAgent.disable(new IUmengCallback() {
                @Override
                public void onSuccess() {
                    LogUtils.error(LifecycleApplication.class.getSimpleName(), "umeng push disable success");
                    AppSettings.getInstance().put("pushOpen", "0");
                    pushDisabled = true;
                }

                @Override
                public void onFailure(String s, String s1) {
                    LogUtils.error(LifecycleApplication.class.getSimpleName(), "umeng push disable failure -------->  s:" + s + ",s1:" + s1);
                    pushDisabled = false;
                }
            });
        }
        return pushDisabled;
    }


}
