/*
 * Drives HomeSplashActivity under Robolectric against a local AppServer whose config answers each
 * test sets, then checks which screen the splash starts. setUp resets the static state the splash
 * reads (ARouter's context, ConfigCache, the AdSwitchConfig fields and the guide flag) before
 * starting the server. tearDown stops the server and clears the cache again, so no config carries
 * over between tests.
 */
package com.garrilix.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.brivalio.server.AppServer;
import com.garrilix.common.bean.AppConfigBean;
import com.garrilix.splash.activity.HomeSplashActivity;
import com.garrilix.splash.activity.ToolMainActivity;
import com.garrilix.splash.activity.ToolMainActivity2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import unnamed.AdSwitchConfig;
import unnamed.ConfigCache;
import unnamed.SpUtils;

/** The agreed splash loads the config from the server stand-in and opens, through ARouter, the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class SplashConfigTest {
    private AppServer server;

    @Before
    public void setUp() throws ReflectiveOperationException {
        // ARouter keeps the Application it was first given in static state, and Robolectric makes
        // a new one for each test: point it at this test's.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        // mContext is a private static field, so it is opened by reflection and set with a null
        // target.
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        ConfigCache.getInstance().clear();
        // All four static config fields get the same fresh bean, so whichever one the splash reads
        // starts from defaults, not from a config an earlier test loaded.
        AdSwitchConfig.appConfig = AdSwitchConfig.config = AdSwitchConfig.instance = AdSwitchConfig.INSTANCE = new AppConfigBean();
        server = AppServer.startForApp();
        SpUtils.putBoolean("KEY_SHOW_GUIDE", false);
    }

    @After
    public void tearDown() {
        server.stop();
        ConfigCache.getInstance().clear();
    }

    @Test
    public void toolFaceOpensTheToolScreenTheShortVideoSwitchNames() throws InterruptedException {
        server.setFace(1);
        server.setShortVideoIsView(1);
        HomeSplashActivity splash = runSplash();
        assertEquals(1, SpUtils.getInt("KEY_TO_MAIN_ACTIVITY", -1));
        assertEquals(ToolMainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());

        // Without this clear the second splash could reuse the cached config with short video 1
        // and route to ToolMainActivity again.
        ConfigCache.getInstance().clear();
        server.setShortVideoIsView(0);
        splash = runSplash();
        assertEquals(ToolMainActivity2.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void serverDownTheSplashStillMovesOn() throws InterruptedException {
        // Stopped before the splash starts, the server never answers; the splash must still route,
        // here to ToolMainActivity2.
        server.stop();
        assertEquals(ToolMainActivity2.class.getName(), nextStarted(runSplash()).getComponent().getClassName());
    }

    @Test
    public void exitFromTheServerClosesTheAppWithoutRouting() throws InterruptedException {
        server.setFailure("Index/config", 400, "exit");
        HomeSplashActivity splash = runSplash();
        assertEquals("您已成功注销账号，感谢您的使用！", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
        assertNull(nextStarted(splash));
    }

    private static Intent nextStarted(HomeSplashActivity splash) {
        // Robolectric hands back each started intent once and null when none is left, so a second
        // call for the same start returns null.
        return shadowOf(splash).getNextStartedActivity();
    }

    /** Starts the splash and lets it run for ten seconds of its clock. */
    private HomeSplashActivity runSplash() throws InterruptedException {
        HomeSplashActivity splash = Robolectric.buildActivity(HomeSplashActivity.class).setup().get();
        // Each pass sleeps 10 ms of real time so the server's answer can arrive, then advances the
        // main looper 100 ms: 100 passes are about one real second.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return splash;
    }
}
