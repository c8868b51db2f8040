package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.garrilix.common.app.AppContext;

/**
 * Toasts. The text forms are one short toast under the names the callers use (showLong is long).
 */
public class ToastUtils {

    public static void show(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showMessage(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        toast(msg, Toast.LENGTH_LONG);
    }

    /** A toast that shows the given view instead of a text. */
    public static void showCustomView(Activity activity, View view) {
        if (activity == null || view == null) return;
        // Built on the application context; the activity is only a null check.
        Toast toast = new Toast(activity.getApplicationContext());
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showCustomToast(Activity activity, View view) {
        showCustomView(activity, view);
    }

    private static void toast(String msg, int duration) {
        // A null or empty message shows nothing, so an empty failure text stays silent.
        if (msg == null || msg.isEmpty()) return;
        // Toast must be made on a thread with a Looper, in practice the main thread.
        Toast.makeText(AppContext.instance, msg, duration).show();
    }
}
