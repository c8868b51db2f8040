package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts: a moment in a pattern, and a count of seconds as a countdown (formatTime is the
 * same countdown under the name the home page uses).
 */
public class TimeUtils {

    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** mm:ss, or HH:mm:ss from one hour on. */
    public static String formatSeconds(int seconds) {
        // Negative counts show as 00:00.
        if (seconds < 0) seconds = 0;
        // Example: 3725 gives 1 h, 2 m, 5 s, shown as "01:02:05"; 125 gives "02:05".
        int h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        // Locale.US keeps ASCII digits. Hours past 99 simply widen.
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    public static String formatTime(int seconds) {
        return formatSeconds(seconds);
    }
}
