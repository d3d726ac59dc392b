/*
 * Click handler that calls closeAd on the NativeBannerAdView given at construction, closing that
 * banner on a tap.
 */
package ad.nativebanner.view;

import android.view.View;

public class AdCloseListenerD implements View.OnClickListener {

    public final NativeBannerAdView owner;

    public AdCloseListenerD(NativeBannerAdView adHolder) {
        this.owner = adHolder;
    }

    public void onClick(View v) {
        owner.closeAd();
    }
}
