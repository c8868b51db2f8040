package unnamed;

import android.content.Context;

public class SupportedOaidProvider implements OaidProvider {
    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }
        // The provider is checked first so unsupported devices return null without asking for the
        // id.
        boolean supported = MiuiOaidHelper.isSupported(context);
        OaidLogger.log("getOAID","isSupported", supported);
        if (!supported) {
            return null;
        }

        return MiuiOaidHelper.getOaid(context);
    }
}
