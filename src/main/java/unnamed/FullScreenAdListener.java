package unnamed;

/**
 * Listener of the full-screen and interstitial ads; each caller overrides the callbacks it needs.
 */
public interface FullScreenAdListener {
    default void onAdShow() {
    }

    default void onAdClose() {
    }

    default void onAdClick() {
    }

    default void onAdClicked() {
    }

    default void onAdComplete() {
    }

    default void onAdSkipped() {
    }

    default void onAdReward() {
    }

    /**
     * onAdError and onAdFailed are separate calls; handling one does not catch the other.
     */
    default void onAdError() {
    }

    default void onAdFailed() {
    }
}
