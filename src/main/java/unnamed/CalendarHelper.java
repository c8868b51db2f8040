/*
 * All access goes through the calendar content provider, and the queries and inserts need the read
 * and write calendar permissions that hasPermission checks. addEvent puts an hour-long event in
 * the first calendar returned and attaches an alert reminder to it. Lookups and deletes match
 * events by exact title, or by title and description. addCalendar inserts as a sync adapter, so
 * the provider accepts a new local calendar.
 */
package unnamed;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.core.content.ContextCompat;

import java.util.TimeZone;

/**
 * The system calendar: adds events with an alarm, deletes and looks up events by title. Events go
 * into the first calendar the device has; the withdrawal reminders first add a local calendar
 * named by their title (addCalendar).
 */
public class CalendarHelper {

    private static long calendarId(Context context) {
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            // Takes the first row in the provider's default order; -1 when the device has no
            // calendar or the query returned null.
            return cursor != null && cursor.moveToFirst() ? cursor.getLong(0) : -1;
        }
    }

    /** Adds an event at [time] with an alarm [previousDays] days before it; false when no calendar takes it. */
    public static boolean addEvent(Context context, String title, String description, long time, int previousDays) {
        long calendarId = calendarId(context);
        if (calendarId < 0) return false;
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.DTSTART, time);
        // The end is the start plus 3,600,000 ms, so an event at 9:00 ends at 10:00.
        event.put(CalendarContract.Events.DTEND, time + 60 * 60 * 1000L);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        // The provider requires a time zone for events that are not all-day; the device's default
        // zone is used.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
        if (uri == null) return false;
        ContentValues reminder = new ContentValues();
        // The new event's id is the last path segment of the returned URI, and the reminder is
        // tied to it by EVENT_ID.
        reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(uri.getLastPathSegment()));
        // Days are turned into minutes by multiplying by 1440; previousDays 1 alerts 1,440 minutes
        // before the start, and 0 alerts at the start time.
        reminder.put(CalendarContract.Reminders.MINUTES, previousDays * 24 * 60);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        // If the event is inserted but the reminder is not, the result is false while the event
        // stays in the calendar.
        return context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null;
    }

    public static void deleteEvents(Context context, String title) {
        // Removes every event whose title matches exactly, in any calendar, without reporting how
        // many were removed.
        context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                CalendarContract.Events.TITLE + "=?", new String[]{title});
    }

    /** True when an event titled [title] is in the calendar. */
    public static boolean hasEvent(Context context, String title) {
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events._ID}, CalendarContract.Events.TITLE + "=?", new String[]{title}, null)) {
            // A null cursor counts as no event.
            return cursor != null && cursor.getCount() > 0;
        }
    }

    /** True when this app's daily reminders are in the calendar. */
    public static boolean hasReminders(Context context) {
        return hasEvent(context, CalendarReminder.calendarTitle);
    }

    /** True when the calendar may be read and written. */
    public static boolean hasPermission(Context context) {
        if (context == null) return false;
        // Both permissions must be granted; either one alone gives false, as does a null context.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    /** The id of the local calendar named title, or -1. */
    private static long calendarId(Context context, String title) {
        try (Cursor c = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, CalendarContract.Calendars.NAME + "=?", new String[]{title}, null)) {
            // NAME must match exactly; if several calendars share the name, the first row returned
            // wins.
            if (c != null && c.moveToFirst()) return c.getLong(0);
        } catch (Exception e) {
            // Any query failure, such as a SecurityException without permission, is logged and
            // reported as -1, the same as no such calendar.
            e.printStackTrace();
        }
        return -1;
    }

    public static boolean hasCalendar(Context context, String title) {
        // Built on the by-name lookup, so a query error also reads as no calendar.
        return calendarId(context, title) >= 0;
    }

    /** Adds the local calendar named title unless it is there. */
    public static long addCalendar(Context context, String title) {
        long id = calendarId(context, title);
        // Returning the existing id keeps repeated calls from adding duplicate calendars of the
        // same name.
        if (id >= 0) return id;
        ContentValues v = new ContentValues();
        v.put(CalendarContract.Calendars.NAME, title);
        v.put(CalendarContract.Calendars.ACCOUNT_NAME, title);
        v.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        v.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, title);
        v.put(CalendarContract.Calendars.VISIBLE, 1);
        v.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        v.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        v.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        v.put(CalendarContract.Calendars.OWNER_ACCOUNT, title);
        // The provider lets only a sync adapter insert calendars, so the URI carries
        // CALLER_IS_SYNCADAPTER with an account name and local type that match the values put
        // above.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, title)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL).build();
        try {
            Uri added = context.getContentResolver().insert(uri, v);
            // The new calendar's id is the URI's last segment; a null URI, or any exception after
            // it is logged, gives -1.
            return added == null ? -1 : Long.parseLong(added.getLastPathSegment());
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /** True when an event with this title and description is in the calendar. */
    public static boolean hasEvent(Context context, String title, String description) {
        try (Cursor c = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events._ID}, CalendarContract.Events.TITLE + "=? AND " + CalendarContract.Events.DESCRIPTION + "=?",
                new String[]{title, description}, null)) {
            // Both title and description must match exactly; a null cursor or a query error, which
            // is logged, reads as no event.
            return c != null && c.getCount() > 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
