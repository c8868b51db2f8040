package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Tells the user that the calendar reminder could not be set or removed.
 */
public class ReminderFailureHelper {
    public static void showFailure(Context context) {
        if (context == null) return;
        Toast.makeText(context.getApplicationContext(), "日历设置失败，请检查日历权限", Toast.LENGTH_SHORT).show();
    }
}
