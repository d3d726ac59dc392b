/*
 * Handles taps on an ad video: depending on the host's flags it either forwards the tap to the ad
 * container or toggles playback. It then updates the pause icon and control bar to match the
 * player's resulting state. All state lives in the ErrorConsumer host, which this listener reads
 * and writes, including a pause-icon animation that is built on first use and reused.
 */
package ad.preload;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import app.content.core.media.ad.loader.ExpressAdLoader;

public class AdExpandClickListener implements View.OnClickListener {
    public final ErrorConsumer host;
    public final ExpressAdLoader ad;

    public AdExpandClickListener(ErrorConsumer host, ExpressAdLoader ad) {
        this.host = host;
        this.ad = ad;
    }

    @Override
    public void onClick(View v) {
        if (!host.clickEnabled) {
            return;
        }
        // When openOnClick is set and the player is paused, the tap goes to the ad container
        // instead of resuming; with no container, playback is left as it is and the code below
        // just refreshes the paused UI.
        if (host.openOnClick && !host.player.isPlaying()) {
            if (host.adContainer != null) {
                host.adContainer.performClick();
                return;
            }
        } else {
            host.player.togglePlay();
        }
        // Playback state is read again after the toggle, so the icon and callbacks follow the new
        // state, not the state before the tap.
        host.pauseIcon.clearAnimation();
        if (!host.player.isPlaying()) {
            host.pauseIcon.setVisibility(View.VISIBLE);
            // The scale animation shrinks the icon from 1.5x to 1x around its centre over 150 ms
            // and is cached on the host.
            if (host.pauseIconAnimation == null) {
                host.pauseIconAnimation = new ScaleAnimation(
                        1.5F,
                        1.0F,
                        1.5F,
                        1.0F,
                        Animation.RELATIVE_TO_SELF,
                        0.5F,
                        Animation.RELATIVE_TO_SELF,
                        0.5F
                );
                // Fill-after keeps the icon at its final 1x scale once the animation ends.
                host.pauseIconAnimation.setFillAfter(true);
                host.pauseIconAnimation.setDuration(150L);
                host.pauseIconAnimation.setInterpolator(new AccelerateInterpolator());
            }
            host.pauseIcon.startAnimation(host.pauseIconAnimation);
            host.controlBar.show();
            host.onPause(ad);
        } else {
            host.pauseIcon.setVisibility(View.GONE);
            host.onResumePlay();
        }

    }
}
