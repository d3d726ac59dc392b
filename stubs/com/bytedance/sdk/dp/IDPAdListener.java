// Stand-in for the content (DP) SDK: the host's listener of the ads shown inside the SDK's screens.
package com.bytedance.sdk.dp;

public interface IDPAdListener {
}
