/*
 * Process-wide singleton holding two thread-safe maps of native data items keyed by group ID, one
 * for feed items and one for cached items. Paired add and remove methods keep each map separate.
 * Null items are ignored. Adding an item whose group ID is already stored replaces the earlier
 * entry, and removal goes by group ID alone, so any item with that ID removes the stored one.
 */
package com.brivalio.v.show.tool.fragment;

import com.bytedance.sdk.dp.IDPNativeData;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NativeDataCache {
    private static volatile NativeDataCache instance;

    private Map<Long, IDPNativeData> feedData;
    private Map<Long, IDPNativeData> cacheData;

    private NativeDataCache() {
        feedData = new ConcurrentHashMap<>();
        cacheData = new ConcurrentHashMap<>();
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two racing threads from each creating
     * one.
     */
    public static NativeDataCache getInstance() {
        if (instance == null) {
            synchronized (NativeDataCache.class) {
                if (instance == null) {
                    instance = new NativeDataCache();
                }
            }
        }
        return instance;
    }

    public void addCache(IDPNativeData nativeData) {
        if (nativeData == null) {
            return;
        }
        cacheData.put(nativeData.getGroupId(), nativeData);
    }

    public void removeFeed(IDPNativeData nativeData) {
        if (nativeData == null) {
            return;
        }
        feedData.remove(nativeData.getGroupId());
    }

    public void removeCache(IDPNativeData nativeData) {
        if (nativeData == null) {
            return;
        }
        cacheData.remove(nativeData.getGroupId());
    }

    public void addFeed(IDPNativeData nativeData) {
        if (nativeData == null) {
            return;
        }
        feedData.put(nativeData.getGroupId(), nativeData);
    }
}
