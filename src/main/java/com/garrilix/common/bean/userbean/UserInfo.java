package com.garrilix.common.bean.userbean;

/**
 * The user shown on the "me" page.
 */
public class UserInfo {
    /**
     * id is a String, not a number; no field has a setter, and any may be null.
     */
    private String id;
    private String pic;
    private String uname;

    public String getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }

    public String getUname() {
        return uname;
    }
}
