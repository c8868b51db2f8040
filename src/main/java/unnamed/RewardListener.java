package unnamed;

/**
 * Receives the action chosen in a reward dialog.
 */
public interface RewardListener {
    /**
     * action is an int code; this interface fixes no set of values.
     */
    void onAction(int action);
}
