package unnamed;

import android.os.SystemClock;

/**
 * One tap guard under the names its callers use: true lets the tap through, false drops a tap
 * that comes within 500 ms of the last one let through.
 */
public class ClickUtils {
    private static final long INTERVAL = 500;
    /**
     * Starts one interval back, so the very first tap always passes.
     */
    private static long lastClick = -INTERVAL;

    /**
     * Synchronized since every caller shares one timestamp. Uptime is not moved by wall-clock
     * changes.
     */
    public static synchronized boolean canClick() {
        long now = SystemClock.uptimeMillis();
        if (now - lastClick < INTERVAL) return false;
        lastClick = now;
        return true;
    }

    public static boolean isFastClick() {
        return canClick();
    }

    public static boolean isValidClick() {
        return canClick();
    }

    public static boolean isSingleClick() {
        return canClick();
    }

    public static boolean isClickable() {
        return canClick();
    }

    public static boolean shouldShowExitDialog() {
        return canClick();
    }
}
