package ad.nativebanner.view;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {

    public final NativeAdView adView;

    public CloseClickListener(NativeAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onClick(View view) {
        adView.closeAd();
    }
}
