/*
 * Reads this app's PackageInfo from the package manager; getVersionCode uses the app-wide
 * AppContext.instance, getVersionName the given context. Both fall back, to 0 or an empty string,
 * when the info is not found.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.garrilix.common.app.AppContext;

/** The installed app's version code and name, from the package manager. */
public class AppVersionUtils {

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo(AppContext.instance);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        // A null context gives an empty name instead of a lookup.
        PackageInfo info = context == null ? null : packageInfo(context);
        return info == null ? "" : info.versionName;
    }
}
