package unnamed;

import com.garrilix.common.network.ParamsBuilder;

/**
 * The signed-in user.
 */
public class UserManager {
    /**
     * Made with the class and shared by every caller.
     */
    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    /** The id the requests send as "uid". */
    public String getUserId() {
        return ParamsBuilder.uid;
    }

    /** Logs the user out: requests no longer send a uid. */
    public void clearUserInfo() {
        // After this, getUserId returns null; nothing else about the user is cleared here.
        ParamsBuilder.uid = null;
    }
}
