package com.garrilix.common.network;

/** State of a page's request, read by the default page to pick what it shows. */
public enum Status {
    SUCCESS,
    LOADING,
    EMPTY,
    FAIL
}
