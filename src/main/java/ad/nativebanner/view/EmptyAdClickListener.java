/*
 * No-op click handler: its constructor ignores the TemplateAdView it receives, and taps do
 * nothing.
 */
package ad.nativebanner.view;

import android.view.View;

public class EmptyAdClickListener implements View.OnClickListener {

    public EmptyAdClickListener(TemplateAdView templateAdView) {
    }

    @Override
    public void onClick(View v) {
    }
}
