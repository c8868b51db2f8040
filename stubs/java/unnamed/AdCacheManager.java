// Stands in for the ad SDK's cache of one ad loaded ahead (preload) and shown later (showCached):
// no ad network here, so nothing is loaded and nothing shows.
package unnamed;

import android.util.Log;

public class AdCacheManager {
    private static final String TAG = "AdCacheManager";
    private static final AdCacheManager INSTANCE = new AdCacheManager();

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }

    public void preload() {
        Log.d(TAG, "preload: no ad network");
    }

    public void showCached() {
        Log.d(TAG, "showCached: nothing loaded");
    }

    public void release() {
        Log.d(TAG, "release");
    }
}
