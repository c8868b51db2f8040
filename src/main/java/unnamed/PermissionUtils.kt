package unnamed

import android.content.Context

/** The calendar permission check of the reminder switch, as CalendarHelper answers it. */
object PermissionUtils {
    @JvmStatic
    fun isDenied(context: Context?): Boolean = CalendarHelper.hasReminders(context)
}
