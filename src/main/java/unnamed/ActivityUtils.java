/*
 * Every transparent-bar alias calls setTransparentStatusBar, and the light variant runs that same
 * setup first and then adds the dark-icon flag. Window visibility flags are OR'd onto the current
 * ones rather than replacing them, so flags set earlier survive each call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * Status bar and window helpers. The transparent bar is asked for under several names
 * (immersive, fitStatusBar, setupStatusBar, setTransparentStatusBar, setStatusBarTransparent,
 * setStatusBarTranslucent), the dark-icon bar under three (setStatusBarLightMode,
 * setLightStatusBar, setupLightStatusBar); each group is one behaviour. A null activity is ignored.
 */
public class ActivityUtils {

    /** True while the activity is neither finishing nor destroyed. */
    public static boolean isAlive(Activity activity) {
        // isDestroyed is checked as well as isFinishing because an activity can be destroyed
        // without finish() having been called, for instance on a configuration change.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static void setTransparentStatusBar(Activity activity) {
        if (activity == null) return;
        Window window = activity.getWindow();
        // The translucent flag is cleared because it draws its own tinted bar over the colour set
        // below, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the bar with
        // setStatusBarColor.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN lets content draw under the status bar, and LAYOUT_STABLE keeps the
        // insets steady when bars show or hide; the existing bits are kept by the OR.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void immersive(Activity activity) {
        setTransparentStatusBar(activity);
    }

    public static void fitStatusBar(Activity activity) {
        setTransparentStatusBar(activity);
    }

    public static void setupStatusBar(Activity activity) {
        setTransparentStatusBar(activity);
    }

    public static void setStatusBarTransparent(Activity activity) {
        setTransparentStatusBar(activity);
    }

    public static void setStatusBarTranslucent(Activity activity) {
        setTransparentStatusBar(activity);
    }

    /** Transparent bar with dark icons, for light pages. */
    public static void setStatusBarLightMode(Activity activity) {
        if (activity == null) return;
        // The transparent setup runs first and keeps the current visibility bits, so the light
        // flag added next sits on top of it and neither is lost.
        setTransparentStatusBar(activity);
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setLightStatusBar(Activity activity) {
        setStatusBarLightMode(activity);
    }

    public static void setupLightStatusBar(Activity activity) {
        setStatusBarLightMode(activity);
    }

    public static void setFullScreen(Activity activity) {
        if (activity == null) return;
        // Hides the status bar entirely, unlike the transparent helpers, which only let content
        // draw beneath it.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static int getStatusBarHeight(Activity activity) {
        if (activity == null) return 0;
        // Looks up the platform's status_bar_height dimension by name; getIdentifier returns 0
        // when it is not found, so the method then returns 0 instead of reading a bad id.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null) return;
        // With no focused view there is no window token to pass, so nothing is hidden.
        View focus = activity.getCurrentFocus();
        if (focus == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }
}
