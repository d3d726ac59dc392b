// Stand-in for the Kuaishou (KS) ad SDK: a native (self-rendered) ad.
package com.kwad.sdk.api;

public class KsNativeAd extends KsAd {
}
