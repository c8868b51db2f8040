package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * Defaults: no report URLs and no header JSON (both null), batches of 100, and an interval of 120.
 */
public class DefaultReportConfig implements ReportConfig{

    @Override
    public List<String> reportUrl(String domain) {
        return null;
    }

    @Override
    public JSONObject reportJsonHeaderInfo() {
        return null;
    }

    @Override
    public int reportCount() {
        return 100;
    }

    @Override
    public int reportInterval() {
        return 60 * 2;
    }

    @Override
    public int reportFailRepeatCount() {
        // Failed reports are retried up to 4 times, using a base time of 15.
        return 4;
    }

    @Override
    public int reportFailRepeatBaseTime() {
        return 15;
    }

    @Override
    public boolean getRemoveSwitch() {
        return false;
    }

}
