// Stands in for the ByteDance content SDK's com.bytedance.sdk.dp.IDPDrawListener (events of a full-screen
// video feed).
package com.bytedance.sdk.dp;

public abstract class IDPDrawListener extends IDPListener {
}
