package com.garrilix.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivalio.server.AppServer;
import com.brivalio.v.show.plays.fragment.RedEnvelopesFragment;
import com.brivalio.v.show.ui.activity.LoginActivity;
import com.brivalio.v.show.ui.dialog.MakePaymentDialog;
import com.brivalio.v.show.ui.dialog.UserSignInBalanceDialog;
import com.brivalio.v.show.ui.fragment.ClockInFragment;
import com.brivalio.v.show.ui.fragment.HomeDrawVideoFragment;
import com.brivalio.v.show.ui.fragment.OneDayWorldFragment;
import com.garrilix.common.bean.AppConfigBean;
import com.garrilix.splash.activity.HomeSplashActivity;
import com.garrilix.splash.activity.MainActivity;
import com.garrilix.splash.ext.MainCustomViewKt;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import unnamed.AdSwitchConfig;
import unnamed.ConfigCache;
import unnamed.SpUtils;

/** The reward face (server face 0): the splash leads to MainActivity, whose pages talk to the server and to each other. */
@RunWith(RobolectricTestRunner.class)
public class RewardFaceTest {
    private AppServer server;
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws ReflectiveOperationException {
        // ARouter keeps the Application it was first given in static state, and Robolectric makes
        // a new one for each test, so it is pointed at this test's.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        // ClickUtils keeps the last click's uptime statically; each test's clock starts again.
        Field lastClick = Class.forName("unnamed.ClickUtils").getDeclaredField("lastClick");
        lastClick.setAccessible(true);
        lastClick.set(null, -500L);
        ConfigCache.getInstance().clear();
        // All four static config fields share one fresh bean: nothing from an earlier test carries
        // over, and a field set through appConfig (as auto_jump_time below) is seen through the
        // others.
        AdSwitchConfig.appConfig = AdSwitchConfig.config = AdSwitchConfig.instance = AdSwitchConfig.INSTANCE = new AppConfigBean();
        server = AppServer.startForApp();
        // The face is set before any screen starts, so the splash's first config load already
        // carries it.
        server.setFace(0);
        SpUtils.putBoolean("KEY_SHOW_GUIDE", false);
        // Granted before any activity is built, so every screen that checks this permission sees
        // it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_NUMBERS);
    }

    @After
    public void tearDown() {
        // main is set only by openMain and the first test; tests that never keep a MainActivity
        // skip this.
        if (main != null) {
            // Finished and driven through destroy so its pages stop before the server goes away
            // and nothing static they hold reaches the next test.
            main.get().finish();
            main.pause().stop().destroy();
        }
        server.stop();
        ConfigCache.getInstance().clear();
    }

    @Test
    public void faceZeroLeadsANewUserThroughAlipayLoginToMainActivityWithItsTabs() {
        Intent next = runSplash();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertEquals("0.88", ((TextView) view(login, "tvMoney")).getText().toString());
        view(login, "tvAlipayLogin").performClick();
        next = idleUntilStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A non-empty auth_code shows the Alipay click reached the server's auth call.
        assertTrue(server.lastParams("AliPay/userAuth").get("auth_code").length() > 0);

        // Kept in main so tearDown destroys it.
        main = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity activity = main.get();
        // The config shows the red envelope group: five tabs, five pages, the video feed first.
        assertEquals(5, activity.mDatabind.bottomNavigation.getMenu().size());
        assertEquals(5, activity.mDatabind.viewPager.getAdapter().getItemCount());
        assertTrue(page(HomeDrawVideoFragment.class).isResumed());
    }

    /** WeChat's answer (its stand-in) comes back to the login screen, whose chain binds the account on the server. */
    @Test
    public void weChatLoginBindsTheAccountAndOpensMainActivity() {
        Activity login = Robolectric.buildActivity(LoginActivity.class, runSplash()).setup().get();
        view(login, "tvWechatLogin").performClick();
        Intent answer = idleUntilStarted();
        assertEquals(LoginActivity.class.getName(), answer.getComponent().getClassName());
        Robolectric.buildActivity(LoginActivity.class, answer).setup();
        assertEquals(MainActivity.class.getName(), idleUntilStarted().getComponent().getClassName());
        assertEquals("wechat-app-id", server.lastParams("sns/oauth2/access_token").get("appid"));
        String openid = server.lastParams("sns/userinfo").get("openid");
        assertTrue(openid.startsWith("oWX"));
        assertEquals(openid, server.lastParams("Users/bindwx").get("openid"));
    }

