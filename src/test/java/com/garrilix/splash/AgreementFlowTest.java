/*
 * Runs the splash and agreement screens under Robolectric and checks where each one leads, read
 * from the next started activity recorded by the shadow application, and what the KEY_SHOW_GUIDE
 * and KEY_TO_MAIN_ACTIVITY values hold. The agreement dialog is a DialogFragment found by the tag
 * "UserAgreementDialog". Tests tick its box and press Agree, then idle the main looper so posted
 * work runs before the checks. The last test starts a local AppServer on face 0 and polls until
 * the splash opens the login screen.
 */
package com.garrilix.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.brivalio.server.AppServer;
import com.brivalio.v.show.ui.activity.LoginActivity;
import com.garrilix.splash.activity.AgreementActivity;
import com.garrilix.splash.activity.HomeSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.SpUtils;

/** The first run: the splash leads to the agreement, and only a ticked box lets the user agree. */
@RunWith(RobolectricTestRunner.class)
public class AgreementFlowTest {

    @Test
    public void firstRunLeadsFromSplashToAgreement() {
        Robolectric.buildActivity(HomeSplashActivity.class).setup();
        // One virtual second lets delayed work posted by the splash run; without it, no started
        // activity may be recorded yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void agreeingWithTheBoxTickedStoresTheFlagAndGoesOn() {
        View dialog = agreementDialog();
        // Ticking the box first is the only difference from the unticked test below.
        dialog.findViewById(R.id.agreement_ck_btn).performClick();
        dialog.findViewById(R.id.btn_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The default is true, so this passes only if false was actually stored.
        assertFalse(SpUtils.getBoolean("KEY_SHOW_GUIDE", true));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeSplashActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void agreeingUntickedStoresNothingAndStays() {
        View dialog = agreementDialog();
        dialog.findViewById(R.id.btn_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The toast, the unchanged default, no started activity and a still-shown dialog together
        // show that the click was refused.
        assertEquals("请先勾选同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertTrue(SpUtils.getBoolean("KEY_SHOW_GUIDE", true));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(dialog.isShown());
    }

    /** A recreated screen (a rotation) shows one dialog, whose Agree works. */
    @Test
    public void aRecreatedAgreementScreenShowsOneWorkingDialog() {
        ActivityController<AgreementActivity> screen = Robolectric.buildActivity(AgreementActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys and rebuilds the activity. A restored dialog plus a newly added one
        // would make two fragments, hence the count of exactly one.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, screen.get().getSupportFragmentManager().getFragments().size());
        View dialog = ((DialogFragment) screen.get().getSupportFragmentManager().getFragments().get(0)).requireView();
        dialog.findViewById(R.id.agreement_ck_btn).performClick();
        dialog.findViewById(R.id.btn_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeSplashActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void agreedSplashLoadsTheConfigAndLeadsANewRewardUserToLogin() throws InterruptedException {
        // Started inside the test and stopped in finally, so a failed assertion does not leave the
        // server running.
        AppServer server = AppServer.startForApp();
        server.setFace(0);
        try {
            // False marks the agreement as done, so the splash skips it and goes on to load the
            // config from the server.
            SpUtils.putBoolean("KEY_SHOW_GUIDE", false);
            Robolectric.buildActivity(HomeSplashActivity.class).setup();
            Intent next = null;
            // Up to 100 rounds, each with a 20 ms real sleep for the server's threads and 100 ms
            // of virtual time for posted delays. If no screen starts, next stays null and the
            // class-name check fails.
            for (int i = 0; i < 100 && next == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            // The default is 1, so reading 0 shows the splash run stored 0.
            assertEquals(0, SpUtils.getInt("KEY_TO_MAIN_ACTIVITY", 1));
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            server.stop();
        }
    }

    private View agreementDialog() {
        AgreementActivity activity = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // If the tag does not match, this is null and requireView fails with a null dereference.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("UserAgreementDialog");
        return dialog.requireView();
    }
}
