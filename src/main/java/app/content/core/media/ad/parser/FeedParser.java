package app.content.core.media.ad.parser;

import org.json.JSONObject;

import app.content.core.media.ad.feed.PreloadAd;

/**
 * Reads a feed ad from its JSON.
 */
public final class FeedParser {

    private FeedParser() {
    }

    public static PreloadAd parseFeed(JSONObject json) {
        return json == null ? null : new PreloadAd(json);
    }
}
