package app.content.core.media.ad.feed;

import org.json.JSONObject;

/**
 * A feed ad of the content SDK that is loaded ahead of its page: its id, its video and the JSON it came in.
 */
public class PreloadAd {

    public final JSONObject json;
    public final String id;
    public final String videoUrl;

    public PreloadAd(JSONObject json) {
        this.json = json;
        this.id = json.optString("id");
        this.videoUrl = json.optString("video_url");
    }
}
