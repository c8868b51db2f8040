package unnamed;

/**
 * Listener of the config load (AdSwitchConfig): onFinish when the config is in, onError with the
 * server's message otherwise.
 */
public interface AgreementCallback {
    /**
     * code is the server's status; 200 when the config came from the cache.
     */
    void onFinish(int code, String msg);

    void onError(String msg);
}
