// Stands in for the ByteDance content SDK's com.bytedance.sdk.dp.IDPGridListener (events of a grid feed).
package com.bytedance.sdk.dp;

public abstract class IDPGridListener extends IDPListener {
}
