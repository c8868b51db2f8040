package com.brivalio.show;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start, as a phone would run the app (README: "Start"): plays the device and the user's finger, no more.
 * It launches the manifest's launcher activity, lets the app's timers run, follows every activity the app
 * starts, prints each screen's activity and writes a PNG of each under target/screens/. -Dtaps=a,b,c clicks the
 * views with those id names in turn, each once the screen has settled; a name that is no id on screen taps the shown
 * text equal to it (the row holding it, for list rows that share one id). A name=text types the text into that field;
 * name=? waits for the text in target/typed.txt (a code the server prints, say) and types it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {
    /**
     * Each settle() runs the clock in 100 ms steps up to this many ms, so the default 4000 gives
     * at most 40 checks; -Dsettle changes it.
     */
    private static final long SETTLE_MS = Long.getLong("settle", 4000);
    private final File screens = new File("target/screens");
    private int shot;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> taps = new ArrayList<>();
        String given = System.getProperty("taps", "");
        // Without -Dtaps the list stays empty, and the run only follows what the app starts on its
        // own.
        if (!given.isEmpty()) taps.addAll(Arrays.asList(given.split(",")));
        screens.mkdirs();

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = land(launch);
        // -DmaxScreens bounds the passes (default 12). A pass is a settle, a tap or a system
        // screen, so an app that keeps starting screens still ends.
        int screensLeft = Integer.getInteger("maxScreens", 12);
        while (current != null && screensLeft-- > 0) {
            Intent next = settle(app);
            // A tap comes only once the screen has settled without starting anything itself.
            if (next == null && !taps.isEmpty()) {
                tap(current, taps.remove(0));
                next = settle(app);
            }
            // Nothing started: with taps left, the next pass taps again on the same screen; with
            // none left, the run ends.
            if (next == null) {
                if (taps.isEmpty()) break;
                continue;
            }
            if (next.getComponent() == null) {
                // The system's own screens (the permission dialog, say) are not the app's: no screen to follow.
                System.out.println("[start] system: " + next.getAction());
                continue;
            }
            current = land(next);
        }
        System.out.println("[start] done");
    }

    /**
     * The intent must name a component; start() passes on the ones that do not. The activity goes
     * through setup, gets 300 ms of clock, then its PNG.
     */
    private Activity land(Intent intent) throws Exception {
        Class<?> cls = Class.forName(intent.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) cls, intent).setup().get();
        System.out.println("[start] screen: " + cls.getName());
        settleClock(300);
        snapshot(activity);
        return activity;
    }

    /** Runs the clock (and lets network threads answer) until the app starts another activity or all is quiet. */
    private Intent settle(Application app) throws Exception {
        // The first activity started ends the wait at once; none within SETTLE_MS gives null.
        for (long waited = 0; waited < SETTLE_MS; waited += 100) {
            settleClock(100);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
        }
        return null;
    }

    private void settleClock(long ms) throws InterruptedException {
        // A real pause lets other threads post their answers to the main looper before its clock
        // runs.
        Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void tap(Activity activity, String step) throws Exception {
        // Splits at the first "=" only, so the typed text may hold "="; a step without "=" is all
        // id name.
        String idName = step.split("=", 2)[0];
        // 0 for a name that is no id; then only the text search is tried.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        // Top window first, so a dialog's view wins over one with the same id beneath it.
        for (View root : windows()) {
            View view = id == 0 ? null : root.findViewById(id);
            // The id name itself is the text searched for when no shown view has that id.
            if (view == null || !view.isShown()) view = withText(root, idName);
            // Typing only sets the text: no click, no settle, no PNG.
            if (view != null && view.isShown() && step.contains("=")) {
                // The text after the name and "=": "code=1234" types "1234".
                String text = typed(step.substring(idName.length() + 1));
                System.out.println("[start] type: " + idName + " = " + text);
                ((android.widget.TextView) view).setText(text);
                return;
            }
            if (view != null && view.isShown()) {
                System.out.println("[start] tap: " + idName);
                view.performClick();
                settleClock(300);
                snapshot(activity);
                return;
            }
        }
        // A step not on screen is skipped, not failed, and the run goes on.
        System.out.println("[start] tap: " + idName + " not on screen");
    }

    /** The text itself, or for "?" the text written to target/typed.txt (waited for; the file is used up). */
    private static String typed(String text) throws Exception {
        if (!text.equals("?")) return text;
        File file = new File("target/typed.txt");
        System.out.println("[start] waiting for the text to type in " + file.getAbsolutePath());
        while (!file.exists()) Thread.sleep(500);
        // Gives the writer a moment to finish the file before it is read.
        Thread.sleep(200);
        String typed = new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8).trim();
        // Deleted so a later "?" waits for new text instead of reusing this one.
        file.delete();
        return typed;
    }

    /** The shown view with this text, or the nearest of its parents that takes clicks. */
    private static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // This finds text that only contains the name or differs in case, hence the exact check
        // below.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (!view.isShown() || !(view instanceof android.widget.TextView)
                    || !text.contentEquals(((android.widget.TextView) view).getText())) continue;
            while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
            return view;
        }
        return null;
    }

    /** The root views of all windows, the top one first (dialogs have windows of their own). */
    @SuppressWarnings("unchecked")
    private List<View> windows() throws Exception {
        // Reads the private list of window roots by reflection; it depends on the field being
        // named mViews.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        // A copy, so sorting leaves the framework's list as it was.
        List<View> roots = new ArrayList<>((List<View>) views.get(instance));
        // Windows stack by type (an activity's window under its dialogs), then by the order they came.
        roots.sort(java.util.Comparator.comparingInt(v -> v.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                ? ((android.view.WindowManager.LayoutParams) v.getLayoutParams()).type : 0));
        // List.sort is stable, so equal types keep their arrival order; the reverse puts the
        // highest type first and, within a type, the newest window.
        java.util.Collections.reverse(roots);
        return roots;
    }

    private void snapshot(Activity activity) throws Exception {
        List<View> roots = windows();
        // No window: no PNG, and the shot number is not used up.
        if (roots.isEmpty()) return;
        View decor = activity.getWindow().getDecorView();
        // Sized to this activity's window; at least 1x1 because createBitmap refuses a zero size.
        // Windows that reach past it are cut off.
        int w = Math.max(1, decor.getWidth()), h = Math.max(1, decor.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Back to bottom first, so the top window is drawn last, over the rest.
        java.util.Collections.reverse(roots);
        for (View root : roots) {
            if (!root.isShown()) continue;
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        // Two-digit numbers keep the files in order: the third shot of ToolMainActivity is
        // 03-ToolMainActivity.png.
        File file = new File(screens, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless; the quality argument has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] png: " + file.getPath() + " at " + SystemClock.uptimeMillis() + " ms");
    }
}
