/*
 * Ignores every click; the ad view passed to the constructor is not kept.
 */
package ad.nativebanner.view;

import android.view.View;

public class EmptyClickListener2 implements View.OnClickListener {

    public EmptyClickListener2(NativeBannerAdView nativeBannerAdView) {
    }

    @Override
    public void onClick(View v) {

    }
}