    /** Issue 4: the task page switches the tab as switchTab, MainActivity observes tabIndexLiveData. */
    @Test
    public void aTaskNotDoneYetSendsMainActivityToTheVideoTab() {
        MainActivity activity = openMain();
        // navigation_third is the third item, so page index 2.
        activity.mDatabind.bottomNavigation.setSelectedItemId(R.id.navigation_third);
        assertEquals(2, activity.mDatabind.viewPager.getCurrentItem());
        OneDayWorldFragment tasks = page(OneDayWorldFragment.class);
        // The page fills its task row from the server's answer; the button exists only after that.
        idleUntil(() -> tasks.getView().findViewById(R.id.oneworld_right_finish) != null);

        // A new user's first task (watch videos) is not done: its button leads to the video tab.
        tasks.getView().findViewById(R.id.oneworld_right_finish).performClick();
        // The switch travels through tabIndexLiveData to MainActivity, so the looper must run
        // before the tab is read.
        idle(300);
        assertEquals(0, activity.mDatabind.viewPager.getCurrentItem());
        assertEquals(R.id.navigation_main, activity.mDatabind.bottomNavigation.getSelectedItemId());
    }

    /** Issue 6: the clock-in video (shown, reward, closed) is counted by the server, then the page claims and shows the reward. */
    @Test
    public void theClockInVideoLetsThePageClaimTheDaysReward() {
        MainActivity activity = openMain();
        activity.mDatabind.bottomNavigation.setSelectedItemId(R.id.navigation_fourth);
        ClockInFragment clockIn = page(ClockInFragment.class);
        // The state's text shows on btnSignIn; btnAction acts on the state (the page's binding).
        TextView label = clockIn.mDatabind.btnSignIn, button = clockIn.mDatabind.btnAction;
        TextView days = clockIn.mDatabind.textCount;
        // Zero days and the first state mean the server's day list has arrived.
        idleUntil(() -> "已经连续打卡 0 天".contentEquals(days.getText()) && "去打卡".contentEquals(label.getText()));

        button.performClick();
        // The server's day list says the video was counted: the button offers the reward.
        idleUntil(() -> "领取奖励".contentEquals(label.getText()));

        button.performClick();
        idleUntil(() -> "赚收益".contentEquals(label.getText()));
        // The reward is claimed under today's epoch day, for example 1970-01-02 gives "1".
        assertEquals(String.valueOf(LocalDate.now().toEpochDay()), server.lastParams("ShipingDakaJiLu/getDakaRed").get("id"));
        idleUntil(() -> "已经连续打卡 1 天".contentEquals(days.getText()));
        // Searched from the activity's root, not the page's view.
        TextView reward = activity.getWindow().getDecorView().getRootView().findViewById(R.id.tvRedPaperNum);
        assertTrue(reward != null && reward.isShown() && reward.getText().length() > 0);
    }

    /** Signing today's day in the video page's seven-day dialog binds Alipay, pays day 1 and marks it signed. */
    @Test
    public void theSignInDialogSignsTodayOnTheServer() {
        MainActivity activity = openMain();
        HomeDrawVideoFragment video = page(HomeDrawVideoFragment.class);
        // The entry shows before signing and is gone after.
        assertEquals(View.VISIBLE, video.getMDatabind().gpSignIn.getVisibility());
        video.getMDatabind().ivSignIn.performClick();
        View root = activity.getWindow().getDecorView();
        idleUntil(() -> find(root, "今天") != null);

        tap(root, "立即签到提现");
        idleUntil(() -> find(root, "去绑定") != null);
        tap(root, "去绑定");
        // The withdraw call is the chain's last step, so the wait is on the server's record of it.
        idleUntil(() -> "2".equals(server.lastParams("DshipingSign/signWithdraw").get("withdraw_operation_id")));
        assertEquals("0.01", server.lastParams("DshipingSign/signWithdraw").get("money"));
        // The page drops its sign-in entry and shows the day's payout out of the sign-in balance.
        idleUntil(() -> video.getMDatabind().gpSignIn.getVisibility() == View.GONE && find(root, "¥0.01") != null);
        assertNotNull(find(root, "今日签到余额还剩19.99元"));
        // A fresh request checks the server's own state: day 1 must come back signed.
        video.getMViewModel().requestSignInData();
        idleUntil(() -> video.getMViewModel().getSignInLive().getValue().getDaily_gold().get(0).is_signed() == 1);
    }

