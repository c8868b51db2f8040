package unnamed

import androidx.fragment.app.Fragment

/**
 * The clock-in page's reminder switch: asks for the calendar permission, and with it adds (add true)
 * or removes the daily reminder. CalendarReminder does the work.
 */
class PermissionRequester {
    fun request(requestCode: Int, fragment: Fragment, add: Boolean) =
        CalendarReminder().requestCalendarPermission(requestCode, fragment, add)
}
