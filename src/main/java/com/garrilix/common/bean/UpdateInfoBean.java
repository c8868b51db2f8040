package com.garrilix.common.bean;

/**
 * The latest app version on the server: its code, name, notes, download link, whether the update
 * is forced (1) and the file's MD5.
 */
public class UpdateInfoBean {
    /**
     * version is the version code as a number; versionname is its display name.
     */
    private int version;
    private String versionname;
    private String message;
    private String link;
    /**
     * 1 forces the update; any other value, 0 included, leaves it optional.
     */
    private int is_force;
    private String apkMd5;

    public int getVersion() {
        return version;
    }

    public String getVersionname() {
        return versionname;
    }

    public String getMessage() {
        return message;
    }

    public String getLink() {
        return link;
    }

    public int getIs_force() {
        return is_force;
    }

    public String getApkMd5() {
        return apkMd5;
    }
}
