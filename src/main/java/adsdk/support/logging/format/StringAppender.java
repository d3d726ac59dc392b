package adsdk.support.logging.format;

import ad.sdk.mediation.controller.AdController2;

/**
 * Appends an ad's description to a log line.
 */
public final class StringAppender {

    private StringAppender() {
    }

    public static String appendAdInfo(AdController2 adParam, StringBuilder builder, String tag) {
        return builder.append(tag).append(' ').append(adParam).toString();
    }
}
