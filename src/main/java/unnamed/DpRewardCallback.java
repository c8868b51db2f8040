package unnamed;

/**
 * What the circle red packet (DpRewardView) tells its page: a circle was completed (onDrawStart,
 * the page asks for that circle's gold) and the packet is full and taken (onPageSwiped, the page
 * asks for the circle reward).
 */
public interface DpRewardCallback {
    void onDrawStart();

    void onPageSwiped();
}
