/*
 * Click handler that calls closeAd on the TemplateAdView given at construction, closing that ad on
 * a tap.
 */
package ad.nativebanner.view;

import android.view.View;

public class AdCloseListenerC implements View.OnClickListener {

    public final TemplateAdView owner;

    public AdCloseListenerC(TemplateAdView adHolder) {
        this.owner = adHolder;
    }

    public void onClick(View v) {
        owner.closeAd();
    }
}
