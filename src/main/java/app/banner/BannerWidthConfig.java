/*
 * Holds the banner width in dp, defaulting to 320. loadBannerWidth overwrites it with the width
 * stored in EventLogger preferences when that value is non-zero.
 */
package app.banner;

import app.asset.config.EventLogger;
import app.common.util.text.codec.TextDecoder;
import com.owh.r.StringDecoder;

public class BannerWidthConfig {
    public static int bannerWidth = 320;

    public static int loadBannerWidth() {
        int width = EventLogger.prefs.getInt(
                EventLogger.prefKey(
                        TextDecoder.decode(new byte[]{}, 43),
                        StringDecoder.decode(new byte[]{}, 230)),
                0);
        // A stored 0 counts as no saved width, so the current value is kept.
        if (width != 0) {
            bannerWidth = width;
        }
        return bannerWidth;
    }
}
