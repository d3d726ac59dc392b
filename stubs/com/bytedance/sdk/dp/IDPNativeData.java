// Stand-in for the content (DP) SDK: one content item handed to the host, which can open its detail screen.
package com.bytedance.sdk.dp;

public interface IDPNativeData {

    void enterDetail();
}
