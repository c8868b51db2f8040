package unnamed;

import android.content.Context;

/**
 * 取OAID的工具类
 */
public class OaidHelper implements OaidProvider {

    public boolean initialized = false;

    @Override
    public String getOaid(Context context) {
        // A null context returns null without initialising.
        if (context == null) {
            return null;
        }
        // Initialisation runs once per helper instance. The flag is not synchronised.
        if (!initialized) {
            OuidManager.init(context);
            initialized = true;
        }
        boolean supported = OuidManager.isSupported();
        OaidLogger.log("getOAID", "isSupported", supported);
        if (supported) {
            return OuidManager.getOuid(context);
        }
        return null;
    }
}
