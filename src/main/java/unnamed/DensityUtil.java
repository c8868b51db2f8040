/*
 * Reads the screen size in pixels from a Context's display metrics and converts dp to whole
 * pixels, using either a given Context or AppContext.instance.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

import com.garrilix.common.app.AppContext;

/** Screen size in pixels and dp-to-pixel conversion. */
public class DensityUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(Context context, float dp) {
        // The added 0.5 makes the int cast round to the nearest pixel. For example, 10 dp at
        // density 2.75 is 27.5, which becomes 28.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    /** dp to pixels with the app's display metrics. */
    public static float dp(int dp) {
        return dp2px(AppContext.instance, dp);
    }
}
