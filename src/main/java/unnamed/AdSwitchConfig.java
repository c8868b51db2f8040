package unnamed;

import com.garrilix.common.bean.AppConfigBean;
import com.garrilix.common.network.mvvm.RequestManager;

/**
 * Holds the app's config (AppConfigBean) and loads it. appConfig, config, instance and INSTANCE
 * are one object under the names the callers use; a load replaces it under all four.
 */
public class AdSwitchConfig implements RequestManager.RequestCallback<AppConfigBean> {
    /**
     * Starts as an empty AppConfigBean, so reads before the first load get defaults rather than
     * null.
     */
    public static AppConfigBean appConfig = new AppConfigBean();
    public static AppConfigBean config = appConfig;
    public static AppConfigBean instance = appConfig;
    public static AppConfigBean INSTANCE = appConfig;

    private final AgreementCallback listener;

    public AdSwitchConfig(AgreementCallback listener) {
        this.listener = listener;
    }

    /** Answers from ConfigCache when it holds a config, else asks the server. */
    public void load() {
        AppConfigBean cached = ConfigCache.getInstance().get();
        if (cached != null) {
            setConfig(cached);
            // A cached config reports 200, the same path as a fresh success.
            listener.onFinish(200, "");
            return;
        }
        new RequestManager().fetchConfig(this);
    }

    @Override
    public void onSuccess(AppConfigBean result, int status, String msg) {
        // A null result keeps the old config but still reports the server's status.
        if (result != null) {
            ConfigCache.getInstance().put(result);
            setConfig(result);
        }
        listener.onFinish(status, msg);
    }

    @Override
    public void onResult(boolean responded, int status, String msg) {
        // Only the message is passed on; responded and status are dropped.
        listener.onError(msg);
    }

    /** The config also says which face opens after the splash (KEY_TO_MAIN_ACTIVITY). */
    private static void setConfig(AppConfigBean bean) {
        // All four names are reassigned together so they stay one object.
        SpUtils.put("KEY_TO_MAIN_ACTIVITY", bean.getTo_main_activity());
        appConfig = bean;
        config = bean;
        instance = bean;
        INSTANCE = bean;
    }
}
