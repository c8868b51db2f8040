package unnamed;

import com.garrilix.common.bean.AppConfigBean;

/**
 * The user's group for the analytics: old (not a new user in the config) or new.
 */
public class AbTestUtil {

    public static boolean isOld() {
        AppConfigBean.UserDataBean user = AdSwitchConfig.appConfig.getUserData();
        // No user data counts as old; only isNew == 1 is new.
        return user == null || user.getIsNew() != 1;
    }
}
