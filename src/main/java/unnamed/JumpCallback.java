package unnamed;

import androidx.annotation.NonNull;

/**
 * Listener of the splash ad: onProgressFinish once the ad shows (the loading bar goes), onAdDismiss
 * when it is over, onJumpRequest when the ad asks to leave the splash.
 */
public interface JumpCallback {
    void onAdDismiss();

    void onProgressFinish();

    /**
     * Implementations may rely on url being non-null, as annotated.
     */
    void onJumpRequest(@NonNull String url);
}
