package ad.preload;

import android.view.View;
import android.view.animation.Animation;

import app.content.core.media.ad.loader.ExpressAdLoader;

/**
 * The state of a draw (full-screen video) ad item in a feed: its player, its pause icon and control bar,
 * the ad's container, and whether clicks play and pause it or open the ad.
 */
public class ErrorConsumer {

    /** The item's video player. */
    public interface Player {
        boolean isPlaying();

        void togglePlay();
    }

    /** The item's control bar. */
    public interface ControlBar {
        void show();
    }

    public boolean clickEnabled = true;
    public boolean openOnClick;
    public Player player;
    public ControlBar controlBar;
    public View adContainer;
    public View pauseIcon;
    public Animation pauseIconAnimation;
    public ExpressAdLoader pausedAd;

    /** The player was paused on the ad. */
    public void onPause(ExpressAdLoader ad) {
        pausedAd = ad;
    }

    public void onResumePlay() {
        pausedAd = null;
    }
}
