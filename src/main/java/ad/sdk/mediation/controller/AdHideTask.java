/*
 * Runnable that fetches the manager's ad container for a fixed position, writes a verbose log
 * line, and hides the container if one was returned.
 */
package ad.sdk.mediation.controller;

import android.view.View;
import android.widget.FrameLayout;

import app.core.util.log.output.debug.DebugLog;
import app.common.util.text.codec.TextDecoder;

import com.owh.r.StringDecoder;

// Handles hiding the ad container: makes it invisible
public class AdHideTask implements Runnable {
    public final AdManager manager;

    public AdHideTask(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        FrameLayout container = this.manager.getOrCreateContainer(TextDecoder.decode(new byte[]{},35));
        DebugLog.verboseFormatPair(TextDecoder.decode(new byte[]{},150), StringDecoder.decode(new byte[]{},110) + "0");
        if (container != null) {
            // INVISIBLE keeps the container attached and keeps its layout space, unlike GONE, so
            // showing it again needs no re-insertion.
            container.setVisibility(View.INVISIBLE);
        }
    }
}
