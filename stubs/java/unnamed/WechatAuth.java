// Stands in for WeChat's sign-in (the WeChat app and its SDK, which can't be had here): asked for an
// auth code, it answers at once as a user who agreed, with a new code handed to the asking screen as
// WeChat's answer comes back to the app (an intent to that screen with the extra "code").
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public final class WechatAuth {
    private WechatAuth() {
    }

    public static void sendAuth(Activity activity) {
        // Always answers as a user who agreed; real WeChat sign-in can be refused.
        new Handler(Looper.getMainLooper()).post(() -> activity.startActivity(new Intent(activity, activity.getClass())
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("code", UUID.randomUUID().toString().replace("-", ""))));
    }
}
