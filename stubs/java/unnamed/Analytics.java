// Stands in for the analytics service the app reports its events to: each event is logged.
package unnamed;

import android.content.Context;
import android.util.Log;

public class Analytics {
    private static final String TAG = "Analytics";
    private static final Analytics INSTANCE = new Analytics();

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public void onEvent(Context context, String eventId) {
        Log.i(TAG, "event " + eventId);
    }

    public void onEvent(Context context, String eventId, String value) {
        Log.i(TAG, "event " + eventId + " = " + value);
    }

    public void onPageResume(Context context, String page) {
        Log.i(TAG, "page resume " + page);
    }

    public void onPageEnd(Context context, String page) {
        Log.i(TAG, "page end " + page);
    }
}
