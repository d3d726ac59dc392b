// Stand-in for the Kuaishou (KS) ad SDK: what every loaded ad has (its price, the bid set on it, the report of a lost exposure).
package com.kwad.sdk.api;

import android.util.Log;

import com.kwad.sdk.api.model.AdExposureFailedReason;

public abstract class KsAd {

    private int bidEcpm;

    /** The ad's price; a stand-in ad has none. */
    public int getECPM() {
        return 0;
    }

    public void setBidEcpm(int bidEcpm) {
        this.bidEcpm = bidEcpm;
    }

    public void reportAdExposureFailed(int status, AdExposureFailedReason reason) {
        Log.d("KsAdSDK", "exposure failed " + status + " win " + (reason == null ? 0 : reason.winEcpm));
    }
}
