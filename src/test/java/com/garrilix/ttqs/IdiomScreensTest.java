/*
 * Opens the idiom dictionary home and idiom detail fragments inside BaseReplaceFragmentActivity,
 * as the app starts them, against a local AppServer, and checks what they show and the parameters
 * they send. open and next turn a start request into a built host activity, await idles the main
 * looper until a condition holds, and findText searches a view tree for a label. Each test starts
 * its own server in setUp and stops it in tearDown.
 */
package com.garrilix.ttqs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivalio.server.AppServer;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.ttqs.ui.fragment.ToolIdiomAnalysisFragment;
import com.garrilix.ttqs.ui.fragment.ToolXiaoMiMainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** The idiom pages, each hosted as the app hosts it, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class IdiomScreensTest {
    private AppServer server;

    @Before
    public void setUp() {
        server = AppServer.startForApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void dictionaryHomeShowsTheServersIdiomsAndOpensOneWithItsList() throws InterruptedException {
        Activity home = open(new ToolXiaoMiMainFragment(), null);
        TextView pinyin = home.findViewById(R.id.tv_pinyin);
        RecyclerView grid = home.findViewById(R.id.rv_idiom);
        // Waits until the home page shows a pinyin and the grid holds the twelve idioms the server
        // returned.
        await(() -> pinyin.getText().length() > 0 && grid.getAdapter().getItemCount() == 12);
        // The grid is measured and laid out at 1080 by 1920 so it creates its view holders;
        // without a layout findViewHolderForAdapterPosition(2) returns null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);

        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        Activity detail = next(home);
        // The detail host holds one fragment, whose arguments carry the tapped position and the
        // whole id list.
        Bundle args = ((BaseReplaceFragmentActivity) detail).getSupportFragmentManager().getFragments().get(0).getArguments();
        assertEquals(2, args.getInt("IDIOM_SELECT_POSITION"));
        assertEquals(12, args.getStringArrayList("IDIOM_ID_LIST").size());
        String id = args.getStringArrayList("IDIOM_ID_LIST").get(2);
        TextView detailPinyin = detail.findViewById(R.id.tv_pinyin);
        await(() -> detailPinyin.getText().length() > 0);
        // The detail request must name the id at position 2 of the list, so the page loaded the
        // idiom that was tapped.
        assertEquals(id, server.lastParams("IdiomSpyTool/shiyiinfo").get("idiom_id"));
    }

    @Test
    public void nextWalksTheIdListAndStartsAgainAfterItsEnd() throws InterruptedException {
        Activity detail = openDetail(new ArrayList<>(Arrays.asList("3", "5", "7")), 2);
        TextView next = detail.findViewById(R.id.tv_btn_next);
        ViewGroup parent = (ViewGroup) next.getParent();
        // The control under test is the sibling right after tv_btn_next in the same parent; it
        // steps through the passed id list.
        View listNext = parent.getChildAt(parent.indexOfChild(next) + 1);

        // Starting at position 2 (id 7), the last of three ids, one step wraps to id 3 and the
        // next moves on to id 5.
        listNext.performClick();
        await(() -> "3".equals(server.lastParams("IdiomSpyTool/shiyiinfo").get("idiom_id")));
        listNext.performClick();
        await(() -> "5".equals(server.lastParams("IdiomSpyTool/shiyiinfo").get("idiom_id")));
        // The star collects the idiom now shown.
        detail.findViewById(R.id.iv_collect).performClick();
        await(() -> "5".equals(server.lastParams("IdiomSpyTool/collection").get("idiom_id")));
    }

    @Test
    public void collectTogglesTheServersStateAndTheStar() throws InterruptedException {
        Activity detail = openDetail(null, 0);
        ImageView star = detail.findViewById(R.id.iv_collect);
        star.performClick();
        // The star's state is read from the resource its drawable was made from: selected after
        // the first click, normal after the second.
        await(() -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.icon_star_selected);
        assertEquals("7", server.lastParams("IdiomSpyTool/collection").get("idiom_id"));

        star.performClick();
        await(() -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.icon_star_normal);
    }

    @Test
    public void aServerFailureShowsTheFailPageAndRetryReloads() throws InterruptedException {
        server.setFailure("IdiomSpyTool/cidian", 500, "busy");
        Activity home = open(new ToolXiaoMiMainFragment(), null);
        // The retry label is found by its text, searching the whole window from the decor view.
        TextView retry = findText(home.getWindow().getDecorView(), "重新加载");
        assertNotNull(retry);
        await(retry::isShown);

        server.clearFailure("IdiomSpyTool/cidian");
        retry.performClick();
        TextView pinyin = home.findViewById(R.id.tv_pinyin);
        // With the failure cleared, retry must reload: pinyin fills in and the retry label is
        // hidden again.
        await(() -> pinyin.getText().length() > 0 && !retry.isShown());
    }

    private Activity openDetail(ArrayList<String> ids, int position) throws InterruptedException {
        Bundle args = new Bundle();
        // The list and position are added only when ids is not null, so openDetail(null, 0) opens
        // idiom 7 alone with no list.
        args.putInt("idiom_refer_type", 1);
        args.putInt("idiom_id", 7);
        if (ids != null) {
            args.putStringArrayList("IDIOM_ID_LIST", ids);
            args.putInt("IDIOM_SELECT_POSITION", position);
        }
        Activity detail = open(new ToolIdiomAnalysisFragment(), args);
        TextView pinyin = detail.findViewById(R.id.tv_pinyin);
        await(() -> pinyin.getText().length() > 0);
        assertEquals("7", server.lastParams("IdiomSpyTool/shiyiinfo").get("idiom_id"));
        return detail;
    }

    /** Opens the fragment the way the app does, from a plain activity, and returns its host. */
    private static Activity open(Fragment fragment, Bundle args) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BaseReplaceFragmentActivity.start(fragment, from, args);
        return next(from);
    }

    private static Activity next(Activity from) {
        // Started intents are read from the application's record, so a start made through any
        // context of the app is found; assertNotNull fails the test when nothing was started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        // setup takes the host through create, start and resume, so its fragment is attached and
        // its views exist before the caller looks them up.
        return Robolectric.buildActivity(BaseReplaceFragmentActivity.class, intent).setup().get();
    }

    private static TextView findText(View view, String text) {
        // contentEquals compares the label's CharSequence by characters, so styled text matches
        // too; the search is depth first and returns the first match, or null.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Idles the main looper, where the answers arrive, until done holds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 300 passes of a 10 ms sleep, about three seconds, let the server's answer be
        // queued on the main looper, which idle then runs; the final assert fails the test if done
        // never held.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
