package unnamed;

import android.content.pm.PackageManager;

import com.garrilix.common.app.AppContext;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * How long ago the app was installed, asked under the names its callers use (isWithinDays,
 * isReached, isConditionMet, isFeatureEnabled: true while fewer than that many days have passed),
 * and today's date as the tag screens store (currentTag / getCurrentDate).
 */
public class StartupTracker {
    /**
     * 86,400,000 ms per day, as a long so that days * DAY cannot overflow int.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    public static boolean isWithinDays(int days) {
        long installed;
        try {
            installed = AppContext.instance.getPackageManager()
                    .getPackageInfo(AppContext.instance.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package cannot be found, the answer is "not within", so every alias answers
            // false.
            return false;
        }
        // Example: 3 days is a window of 259,200,000 ms. Zero or negative days always give false;
        // a clock set before the install time always gives true.
        return System.currentTimeMillis() - installed < days * DAY;
    }

    public static boolean isReached(int days) {
        return isWithinDays(days);
    }

    public static boolean isConditionMet(int days) {
        return isWithinDays(days);
    }

    public static boolean isFeatureEnabled(int days) {
        return isWithinDays(days);
    }

    public static String getCurrentDate() {
        // Locale.CHINA fixes the digits; the day is still the device's local day.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    public static String currentTag() {
        return getCurrentDate();
    }
}
