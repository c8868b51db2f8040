package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/**
 * View helpers.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The activity a view lives in, or null when its context leads to none. */
    public static Activity getActivity(View view) {
        Context context = view.getContext();
        // A view's context may be a wrapper such as a themed one around the activity, so base
        // contexts are unwrapped. A chain that ends in the application gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
