// Stand-in for the content (DP) SDK: the SDK's start-up configuration.
package com.bytedance.sdk.dp;

public final class DPSdkConfig {

    private DPSdkConfig() {
    }

    public static final class Builder {

        public DPSdkConfig build() {
            return new DPSdkConfig();
        }
    }
}
