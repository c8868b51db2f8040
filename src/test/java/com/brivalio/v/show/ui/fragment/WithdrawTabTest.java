package com.brivalio.v.show.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import com.garrilix.common.network.ParamsBuilder;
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

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import unnamed.RequestManager;

/** The withdraw page (its red-packet tab) and the user pages it opens, hosted as the app hosts them, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTabTest {
    private AppServer server;
    /**
     * Set by follow() to the page it built last; the SMS test waits for that page to finish.
     */
    private BaseReplaceFragmentActivity started;

    @Before
    public void setUp() {
        server = AppServer.startForApp();
    }

    @After
    public void tearDown() {
        server.stop();
        // A cancellation clears the signed-in user; the next start of the process sets it again.
        ParamsBuilder.uid = "1";
    }

    @Test
    public void aPickedOptionIsWithdrawnAfterAlipayIsBoundAndTheBalanceDrops() throws InterruptedException {
        BaseReplaceFragmentActivity page = openWithdrawPage();
        View tab = bindAlipayForTheFirstOption(page);
        ViewGroup options = tab.findViewById(R.id.llOptions);
        TextView withdraw = tab.findViewById(R.id.tvWithdraw), balance = page.findViewById(R.id.balanceText);
        // The phone passes the one-click check, the captcha passes: the option is withdrawn.
        withdraw.performClick();
        // With the first option the balance falls from 0.88 to 0.58: 0.30 withdrawn, the amount
        // the records page shows below.
        await(() -> "我的余额 0.58元".contentEquals(balance.getText()));
        // The first option (child 0) goes to the server as withdraw_id "1".
        assertEquals("1", server.lastParams("DshipingIndex/dspWithdraw3").get("withdraw_id"));
        assertFalse(server.lastParams("Yidun/oneclick").isEmpty());
        assertFalse(server.lastParams("Yidun/verify").get("validate").isEmpty());

        // The second option is refused with 余额不足, and the balance stays at 0.58.
        options.getChildAt(1).performClick();
        withdraw.performClick();
        await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("我的余额 0.58元", balance.getText().toString());

        // The user page (the avatar) lists the server's rows: 提现记录 shows this withdrawal.
        page.findViewById(R.id.avatarImage).performClick();
        View user = follow();
        // tap is false until the row is shown, so await retries while the list loads.
        await(() -> tap(user, "提现记录"));
        View records = follow();
        await(() -> find(records, "0.30元") != null);
    }

    /** The server refuses the one-click check: the SMS page binds the phone (a wrong number refused), the withdrawal goes on. */
    @Test
    public void aRefusedPhoneCheckLeadsThroughTheSmsPageToTheWithdrawal() throws InterruptedException {
        server.setOneClick(0);
        BaseReplaceFragmentActivity page = openWithdrawPage();
        View tab = bindAlipayForTheFirstOption(page);
        TextView balance = page.findViewById(R.id.balanceText);
        tab.findViewById(R.id.tvWithdraw).performClick();
        // peek leaves the intent for follow() to take.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        View sms = follow();
        TextView phone = sms.findViewById(R.id.etPhone), code = sms.findViewById(R.id.etCode);
        // Ten digits: refused at once with a toast, with no looper idled in between.
        phone.setText("1380013800");
        sms.findViewById(R.id.tvSendCode).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("13800138000");
        sms.findViewById(R.id.tvSendCode).performClick();
        // The code is there only once the send request has reached the server.
        await(() -> server.smsCode("13800138000") != null);
        code.setText(server.smsCode("13800138000"));
        sms.findViewById(R.id.tvSubmit).performClick();
        // started is now the SMS page; it finishes after the bind, and the withdrawal then lowers
        // the balance.
        await(() -> started.isFinishing() && "我的余额 0.58元".contentEquals(balance.getText()));
        assertEquals("13800138000", server.lastParams("Users/bindPhone").get("mobile"));
    }

    /** 设置 → 注销账户 → the page's confirm: the server clears the user, the app forgets it and exits. */
    @Test
    public void cancellingTheAccountClearsTheUserOnTheServerAndExits() throws InterruptedException {
        BaseReplaceFragmentActivity page = openWithdrawPage();
        page.findViewById(R.id.avatarImage).performClick();
        View user = follow();
        tap(user, "设置");
        follow().findViewById(R.id.tvCloseAccount).performClick();
        View cancellation = follow();
        cancellation.findViewById(R.id.tvZxConfirm).performClick();
        await(() -> !server.lastParams("Users/clearUser").isEmpty() && page.isFinishing());
        // The cancellation leaves no uid; tearDown sets it back.
        assertNull(ParamsBuilder.uid);
    }

    /** Picks the red-packet tab's first option and taps 去提现 once: Alipay is bound. The tab's view. */
    private View bindAlipayForTheFirstOption(BaseReplaceFragmentActivity page) throws InterruptedException {
        View tab = null;
        // The page's first fragment holds the tabs as child fragments; the red-packet one is
        // picked from them.
        for (Fragment f : page.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (f instanceof RedPaperFragment) tab = f.getView();
        }
        assertNotNull(tab);
        ViewGroup options = tab.findViewById(R.id.llOptions);
        TextView balance = page.findViewById(R.id.balanceText);
        // Four options and a balance of 0.88 show the tab has loaded.
        await(() -> options.getChildCount() == 4 && "我的余额 0.88元".contentEquals(balance.getText()));
        options.getChildAt(0).performClick();
        // This first tap binds Alipay; the callers tap again to withdraw.
        tab.findViewById(R.id.tvWithdraw).performClick();
        await(() -> !server.lastParams("AliPay/userAuth").isEmpty() && "绑定支付宝成功".equals(ShadowToast.getTextOfLatestToast()));
        return tab;
    }

    /** A new user with the new-user red packet taken, on the withdraw page as the app opens it. */
    private BaseReplaceFragmentActivity openWithdrawPage() throws InterruptedException {
        boolean[] red = {false};
        // The new-user red packet is taken through the app's own request, and the page opens only
        // after its answer.
        RequestManager.get(null).getNewUserRed(new CompletionCallback<>(it -> {
            red[0] = true;
            return kotlin.Unit.INSTANCE;
        }));
        await(() -> red[0]);
        // A plain activity to start the page from, as start() takes one.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BaseReplaceFragmentActivity.start(new WithdrawDepositFragment(), from);
        follow();
        return started;
    }

    /** Opens the page the app started last; its view. */
    private View follow() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        started = Robolectric.buildActivity(BaseReplaceFragmentActivity.class, intent).setup().get();
        // The hosted fragment is the page's first; this is its view.
        return started.getSupportFragmentManager().getFragments().get(0).getView();
    }

    /** Taps the shown text under root (the nearest parent that takes clicks); false while it is not there. */
    private static boolean tap(View root, String text) {
        View view = find(root, text);
        while (view != null && !view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        if (view != null) view.performClick();
        return view != null;
    }

    private static TextView find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        }
        return null;
    }

    /** Idles the main looper, where the answers arrive, until done holds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each sleep, so one already true costs nothing; at most
        // 300 tries, about 3 s.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A condition still false after the tries fails the test here.
        assertTrue(done.getAsBoolean());
    }
}
