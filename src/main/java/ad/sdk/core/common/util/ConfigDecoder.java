package ad.sdk.core.common.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Turns the text of the ad config asset into JSON: the asset is kept Base64-encoded, or as plain JSON.
 */
public final class ConfigDecoder {

    private ConfigDecoder() {
    }

    public static String decode(String text) {
        String trimmed = text == null ? "" : text.trim();
        if (trimmed.startsWith("{") || trimmed.startsWith("[")) {
            return trimmed;
        }
        try {
            return new String(Base64.decode(trimmed, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return trimmed;
        }
    }
}
