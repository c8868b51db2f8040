package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A time in milliseconds as text in the given pattern (for instance "yyyyMMdd").
 */
public class DateFormatter {
    public static String format(long millis, String pattern) {
        // A new formatter per call, as SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
