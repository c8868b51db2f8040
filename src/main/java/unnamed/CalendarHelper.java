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
 * The device calendar (CalendarContract): one local calendar per reminder title, events in it
 * with an alarm.
 */
public class CalendarHelper {

    /** True when the calendar may be read and written. */
    public static boolean hasPermission(Context context) {
        if (context == null) return false;
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    /** The id of the local calendar named title, or -1. */
    private static long calendarId(Context context, String title) {
        try (Cursor c = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, CalendarContract.Calendars.NAME + "=?", new String[]{title}, null)) {
            if (c != null && c.moveToFirst()) return c.getLong(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static boolean hasCalendar(Context context, String title) {
        return calendarId(context, title) >= 0;
    }

    /** Adds the local calendar named title unless it is there. */
    public static long addCalendar(Context context, String title) {
        long id = calendarId(context, title);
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
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, title)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL).build();
        try {
            Uri added = context.getContentResolver().insert(uri, v);
            return added == null ? -1 : Long.parseLong(added.getLastPathSegment());
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /** Adds an event of one hour at start to the calendar named title, with an alarm previousDays before; false when it could not. */
    public static boolean addEvent(Context context, String title, String description, long start, int previousDays) {
        long id = addCalendar(context, title);
        if (id < 0) return false;
        ContentValues v = new ContentValues();
        v.put(CalendarContract.Events.CALENDAR_ID, id);
        v.put(CalendarContract.Events.TITLE, title);
        v.put(CalendarContract.Events.DESCRIPTION, description);
        v.put(CalendarContract.Events.DTSTART, start);
        v.put(CalendarContract.Events.DTEND, start + 60 * 60 * 1000L);
        v.put(CalendarContract.Events.HAS_ALARM, 1);
        v.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        try {
            Uri event = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, v);
            if (event == null) return false;
            ContentValues r = new ContentValues();
            r.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(event.getLastPathSegment()));
            r.put(CalendarContract.Reminders.MINUTES, previousDays * 24 * 60);
            r.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            return context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, r) != null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** True when an event with this title and description is in the calendar. */
    public static boolean hasEvent(Context context, String title, String description) {
        try (Cursor c = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events._ID}, CalendarContract.Events.TITLE + "=? AND " + CalendarContract.Events.DESCRIPTION + "=?",
                new String[]{title, description}, null)) {
            return c != null && c.getCount() > 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
