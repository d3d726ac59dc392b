package ad.nativebanner.view;

import android.view.View;

/**
 * Click listener of a {@link NativeAdView}'s frame: a click on the frame itself does nothing (the ad's
 * own views take the clicks).
 */
public class ConfigHolder implements View.OnClickListener {

    public ConfigHolder(NativeAdView adView) {
    }

    @Override
    public void onClick(View v) {
    }
}
