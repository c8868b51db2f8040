// Stands in for the ByteDance content SDK's com.bytedance.sdk.dp.IDPNativeData: one feed item.
package com.bytedance.sdk.dp;

public interface IDPNativeData {
    long getGroupId();
}
