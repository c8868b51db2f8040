package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.apm.applog.AppLog;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Sends page events to AppLog; a page event is open from resume to pause.
 */
public class AppLogActivityTracker implements Application.ActivityLifecycleCallbacks {

  /**
   * Activities created and not yet resumed; a hit on resume gives isBack 0, otherwise 1.
   */
  public static final HashSet<Integer> createdActivityHashes = new HashSet<>(8);
  public static AppLogEvent activeEvent; // onResume -> onPause
  public static AppLogEvent pendingEvent;
  public static int startedCount; // onStart -> onStop
  public static String lastPageName;
  public static long lastPauseTime;

  static {
    new HashMap<>();
  }

  /**
   * A pending event wins over the active one; either may be null.
   */
  public static AppLogEvent getCurrentEvent() {
    AppLogEvent result = activeEvent;
    if (pendingEvent != null) {
      result = pendingEvent;
    } else {
      result = result == null ? null : result;
    }
    return result;
  }

  public static AppLogEvent createEvent(String name, String group, long ts, String refer) {
    AppLogEvent event = new AppLogEvent();
    if (!TextUtils.isEmpty(group)) {
      event.pageName = name + ":" + group;
    } else {
      event.pageName = name;
    }
    event.setTimestamp(ts);
    // -1 marks an opening event; the closing copy sent on pause carries the real duration.
    event.duration = -1;
    event.referPage = refer == null ? "" : refer;
    AppLog.receive(event);
    return event;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) {
    createdActivityHashes.add(activity.hashCode());
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    createdActivityHashes.remove(activity.hashCode());
  }

  @Override
  public void onActivityPaused(Activity activity) {
    AppLogEvent event = activeEvent;
    if (event != null) {
      lastPageName = event.pageName;
      long pendingTime = System.currentTimeMillis();
      lastPauseTime = pendingTime;
      AppLogEvent sourceInfo = activeEvent;
      event = (AppLogEvent) sourceInfo.clone();
      event.setTimestamp(pendingTime);
      long value = pendingTime - sourceInfo.timestamp;
      // A clock that did not move forward or moved back still yields a positive duration of 1000
      // ms.
      if (value <= 0) {
        value = 1000;
      }
      event.duration = value;
      AppLog.receive(event);

      // Cleared so that a second pause does not send the same page again.
      activeEvent = null;
      if (activity != null) {
        activity.isChild();
      }
    }
  }

  @Override
  public void onActivityResumed(Activity activity) {
    long pendingTime = System.currentTimeMillis();
    activeEvent = createEvent(activity.getClass().getName(), "", pendingTime, lastPageName);
    activeEvent.isBack = createdActivityHashes.remove(activity.hashCode()) ? 0 : 1;
    if (activity.isChild()) {
      return;
    }
    Window window = activity.getWindow();
    if (window == null) {
      return;
    }
    View view = window.getDecorView();
    if (view == null) {
      return;
    }
    view.hashCode();
  }

  @Override
  public void onActivityStarted(Activity activity) {
    startedCount++;
  }

  @Override
  public void onActivityStopped(Activity activity) {
    // The count only drops while lastPageName is set, so it can stay high after stops with no page
    // recorded.
    if (lastPageName != null) {
      startedCount--;
      if (startedCount <= 0) {
        lastPageName = null;
        lastPauseTime = 0;
      }
    }
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
  }

  public void resumeWithHash(String page, int activityHashCode) {
    activeEvent = createEvent(page, "", System.currentTimeMillis(), lastPageName);
    activeEvent.isBack = createdActivityHashes.remove(activityHashCode) ? 0 : 1;
  }
}
