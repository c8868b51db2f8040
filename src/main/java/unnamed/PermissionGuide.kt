package unnamed

import android.content.Context

/** Tells the user the calendar reminder could not be set (permission refused). */
object PermissionGuide {
    @JvmStatic
    fun showGuide(context: Context?) = ReminderFailureHelper.showFailure(context)
}
