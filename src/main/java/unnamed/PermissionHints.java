package unnamed;

import android.content.Context;

/** The hint shown when the calendar permission is refused or the reminders could not be written. */
public class PermissionHints {

    public static void showDenied(Context context) {
        // Without a context nothing is shown, even though the toast uses the app context.
        if (context == null) return;
        ToastUtils.show("请在设置中开启日历权限，以便添加提醒");
    }
}
