/*
 * Robolectric tests of the tool face's user tab against an AppServer started for each test. setUp
 * resets ARouter's context and the ad config, opens ToolMainActivity, clicks navigation_four and
 * waits for 检查版本 to show. One test walks through settings into logout and checks that the user is
 * cleared and the splash restarts. The other checks that the update dialog appears only for a
 * server version above the installed one.
 */
package com.brivalio.v.show.tool.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.brivalio.server.AppServer;
import com.brivalio.v.show.R;
import com.garrilix.common.bean.AppConfigBean;
import com.garrilix.common.network.ParamsBuilder;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.splash.activity.HomeSplashActivity;
import com.garrilix.splash.activity.ToolMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.function.Supplier;

import unnamed.AdSwitchConfig;
import unnamed.AppVersionUtils;
import unnamed.SpUtils;
import unnamed.UserManager;

/** The tool face's "我的" tab: its version check and, through its settings page, logout. */
@RunWith(RobolectricTestRunner.class)
public class ToolUserSettingsTest {
    private AppServer server;
    private Application app;
    private ToolMainActivity main;

    @Before
    public void setUp() throws ReflectiveOperationException {
        // ARouter keeps the first Application in static state: point it at this test's (see SplashConfigTest).
        app = RuntimeEnvironment.getApplication();
        // setAccessible is needed because the field is not public. Setting it on a null target
        // works because the field is static.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        // All four AdSwitchConfig fields point at one fresh AppConfigBean, so no config from
        // another test carries over.
        AdSwitchConfig.appConfig = AdSwitchConfig.config = AdSwitchConfig.instance = AdSwitchConfig.INSTANCE = new AppConfigBean();
        server = AppServer.startForApp();
        main = Robolectric.buildActivity(ToolMainActivity.class).setup().get();
        main.findViewById(R.id.navigation_four).performClick();
        await(() -> withText(main, "检查版本"));
    }

    @After
    public void tearDown() {
        // Restores the uid that logout sets to null, so later tests run as a signed-in user.
        ParamsBuilder.uid = "1";
        server.stop();
    }

    @Test
    public void logoutClearsTheUserAndRestartsTheSplash() {
        withText(main, "设置").performClick();
        // Robolectric records started activities without launching them, so the settings page is
        // built by hand from the recorded intent.
        Intent settings = shadowOf(app).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(BaseReplaceFragmentActivity.class, settings).setup().get();

        withText(page, "退出登录").performClick();
        withText(page, "确定").performClick();
        // The splash may start only after further looper work, so its intent is awaited rather
        // than read once.
        Intent splash = await(() -> shadowOf(app).getNextStartedActivity());

        assertNull(UserManager.getInstance().getUserId());
        assertTrue(SpUtils.getBoolean("KEY_SHOW_GUIDE", false));
        assertEquals(HomeSplashActivity.class.getName(), splash.getComponent().getClassName());
        // Masking the flags means only NEW_TASK and CLEAR_TOP are checked, and any other flags on
        // the intent are ignored.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP,
                splash.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Test
    public void onlyANewerServerVersionOpensTheUpdateDialog() {
        int installed = AppVersionUtils.getVersionCode();
        // An equal version is not newer, so only the 当前已是最新版本 toast appears and no fragment is
        // tagged UpdateDialog.
        server.setAppVersion(installed);
        withText(main, "检查版本").performClick();
        // The supplier returns true or null because await treats null as not yet there.
        await(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("UpdateDialog"));

        server.setAppVersion(installed + 1);
        withText(main, "检查版本").performClick();
        DialogFragment dialog = await(() -> (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("UpdateDialog"));
        assertTrue(dialog.getDialog().isShowing());
        // The search runs in the dialog's own window, since a dialog's views are not under the
        // activity's decor view.
        assertNotNull(withText(dialog.getDialog().getWindow().getDecorView(), "新版本1.0." + (installed + 1) + "：修复已知问题，提升稳定性"));
    }

    /** The shown view with this text, or its nearest parent that takes clicks (list rows); null if none. */
    private static View withText(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text);
    }

    private static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            // Only exact matches count, because findViewsWithText also returns views that merely
            // contain the text, ignoring case.
            if (!view.isShown() || !(view instanceof TextView) || !text.contentEquals(((TextView) view).getText())) continue;
            while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
            return view;
        }
        return null;
    }

    /** Idles the main looper, where the server's answers arrive, until the value is there. */
    private static <T> T await(Supplier<T> value) {
        // 300 rounds of a 10 ms sleep and an idle give at least three seconds before the test
        // fails with "not reached".
        for (int i = 0; i < 300; i++) {
            T v = value.get();
            if (v != null) return v;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("not reached");
    }
}
