/*
 * The constructor binds the handler to the main looper, so messages reach the Listener on the main
 * thread whichever thread sends them. With a null listener, messages are dropped.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

/**
 * A main-thread Handler that passes each message to its Listener.
 */
public class SplashHandler extends Handler {
    private final Listener listener;

    public SplashHandler(Listener listener) {
        super(Looper.getMainLooper());
        this.listener = listener;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        if (listener != null) {
            listener.handleMsg(msg);
        }
    }

    public interface Listener {
        void handleMsg(Message msg);
    }
}
