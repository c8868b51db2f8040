package unnamed;

/**
 * What the video page hears from its draw-video feed (DrawVideoController) beside the circle red
 * packet's two calls: back on the page, left it, an ad slot ticked, a refresh was asked for.
 */
public interface PageCallback extends DpRewardCallback {
    /**
     * Each of these four arrives only from the draw-video feed, never from the red packet.
     */
    void onPageRefresh();

    void onPageLeave();

    void onSspTick();

    void onRefreshRequested();
}
