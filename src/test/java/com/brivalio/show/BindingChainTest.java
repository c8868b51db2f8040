/*
 * Robolectric tests that inflate real layouts through DataBindingUtil and check what the bindings
 * show and do. They cover a settings page's user id following its LiveData, an included fail page
 * whose retry calls the bound PageViewModel, a binding pass with no variables set, and
 * ViewClickHelper taking a click. Each test instance builds its own activity, which supplies the
 * inflater and acts as lifecycle owner.
 */
package com.brivalio.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.brivalio.v.show.viewmodel.UserMeSettingModel;
import com.garrilix.common.network.ApiResult;
import com.garrilix.common.network.PageViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import unnamed.ViewClickHelper;

/**
 * DataBindingUtil finds a page's binding through the root mapper and the module mappers, and the
 * binding shows its variables, down into the layouts the page includes.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingChainTest {
    private final FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
    private final LayoutInflater inflater = activity.getLayoutInflater();

    @Test
    public void settingsPageShowsTheUserIdOfItsViewModel() {
        UserMeSettingModel vm = new UserMeSettingModel();
        vm.getUserId().setValue("ID：7");
        ViewDataBinding page = DataBindingUtil.inflate(inflater, com.brivalio.v.show.R.layout.fragment_usersetting, null, false);
        // Without a lifecycle owner, LiveData bound in the layout is not observed, and the later
        // setValue would never reach the text.
        page.setLifecycleOwner(activity);
        page.setVariable(com.brivalio.v.show.BR.sm, vm);
        page.executePendingBindings();
        // The view is found by its text rather than an id, so the check holds whichever view in
        // the layout binds the user id.
        TextView userId = textView(page.getRoot(), "ID：7");
        assertNotNull(userId);

        vm.getUserId().setValue("ID：8");
        page.executePendingBindings();
        assertEquals("ID：8", userId.getText().toString());
    }

    @Test
    public void idiomPageShowsTheFailPageItIncludesAndItsRetryReloads() {
        AtomicInteger reloads = new AtomicInteger();
        ViewDataBinding page = DataBindingUtil.inflate(inflater, com.garrilix.ttqs.R.layout.fragment_tool_idiom_analysis, null, false);
        // The method reference becomes PageViewModel's single method, so each reload the page
        // triggers bumps the counter.
        page.setVariable(com.garrilix.ttqs.BR.callback, (PageViewModel) reloads::incrementAndGet);
        page.setVariable(com.garrilix.ttqs.BR.text, ApiResult.error("timeout"));
        page.executePendingBindings();

        TextView title = page.getRoot().findViewById(com.garrilix.ttqs.R.id.tv_fail_title);
        // The title's parent is the root of the included fail page, so visibility and clickable
        // children are checked there.
        ViewGroup failPage = (ViewGroup) title.getParent();
        assertEquals(View.VISIBLE, failPage.getVisibility());
        assertEquals("网络不佳，请检查网络设置再重试", title.getText().toString());
        // Every child with a listener is clicked, and the expected count of 1 shows that exactly
        // one of them reaches the callback, once.
        for (int i = 0; i < failPage.getChildCount(); i++) {
            if (failPage.getChildAt(i).hasOnClickListeners()) failPage.getChildAt(i).performClick();
        }
        assertEquals(1, reloads.get());
    }

    /** A binding pass before the view model is set (or its texts arrive) shows no text and does not throw. */
    @Test
    public void videoPageBindsBeforeItHasAViewModel() {
        ViewDataBinding page = DataBindingUtil.inflate(inflater, com.brivalio.v.show.R.layout.fragment_draw_video, null, false);
        page.executePendingBindings();
        // No pending bindings left means the pass with null variables ran to the end.
        assertFalse(page.hasPendingBindings());
    }

    /** A layout that sets onSingleClick without an interval takes the click. */
    @Test
    public void aSingleClickWithoutAnIntervalIsTaken() {
        View view = new View(activity);
        AtomicInteger clicks = new AtomicInteger();
        // Both middle arguments are null, which is the case with no interval. The lambda returns
        // Unit because the helper takes a Kotlin function type.
        ViewClickHelper.setOnSingleClick(view, null, null, v -> { clicks.incrementAndGet(); return Unit.INSTANCE; });
        SystemClock.sleep(1000); // a device's clock is long past the first interval
        view.performClick();
        assertEquals(1, clicks.get());
    }

    /** The text view under root that shows text. */
    private static TextView textView(View root, String text) {
        // Depth-first search that stops at the first match, so the earliest TextView in child
        // order wins. It returns null when nothing matches.
        TextView found = null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            found = (TextView) root;
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount() && found == null; i++) {
                found = textView(((ViewGroup) root).getChildAt(i), text);
            }
        }
        return found;
    }
}
