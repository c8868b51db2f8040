package unnamed

import androidx.fragment.app.Fragment

/**
 * The setting page's reminder switch: asks for the calendar permission, and with it adds (add true)
 * or removes the daily reminder. CalendarReminder does the work.
 */
class ReminderScheduler {
    fun schedule(requestCode: Int, fragment: Fragment, add: Boolean) =
        CalendarReminder().requestCalendarPermission(requestCode, fragment, add)
}
