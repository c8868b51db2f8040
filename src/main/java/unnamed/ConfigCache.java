package unnamed;

import com.garrilix.common.bean.AppConfigBean;

/**
 * The last config the server sent. AdSwitchConfig answers from it while it holds one; clear()
 * makes the next load ask the server again.
 */
public class ConfigCache {
    /**
     * One shared cache for the whole process.
     */
    private static final ConfigCache INSTANCE = new ConfigCache();
    /**
     * Null until the first put, and again after clear.
     */
    private AppConfigBean config;

    public static ConfigCache getInstance() {
        return INSTANCE;
    }

    public AppConfigBean get() {
        return config;
    }

    public void put(AppConfigBean config) {
        this.config = config;
    }

    public void clear() {
        config = null;
    }
}
