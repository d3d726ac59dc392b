// Stand-in for the Kuaishou (KS) ad SDK: why a loaded ad was not shown (the price that won instead).
package com.kwad.sdk.api.model;

public class AdExposureFailedReason {

    public int winEcpm;
}
