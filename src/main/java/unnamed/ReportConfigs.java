package unnamed;

import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Per-channel report settings. An empty or unregistered channel falls back to the default config,
 * which is also stored under the key "default".
 */
public class ReportConfigs {
  private static ReportConfig sDefConfig = new DefaultReportConfig();

  private static ConcurrentHashMap<String, ReportConfig> configs = new ConcurrentHashMap<>();

  static {
    configs.put("default", sDefConfig);
  }

  public static int getReportCount(String channel) {
    if (TextUtils.isEmpty(channel) || configs.get(channel) == null) {
      return sDefConfig.reportCount();
    }
    return configs.get(channel).reportCount();
  }

  public static int getFailRepeatCount(String channel) {
    if (TextUtils.isEmpty(channel) || configs.get(channel) == null) {
      return sDefConfig.reportFailRepeatCount();
    }
    return configs.get(channel).reportFailRepeatCount();
  }

  public static int getFailRepeatBaseTime(String channel) {
    int time;
    if (TextUtils.isEmpty(channel) || configs.get(channel) == null) {
      time = sDefConfig.reportFailRepeatBaseTime();
    } else {
      time = configs.get(channel).reportFailRepeatBaseTime();
    }
    // The config value is multiplied by 1000, so a base time of 3 gives 3000.
    return time * 1000;
  }

  public static List<String> getReportUrl(String channel, String url) {
    if (TextUtils.isEmpty(channel) || configs.get(channel) == null) {
      return sDefConfig.reportUrl(url);
    }
    return configs.get(channel).reportUrl(url);
  }

  public static int getReportInterval(String channel) {
    if (TextUtils.isEmpty(channel) || configs.get(channel) == null) {
      return sDefConfig.reportInterval();
    }
    return configs.get(channel).reportInterval();
  }

  public static JSONObject getReportJsonHeaderInfo(String channel) {
    if (TextUtils.isEmpty(channel) || configs.get(channel) == null) {
      return sDefConfig.reportJsonHeaderInfo();
    }
    return configs.get(channel).reportJsonHeaderInfo();
  }

  public static boolean getRemoveSwitch2(String channel) {
    if (TextUtils.isEmpty(channel) || configs.get(channel) == null) {
      return sDefConfig.getRemoveSwitch();
    }
    return configs.get(channel).getRemoveSwitch();
  }

  /**
   * A null config is ignored. Registering a channel again replaces the previous config, and
   * registering "default" shadows the default only for lookups by that key.
   */
  public static void register(String channel, ReportConfig config) {
    if (config == null) {
      return;
    }
    configs.put(channel, config);
  }
}
