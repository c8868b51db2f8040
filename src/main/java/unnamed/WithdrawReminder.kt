/*
 * Writes withdrawal reminders into the device calendar once calendar permission is held, and
 * reports the outcome through EventBus or a denial hint. requestCalendarPermission either asks for
 * permission or, when it is already granted, runs checkPermissionAndSchedule. The answer to a
 * permission prompt is handled by onRequestPermissionsResult, which calls
 * requestCalendarPermission again with autoRequest true on a new instance. The automatic path
 * writes a week of events; the other path only checks for the reminder calendar. Each background
 * step runs on Schedulers.io and delivers its Boolean on the main thread.
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.garrilix.common.R
import com.garrilix.common.app.AppContext
import com.garrilix.common.event.ReminderEvent
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import org.greenrobot.eventbus.EventBus

class WithdrawReminder {

    /**
     * Chooses the path in checkPermissionAndSchedule: true writes events, false only checks for
     * the calendar.
     */
    private var autoRequested = false

    @SuppressLint("CheckResult")
    private fun scheduleCheck(context: Context?) {
        // A null context ends the call quietly, with no event and no hint.
        context ?: return
        // The calendar lookup runs off the main thread, and onCheckResult then acts on the result
        // from the main thread.
        Observable.create<Boolean> { e ->
            checkReminderSent(context, e)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { result ->
            onCheckResult(context, result)
        }
    }

    @SuppressLint("CheckResult")
    private fun writeEventsAsync(context: Context) {
        // The events are written on an io thread, and onWriteResult reports the result on the main
        // thread.
        Observable.create<Boolean> { e ->
            writeCalendarEvents(context, e)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { result ->
            onWriteResult(context, result)
        }
    }

    companion object ReminderHelper {
        /**
         * This is read once, when the companion is first used, so AppContext.mApp must already be
         * usable by then. Both titles below embed it.
         */
        private val appName: String = AppContext.mApp.getString(R.string.app_name)
        private val reminderText = "【${appName}】\uD83E\uDDE7可以登录提现啦~最高5元，看你能提多少"
        /**
         * Title of the second calendar and of the evening events. needsReminder and
         * writeCalendarEvents look it up by this exact text, so if the text changes, entries
         * written earlier no longer match.
         */
        val expiryText: String = "【${appName}】⚠️紧急提醒，您有金额未提现，将在24时失效！"

        private fun checkReminderSent(context: Context, e: ObservableEmitter<Boolean>) {
            val title = getReminderText()
            // The calendar is added before the check, so false means the permission is missing or
            // no calendar with this title was found.
            CalendarHelper.addCalendar(context, title)
            // True only when the permission is held and a calendar with the reminder title exists.
            val sent = CalendarHelper.hasPermission(context.applicationContext) && CalendarHelper.hasCalendar(context.applicationContext, title)
            e.onNext(sent)
        }

        @SuppressLint("CheckResult")
        fun onRequestPermissionsResult(activity: Activity?, fragment: Fragment?, grantResults: IntArray) {
            // getOrNull returns null for an empty array, as after a cancelled prompt, so that case
            // also takes the denial branch. Only the first result is checked; it is WRITE_CALENDAR
            // when the prompt came from requestCalendarPermission.
            if (grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED) {
                Observable.create<Boolean> { e ->
                    checkAndRequestPermission(activity, fragment, e)
                }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { result ->
                    onScheduleResult(activity, result)
                }
            } else {
                // Stores false under this key and shows the denial hint, with no calendar work.
                SpUtils.putBoolean("添加提醒", false)
                PermissionHints.showDenied(activity)
            }
        }

        private fun checkAndRequestPermission(
            activity: Activity?,
            fragment: Fragment?,
            e: ObservableEmitter<Boolean>
        ) {
            if (CalendarHelper.hasPermission(activity)) {
                // The new instance gets autoRequest true. If WRITE_CALENDAR is now granted, it
                // skips the prompt and goes on through checkPermissionAndSchedule to write the
                // events. The number is only passed on as the request code.
                WithdrawReminder().requestCalendarPermission(39321, activity!!, fragment, true)
                e.onNext(true)
            } else {
                e.onNext(false)
            }
        }

        private fun onScheduleResult(activity: Activity?, result: Boolean) {
            // Only false shows a hint; true stays quiet here because the write path reports on its
            // own.
            if (result.not()) {
                PermissionHints.showDenied(activity)
            }
        }

        /**
         * Adds both calendars, then two events per day for seven days, and emits true when both
         * events can be found afterwards.
         */
        private fun writeCalendarEvents(context: Context, e: ObservableEmitter<Boolean>) {
            CalendarHelper.addCalendar(context, getReminderText())
            CalendarHelper.addCalendar(context, expiryText)

            val today = TimeUtils.format(System.currentTimeMillis(), "yyyyMMdd")
            // today's yyyyMMdd plus 0..6; Calendar normalises an overflowing day
            val nextDay = arrayOfNulls<String>(7)
            for (i in 0..6) {
                nextDay[i] = "${(Integer.parseInt(today) + i)}"
            }

            for (item in nextDay) {
                // Each string is split back into fields: characters 0–3 are the year, 4–5 the
                // month and 6–7 the day. Subtracting 1 gives Calendar's zero-based month, so 05
                // becomes 4.
                val year = item!!.substring(0, 4).toInt()
                val month = item.substring(4, 6).toInt() - 1
                val date = item.substring(6, 8).toInt()

                // Each day gets a 9:30 event under the reminder title and a 20:30 event under the
                // expiry title, so the loop adds fourteen events in all.
                val reminderTime = toMillis(year, month, date, 9, 30)
                val expiryTime = toMillis(year, month, date, 20, 30)

                CalendarHelper.addEvent(
                    context, getReminderText(),
                    "您有金额未提现，将在24时失效！赶快点击链接进入App提现 https://promo.example/huodong/index.html?prefix=myapp&host=app.example",
                    reminderTime, 0
                )
                CalendarHelper.addEvent(
                    context, expiryText,
                    "您有金额未提现，将在24时失效！赶快点击链接进入App提现 https://promo.example/huodong/index.html?prefix=myapp&host=app.example",
                    expiryTime, 0
                )
            }
            val written = CalendarHelper.hasEvent(
                context.applicationContext,
                getReminderText(),
                "您有金额未提现，将在24时失效！赶快点击链接进入App提现 https://promo.example/huodong/index.html?prefix=myapp&host=app.example"
            ) && CalendarHelper.hasEvent(
                context.applicationContext,
                expiryText,
                "您有金额未提现，将在24时失效！赶快点击链接进入App提现 https://promo.example/huodong/index.html?prefix=myapp&host=app.example"
            )
            e.onNext(written)
        }

        /**
         * The check path posts ReminderEvent(false); a failed check shows the denial hint instead.
         */
        private fun onCheckResult(context: Context, sent: Boolean) {
            if (sent) {
                EventBus.getDefault()
                    .post(ReminderEvent(false))
            } else {
                PermissionHints.showDenied(context)
            }
        }

        /**
         * The write path posts ReminderEvent(true); a failed write shows the denial hint instead.
         */
        private fun onWriteResult(context: Context, sent: Boolean) {
            if (sent) {
                EventBus.getDefault()
                    .post(ReminderEvent(true))
            } else {
                PermissionHints.showDenied(context)
            }
        }

        fun needsReminder(context: Context): Boolean {
            // True only when neither title is found; if either calendar exists, no reminder is
            // needed.
            return CalendarHelper.hasCalendar(context.applicationContext, getReminderText()).not() && CalendarHelper.hasCalendar(context.applicationContext, expiryText).not()
        }

        fun toMillis(year: Int, month: Int, day: Int, hour: Int, minute: Int): Long {
            // Starts from the current instant in the default time zone and overwrites each field.
            // Seconds and milliseconds are cleared, so equal inputs in the same zone give equal
            // millis. Calendar is lenient here, so day 33 of a 31-day month becomes day 2 of the
            // next month.
            val calendar = Calendar.getInstance()
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = month
            calendar[Calendar.DAY_OF_MONTH] = day
            calendar[Calendar.HOUR_OF_DAY] = hour
            calendar[Calendar.MINUTE] = minute
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            return calendar.timeInMillis
        }

        fun getReminderText(): String {
            return reminderText
        }
    }

    @SuppressLint("CheckResult")
    fun requestCalendarPermission(
        requestCode: Int,
        activity: Activity,
        fragment: Fragment?,
        autoRequest: Boolean
    ) {
        // Stored first, because checkPermissionAndSchedule reads it later on an io thread to pick
        // the path.
        autoRequested = autoRequest
        // If the check throws, the call ends after printing the trace, with no prompt, hint or
        // event.
        val permission = try {
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_CALENDAR
            )
        } catch (e: RuntimeException) {
            e.printStackTrace()
            return
        }
        // Only WRITE_CALENDAR is checked, but both write and read are requested. The answer
        // arrives with requestCode, through the fragment when one is given, otherwise through the
        // activity.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            if (fragment != null) {
                fragment.requestPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_CALENDAR,
                        Manifest.permission.READ_CALENDAR
                    ), requestCode
                )
            } else {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(
                        Manifest.permission.WRITE_CALENDAR,
                        Manifest.permission.READ_CALENDAR
                    ), requestCode
                )
            }
        } else {
            // Permission is already granted, so the io thread checks again through CalendarHelper
            // and starts the chosen path. This instance is passed so that its autoRequested flag
            // is the one read.
            Observable.create<Boolean> { e ->
                checkPermissionAndSchedule(this, activity, e)
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result -> onCalendarPermissionChecked(activity, result) }
        }
    }

    private fun onCalendarPermissionChecked(activity: Activity, result: Boolean) {
        if (result.not()) {
            PermissionHints.showDenied(activity)
        }
    }

    private fun checkPermissionAndSchedule(
        reminder: WithdrawReminder,
        activity: Activity,
        e: ObservableEmitter<Boolean>
    ) {
        // Both branches emit true only when hasPermission is true; otherwise false, which shows
        // the denial hint.
        if (reminder.autoRequested) {
            if (CalendarHelper.hasPermission(activity)) {
                reminder.writeEventsAsync(activity)
                e.onNext(true)
            } else {
                e.onNext(false)
            }
        } else {
            if (CalendarHelper.hasPermission(activity)) {
                reminder.scheduleCheck(activity)
                e.onNext(true)
            } else {
                e.onNext(false)
            }
        }
    }
}
