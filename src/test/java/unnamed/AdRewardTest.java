/*
 * Exercises the reward and ad paths: a reward video shown for a gold task, the withdraw dialog's
 * video button, a reward value given in cents, the reward dialog's ad slot and an interstitial's
 * close. Reward events are caught by RewardScreen, which is registered on the default EventBus
 * only for one test and unregistered in finally, so later tests do not receive them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.brivalio.server.AppServer;
import com.brivalio.v.show.R;
import com.brivalio.v.show.ui.dialog.AddWithDrawNumDialog;
import com.brivalio.v.show.ui.dialog.DpRewardDialogFragment;
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter;
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter;
import com.garrilix.common.event.DpRewardEvent;
import com.garrilix.common.event.RewardEventType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Reward videos and ads through the ad stand-ins: the reward reaches the server and the screens. */
@RunWith(RobolectricTestRunner.class)
public class AdRewardTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own resumed
     * FragmentActivity.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /** Subscribes as HomeDrawVideoFragment and OneDayWorldFragment do. */
    public static class RewardScreen {
        final List<DpRewardEvent> events = new ArrayList<>();

        /**
         * MAIN_ORDERED queues delivery on the main looper even when posted from it, so each test
         * idles the looper before reading events.
         */
        @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
        public void onDpRewardEvent(DpRewardEvent event) {
            events.add(event);
        }
    }

    @Test
    public void aWatchedGoldTaskVideoIsCreditedByTheServer() throws InterruptedException {
        AppServer server = AppServer.startForApp();
        try {
            AdRequestBuilder builder = new AdRequestBuilder(activity, 2000);
            // Task id t7 is what the server must later see as task_id in the goldTask report.
            builder.setTaskInfo(0, "t7", "d1");
            List<Float> credited = new ArrayList<>();
            builder.setReportCallback(new ReportCallback() {
                @Override
                public void onProgress(float progress, String message) {
                    credited.add(progress);
                }

                @Override
                public void onFailure(String message) {
                }
            });
            BestInterFullRewardAdPresenter.Companion.getInstance(activity)
                    .show(activity, builder.build(), new AdRewardCallback(builder));
            // Up to 100 passes of 20 ms, about two seconds, stopping once the first progress is
            // reported.
            for (int i = 0; i < 100 && credited.isEmpty(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(0.1f, credited.get(0), 0.001f);
            assertEquals("t7", server.lastParams("DshipingTask/goldTask").get("task_id"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void theWithdrawDialogsVideoReachesTheRewardSubscribers() {
        AddWithDrawNumDialog dialog = new AddWithDrawNumDialog(activity, 3, 7);
        dialog.show();
        RewardScreen screen = new RewardScreen();
        // The screen registers after the dialog is shown, so only the click's event is counted.
        EventBus.getDefault().register(screen);
        try {
            dialog.findViewById(R.id.ivToVideo).performClick();
            // One idle delivers the MAIN_ORDERED event the click posted.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, screen.events.size());
            assertEquals(16000, screen.events.get(0).getType());
            assertEquals(RewardEventType.DEPOSIT_REWARD_SOURCE, screen.events.get(0).getRewardType());
        } finally {
            EventBus.getDefault().unregister(screen);
        }
    }

    /** The ad's value in cents reaches the reward subscribers in yuan, cents kept. */
    @Test
    public void aRewardVideosValueKeepsItsCents() {
        RewardScreen screen = new RewardScreen();
        EventBus.getDefault().register(screen);
        try {
            // 150 in cents is 1.50 in yuan: divided by 100 with two decimals kept, so the text is
            // "1.50" and not "1.5".
            new AdRequestBuilder(activity, 16000).handleCallback(16000, RewardEventType.YUANBAO, "", "150");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("1.50", screen.events.get(0).getRewardData());
        } finally {
            EventBus.getDefault().unregister(screen);
        }
    }

    @Test
    public void withTheDialogAdSwitchOffTheRewardDialogKeepsItsAdPlaceEmpty() {
        // The config's dialog_bottom_ad_switch is off until a loaded config turns it on.
        DpRewardDialogFragment dialog = DpRewardDialogFragment.newInstance();
        dialog.showWithReward(activity.getSupportFragmentManager(), "首页短视频界面", null);
        shadowOf(Looper.getMainLooper()).idle();
        // INVISIBLE, not GONE: the ad slot keeps its space while staying empty.
        assertEquals(View.INVISIBLE, dialog.getView().findViewById(R.id.tt_express_container).getVisibility());
    }

    @Test
    public void theInterstitialsCloseReachesItsListener() {
        List<String> seen = new ArrayList<>();
        InterFullSinglePresenter.Companion.getInstance(activity).show(10007, new FullScreenAdListener() {
            @Override
            public void onAdClose() {
                seen.add("close");
            }
        }, activity);
        // The close must not arrive during show; only the idle below delivers it, exactly once.
        assertTrue(seen.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("close"), seen);
    }
}
