package com.garrilix.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.DefaultLogger;
import com.brivalio.server.AppServer;
import com.garrilix.common.bean.AppConfigBean;
import com.garrilix.splash.activity.HomeSplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.AdSwitchConfig;
import unnamed.ConfigCache;
import unnamed.SpUtils;

/**
 * The agreed splash loads the config from the server stand-in and asks ARouter for the screen it
 * names. Those screens are not in the build yet, so the route is read from ARouter's lost-route
 * warning.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashConfigTest {
    private final List<String> lostRoutes = new ArrayList<>();
    private AppServer server;

    @Before
    public void setUp() {
        ConfigCache.getInstance().clear();
        AdSwitchConfig.appConfig = AdSwitchConfig.config = AdSwitchConfig.instance = AdSwitchConfig.INSTANCE = new AppConfigBean();
        ARouter.setLogger(new DefaultLogger() {
            @Override
            public void warning(String tag, String message) {
                lostRoutes.add(message);
            }
        });
        server = AppServer.start(0);
        System.setProperty("app.server.url", "http://127.0.0.1:" + server.getPort() + "/");
        SpUtils.putBoolean("KEY_SHOW_GUIDE", false);
    }

    @After
    public void tearDown() {
        System.clearProperty("app.server.url");
        server.stop();
        ConfigCache.getInstance().clear();
        ARouter.setLogger(new DefaultLogger());
    }

    @Test
    public void toolFaceWithShortVideoOpensTheFirstToolScreen() throws InterruptedException {
        server.setFace(1);
        server.setShortVideoIsView(1);
        runSplash();
        assertEquals(1, SpUtils.getInt("KEY_TO_MAIN_ACTIVITY", -1));
        assertEquals(1, lostRoutes.size());
        assertTrue(lostRoutes.get(0), lostRoutes.get(0).contains("[/library_mvvm/ToolMainActivity]"));
    }

    @Test
    public void serverDownTheSplashStillMovesOn() throws InterruptedException {
        server.stop();
        runSplash();
        assertEquals(1, lostRoutes.size());
        assertTrue(lostRoutes.get(0), lostRoutes.get(0).contains("[/library_mvvm/ToolMainActivity2]"));
    }

    @Test
    public void exitFromTheServerClosesTheAppWithoutRouting() throws InterruptedException {
        server.setFailure("Index/config", 400, "exit");
        HomeSplashActivity splash = runSplash();
        assertEquals("您已成功注销账号，感谢您的使用！", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
        assertTrue(lostRoutes.isEmpty());
    }

    /** Starts the splash and lets it run for ten seconds of its clock. */
    private HomeSplashActivity runSplash() throws InterruptedException {
        HomeSplashActivity splash = Robolectric.buildActivity(HomeSplashActivity.class).setup().get();
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return splash;
    }
}
