/*
 * Click handler that closes the NativeAdView4 it was built with by calling its closeAd.
 */
package ad.nativebanner.view;

import android.view.View;

public class AdCloseListener implements View.OnClickListener {

    public final NativeAdView4 owner;

    public AdCloseListener(NativeAdView4 adHolder) {
        this.owner = adHolder;
    }

    public void onClick(View v) {
        owner.closeAd();
    }
}
