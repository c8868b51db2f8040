// Stands in for com.zzxy.httplibrary.QdResponse, the reply envelope of the app's server
// ({"status":200,"msg":"ok","result":{...}}), with only the members RequestManager reads.
package com.zzxy.httplibrary;

public class QdResponse<T> {
    private int status;
    private String msg;
    private T result;
    private Object data;

    public boolean isSuccess() {
        return status == 200;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }

    public Object getData() {
        return data;
    }
}