    /** The group lists the server's rows; an envelope opened after its full-screen ad is credited and marked taken. */
    @Test
    public void anEnvelopeOpenedAfterItsAdIsCreditedByTheServer() {
        MainActivity activity = openMain();
        activity.mDatabind.bottomNavigation.setSelectedItemId(R.id.navigation_second);
        RedEnvelopesFragment group = page(RedEnvelopesFragment.class);
        RecyclerView rows = group.getView().findViewById(com.brivalio.v.show.R.id.tool_red_recycler_view);
        // Ten rows is the server's full list.
        idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10);
        View root = activity.getWindow().getDecorView();
        assertNotNull(find(root, "本地同城红包群(210)"));
        // Rows 2, 5 and 8 are envelopes: the first envelope tapped holds coupons, the second money after a full-screen ad.
        tapEnvelope(rows, 2);
        idleUntil(() -> !server.lastParams("HongbaoQun/award").isEmpty());
        // Lets the first envelope's result settle before the second tap.
        idle(500);
        tapEnvelope(rows, 5);
        // Both the open call for hb5 and the row marked taken are needed.
        idleUntil(() -> "hb5".equals(server.lastParams("HongbaoQun/open").get("hongbao_id")) && find(root, "已领取") != null);
        idleUntil(() -> find(root, "去绑定") != null);
        tap(root, "去绑定");
        // Binding Alipay and the one-click phone check lead to the two withdraw steps; the page shows the payout.
        idleUntil(() -> find(root, "你已获得打款") != null);
        assertEquals("0.95", server.lastParams("HongbaoQun/withdraw").get("money"));
    }

    /** Each MainActivity gets pages of its own: a fragment belongs to one activity. */
    @Test
    public void aSecondMainActivityGetsPagesOfItsOwn() {
        MainActivity first = openMain();
        HomeDrawVideoFragment firstVideo = page(HomeDrawVideoFragment.class);
        // Same intent as the first; the first activity stays alive.
        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class, first.getIntent()).setup();
        idle(300);
        // The tab list is static and now holds the second activity's pages.
        HomeDrawVideoFragment video = page(HomeDrawVideoFragment.class);
        assertTrue(video != firstVideo && video.isResumed() && video.getActivity() == second.get());
        // Destroyed here, since tearDown only handles main.
        second.pause().stop().destroy();
    }

    /** The flag another screen sets sends the user back to the video tab once, not on every return. */
    @Test
    public void theVideoTabFlagBringsTheUserBackOnce() {
        MainActivity activity = openMain();
        activity.mDatabind.bottomNavigation.setSelectedItemId(R.id.navigation_fourth);
        // The flag is set while another tab shows; MainActivity reads it on resume.
        SpUtils.putBoolean("去刷视频赚收益", true);
        main.pause().resume();
        // The first resume sends the user to tab 0 and uses the flag up.
        assertEquals(0, activity.mDatabind.viewPager.getCurrentItem());
        activity.mDatabind.bottomNavigation.setSelectedItemId(R.id.navigation_fourth);
        main.pause().resume();
        // The second resume leaves the fourth tab (index 3) in place.
        assertEquals(3, activity.mDatabind.viewPager.getCurrentItem());
    }

    /** The group's rebuilt view hears the verify and reward events again. */
    @Test
    public void theEnvelopeGroupListensAgainAfterItsViewIsRebuilt() {
        openMain();
        RedEnvelopesFragment group = page(RedEnvelopesFragment.class);
        FragmentManager pages = group.getParentFragmentManager();
        // Detach and attach destroy and rebuild the view but keep the fragment; commitNow runs
        // each step at once.
        pages.beginTransaction().detach(group).commitNow();
        pages.beginTransaction().attach(group).commitNow();
        assertTrue(EventBus.getDefault().isRegistered(group));
    }

    /** A message sent while the group holds no rows (its load failed) shows as the first row. */
    @Test
    public void aMessageSentAfterAFailedLoadShows() {
        // The list call fails, so the group holds no rows when the message is sent.
        server.setFailure("HongbaoQun/list", 0, "busy");
        MainActivity activity = openMain();
        activity.mDatabind.bottomNavigation.setSelectedItemId(R.id.navigation_second);
        RedEnvelopesFragment group = page(RedEnvelopesFragment.class);
        // Gives the failed load time to arrive before the input opens.
        idle(500);
        group.getView().findViewById(com.brivalio.v.show.R.id.ll_bottom).performClick();
        idle(100);
        // The input dialog is found on the activity's manager by its tag.
        View input = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("chatInputDialog")).requireView();
        ((TextView) input.findViewById(com.brivalio.v.show.R.id.et_input)).setText("大家好");
        input.findViewById(com.brivalio.v.show.R.id.tv_send).performClick();
        idleUntil(() -> find(group.getView().findViewById(com.brivalio.v.show.R.id.tool_red_recycler_view), "大家好") != null);
    }

    /** 继续提现 during the sign-in balance dialog's countdown continues once. */
    @Test
    public void continuingTheSignInBalanceDialogActsOnce() throws ReflectiveOperationException {
        Field autoJump = AppConfigBean.class.getDeclaredField("auto_jump_time");
        autoJump.setAccessible(true);
        // A non-zero auto_jump_time makes the dialog run its countdown, so the tap lands during
        // it.
        autoJump.set(AdSwitchConfig.appConfig, 5);
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Integer> continued = new ArrayList<>();
        UserSignInBalanceDialog.Companion.show(activity, null, 1, "0.30", false, "", null,
                type -> { continued.add(type); return Unit.INSTANCE; }, type -> Unit.INSTANCE);
        idle(100);
        ((View) find(activity.getWindow().getDecorView(), "继续提现").getParent()).performClick();
        idle(100);
        // Exactly one continue, carrying the type passed to show.
        assertEquals(List.of(1), continued);
    }

    /** Style 2 (all withdrawn) hides the payout popup's description whatever the amount. */
    @Test
    public void aStyleTwoPayoutKeepsItsDescriptionHidden() {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The amount is not zero, so only style 2 can hide the description.
        MakePaymentDialog.Companion.show(activity, "1.00", 0, "明日再来", "module", false, 2, false, result -> Unit.INSTANCE);
        idle(100);
        View description = activity.getWindow().getDecorView().findViewById(com.brivalio.v.show.R.id.descTv);
        assertEquals(View.GONE, description.getVisibility());
    }

    private MainActivity openMain() {
        // With this flag the splash goes to MainActivity instead of LoginActivity.
        SpUtils.putBoolean("KEY_IS_JUMP_LOGIN_PAGE", true);
        Intent next = runSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        main = Robolectric.buildActivity(MainActivity.class, next).setup();
        // Lets the pages' first server answers arrive.
        idle(300);
        return main.get();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(Class<T> type) {
        // The static tab list holds the pages of the MainActivity set up last. A type with no page
        // fails the test.
        for (Fragment f : MainCustomViewKt.getTabFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        throw new AssertionError("no page " + type);
    }

    private static View view(Activity activity, String idName) {
        // Looked up by name, since these ids are not referenced as fields here.
        return activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
    }

    /** The shown view whose text is [text], under [root]. */
    private static TextView find(View root, String text) {
        // Only shown views match; the first match in depth-first order wins.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void tapEnvelope(RecyclerView rows, int position) {
        // Scrolling and idling lay the row out; findViewHolderForAdapterPosition returns null for
        // a row not laid out.
        rows.scrollToPosition(position);
        idle(100);
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(com.brivalio.v.show.R.id.cl_red_packet).performClick();
    }

    private static void tap(View root, String text) {
        TextView view = find(root, text);
        assertNotNull(text, view);
        view.performClick();
    }

    /** Starts the splash and lets it run until it starts the next screen. */
    private static Intent runSplash() {
        Robolectric.buildActivity(HomeSplashActivity.class).setup();
        return idleUntilStarted();
    }

    private static Intent idleUntilStarted() {
        // Up to 150 steps of 100 ms, 15 s of looper time. getNextStartedActivity removes the
        // intent it returns, so each start is seen once.
        for (int i = 0; i < 150; i++) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            idle(100);
        }
        throw new AssertionError("no screen started");
    }

    private static void idleUntil(BooleanSupplier done) {
        // Up to 200 steps of 100 ms, 20 s of looper time; the final check fails the test if done
        // still does not hold.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle(100);
        }
        assertTrue(done.getAsBoolean());
    }

    private static void idle(long ms) {
        try {
            Thread.sleep(25); // the server answers on its own threads, in real time
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        // Moves the looper's clock on by ms, running every task that falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
