package unnamed;

import android.content.Context;

public class OuidManager {

    /**
     * Must run before getOuid or isSupported, which both throw until it has.
     */
    public static void init(Context context) {
        // The application context is used so that no Activity is held.
        boolean support = ouid.core.OuidClient.isSupported(context.getApplicationContext());
        OuidState.supported = support;
        OuidState.initialized = true;
    }

    public static String getOuid(Context context) {
        if (!OuidState.initialized)
            throw new RuntimeException("SDK Need Init First!");
        // Only the initialized flag is checked here; the supported flag is not.
        return ouid.core.OuidClient.getId(context.getApplicationContext(), "OUID");
    }

    public static boolean isSupported() {
        if (!OuidState.initialized)
            throw new RuntimeException("SDK Need Init First!");
        return OuidState.supported;
    }
}
