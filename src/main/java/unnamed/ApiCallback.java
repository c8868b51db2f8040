package unnamed;

/**
 * Answer of a request to the app's server: onSuccess with the result and the server's status, or
 * onFailure when no answer came.
 */
public interface ApiCallback<T> {
    /**
     * errCode is the failure's code here; onSuccess passes the server's status as errCode.
     */
    void onFailure(String errMsg, int errCode);

    void onSuccess(T bean, int errCode);
}
