/*
 * Runnable that makes the manager's ad container at a fixed position visible and requests a layout
 * pass.
 */
package ad.sdk.mediation.controller;

import android.view.View;
import android.widget.FrameLayout;

import app.common.util.text.codec.TextDecoder;

// Handles showing the ad container: makes it visible and requests layout
public class AdShowTask implements Runnable {
    public final AdManager controller;

    public AdShowTask(AdManager controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        FrameLayout container = controller.getOrCreateContainer(TextDecoder.decode(new byte[]{},129));
        if (container != null) {
            container.setVisibility(View.VISIBLE);
            container.requestLayout();
            // Only when the container already holds child views and the manager's overlayState is
            // 1 does it also ask the manager to show its containers.
            if (container.getChildCount() > 0 && controller.overlayState == 1) {
                controller.showContainers();
            }
        }

    }
}
