// Stand-in for the Kuaishou (KS) ad SDK: a draw (full-screen feed video) ad.
package com.kwad.sdk.api;

public class KsDrawAd extends KsAd {
}
