package com.brivalio.v.show.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brivalio.server.AppServer;
import com.brivalio.v.show.R;
import com.garrilix.common.network.mvvm.CompletionCallback;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import unnamed.RequestManager;

/** The withdraw page's red-packet tab, hosted as the app hosts the page, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTabTest {
    private AppServer server;

    @Before
    public void setUp() {
        server = AppServer.start(0);
        System.setProperty("app.server.url", "http://127.0.0.1:" + server.getPort() + "/");
    }

    @After
    public void tearDown() {
        System.clearProperty("app.server.url");
        server.stop();
    }

    @Test
    public void aPickedOptionIsWithdrawnAfterAlipayIsBoundAndTheBalanceDrops() throws InterruptedException {
        boolean[] red = {false};
        RequestManager.get(null).getNewUserRed(new CompletionCallback<>(it -> {
            red[0] = true;
            return kotlin.Unit.INSTANCE;
        }));
        await(() -> red[0]);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BaseReplaceFragmentActivity.start(new WithdrawDepositFragment(), from);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BaseReplaceFragmentActivity page = Robolectric.buildActivity(BaseReplaceFragmentActivity.class, intent).setup().get();
        Fragment withdrawPage = page.getSupportFragmentManager().getFragments().get(0);
        View tab = null;
        for (Fragment f : withdrawPage.getChildFragmentManager().getFragments()) {
            if (f instanceof RedPaperFragment) tab = f.getView();
        }
        assertNotNull(tab);
        ViewGroup options = tab.findViewById(R.id.llOptions);
        TextView withdraw = tab.findViewById(R.id.tvWithdraw), balance = page.findViewById(R.id.balanceText);
        await(() -> options.getChildCount() == 4 && "我的余额 0.88元".contentEquals(balance.getText()));

        options.getChildAt(0).performClick();
        withdraw.performClick();
        await(() -> server.lastParams("AliPay/userAuth") != null && "绑定支付宝成功".equals(ShadowToast.getTextOfLatestToast()));
        withdraw.performClick();
        await(() -> "我的余额 0.58元".contentEquals(balance.getText()));
        assertEquals("1", server.lastParams("DshipingIndex/dspWithdraw3").get("withdraw_id"));

        options.getChildAt(1).performClick();
        withdraw.performClick();
        await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("我的余额 0.58元", balance.getText().toString());
    }

    /** Idles the main looper, where the answers arrive, until done holds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
