package com.garrilix.common.app;

import android.app.Application;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrilix.splash.activity.HomeSplashActivity;

import unnamed.SpUtils;

/**
 * The app's Application. The one instance is reached under every name the callers use: instance,
 * application, mApp and context.
 */
public class AppContext extends Application {
    /**
     * All four are set in onCreate, before any activity starts. Anything that reads them earlier
     * gets null.
     */
    public static AppContext instance;
    public static AppContext application;
    public static AppContext mApp;
    public static AppContext context;

    /** The app-wide view model (AppKT.kt: appViewModel, getSharedViewModel()). */
    public final AppViewModel viewModel = new AppViewModel();

    private boolean adShowing;
    private boolean accountExited;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        application = this;
        mApp = this;
        context = this;
        // Registered before any activity starts, so AppManager sees every one.
        registerActivityLifecycleCallbacks(AppManager.getInstance());
        ARouter.init(this);
        // Route tables are normally generated and found by a scan of the installed dex; the
        // @Route activities are registered here instead, under the paths of their annotations.
        ARouter.getInstance().addRouteGroup(atlas -> {
            // Each path must match the @Route path its callers navigate to. Its first segment is
            // the group that route() registers.
            route(atlas, "/library_mvvm/HomeSplashActivity", HomeSplashActivity.class);
            route(atlas, "/library_mvvm/MainActivity", com.garrilix.splash.activity.MainActivity.class);
            route(atlas, "/library_mvvm/ToolMainActivity", com.garrilix.splash.activity.ToolMainActivity.class);
            route(atlas, "/library_mvvm/ToolMainActivity2", com.garrilix.splash.activity.ToolMainActivity2.class);
        });
        // The library's own services (the interceptor chain every activity route passes) come from
        // the same scan: their generated group is added, and ARouter's after-init step that looks
        // the chain up is run again.
        ARouter.getInstance().addRouteGroup(new com.alibaba.android.arouter.routes.ARouter$$Group$$arouter());
        // This calls a private method of ARouter by reflection. If the class or method is gone,
        // the app stops here with IllegalStateException instead of running without the
        // interceptors.
        try {
            java.lang.reflect.Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void route(java.util.Map<String, RouteMeta> atlas, String path, Class<?> activity) {
        // The group passed is "library_mvvm", the first segment of every path registered here.
        atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, activity, path, "library_mvvm", -1, Integer.MIN_VALUE));
    }

    /** True once the user has agreed to the user agreement (the guide flag is cleared then). */
    public boolean isAgreed() {
        // The default is true, so a fresh install counts as not agreed.
        return !SpUtils.getBoolean("KEY_SHOW_GUIDE", true);
    }

    /** The agreement dialog asks for its box to be ticked before Agree counts. */
    public boolean needAgreementCheck() {
        // Always true, so Agree counts only with the box ticked.
        return true;
    }

    public boolean isAccountExited() {
        return accountExited;
    }

    public void setAdShowing(boolean adShowing) {
        this.adShowing = adShowing;
    }

    /**
     * Kept only in memory, so it is false again, and ads show, after a process restart.
     */
    private static boolean adHidden;

    /** Hides the ads app-wide (true) or lets them show; read as isEnabled, isAdHidden and shouldHideAd. */
    public static void setEnabled(boolean hidden) {
        adHidden = hidden;
    }

    /**
     * This returns the hidden flag: true means ads are hidden, not enabled.
     */
    public boolean isEnabled() {
        return adHidden;
    }

    public boolean isAdHidden() {
        return adHidden;
    }

    public boolean shouldHideAd() {
        return adHidden;
    }

    private static boolean captchaVerifying;
    private static int rewardVideoScene;

    /** True while a withdrawal's captcha is on screen. */
    public static void setCaptchaVerifying(boolean verifying) {
        captchaVerifying = verifying;
    }

    /** The scene the next reward video is shown for (0: none in particular). */
    public static void setRewardVideoScene(int scene) {
        rewardVideoScene = scene;
    }

    private int lastRewardState;

    /** The outcome of the last reward video (0: none yet); reset before each one is shown. */
    public void setLastRewardState(int state) {
        lastRewardState = state;
    }

    public static boolean isDebug() {
        return unnamed.DebugFlags.DEBUG;
    }
}
