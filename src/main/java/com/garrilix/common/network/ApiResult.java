package com.garrilix.common.network;

/**
 * A request's state with its data or error message, handed to the default page's binding.
 */
public class ApiResult<T> {
    private final Status status;
    private final T data;
    private final String message;
    /** Image the empty page shows. */
    private final int resId;

    public ApiResult(Status status, T data, String message, int resId) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.resId = resId;
    }

    public static <T> ApiResult<T> loading(T data) {
        return new ApiResult<>(Status.LOADING, data, null, 0);
    }

    public static <T> ApiResult<T> success(T data) {
        return new ApiResult<>(Status.SUCCESS, data, null, 0);
    }

    public static <T> ApiResult<T> error(String message) {
        return new ApiResult<>(Status.FAIL, null, message, 0);
    }

    public Status getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResId() {
        return resId;
    }
}
