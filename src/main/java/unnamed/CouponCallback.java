package unnamed;

/**
 * Answer of a coupon request to the app's server: onSuccess with the result and the server's
 * status, or onError with the message and status of a refusal or a failed request.
 */
public interface CouponCallback<T> {
    void onError(String msg, int code);

    void onSuccess(T bean, int code);
}
