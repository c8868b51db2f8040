package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs UiTasks on the main thread, at once or after a delay (postDelayed, runDelayed and
 * runOnUiDelayed are the same call).
 */
public class AppExecutor {
    /**
     * Bound to the main looper, so every task runs on the main thread, whichever thread posts it.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runOnMain(UiTask task) {
        MAIN.post(task);
    }

    public static void postDelayed(UiTask task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void runDelayed(UiTask task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void runOnUiDelayed(UiTask task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }
}
