package com.garrilix.common.network;

/** A page the default page's retry button reloads. */
public interface PageViewModel {
    /**
     * Runs on every retry press, so it may be called more than once.
     */
    void reloadData();
}
