/*
 * Click handler that calls closeAd on the NativeAdView4 passed in, closing that view on a tap.
 */
package ad.nativebanner.view;

import android.view.View;

public class AdCloseListenerB implements View.OnClickListener {

    public final NativeAdView4 owner;

    public AdCloseListenerB(NativeAdView4 adHolder) {
        this.owner = adHolder;
    }

    public void onClick(View v) {
        owner.closeAd();
    }
}
