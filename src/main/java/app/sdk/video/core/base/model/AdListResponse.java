package app.sdk.video.core.base.model;

import org.json.JSONObject;

/**
 * The answer to a feed request: its type, whether it was read in cache mode, and the video settings it
 * carries (a size or duration that is absent stays -1 / 0).
 */
public class AdListResponse extends BaseResponse {

    /** The video settings of a feed answer. */
    public static class Video {
        public String url;
        public int width = -1;
        public int height = -1;
        public long duration;
    }

    public String type;
    public boolean fromCache;
    private final Video video = new Video();

    public Video getVideo() {
        return video;
    }

    @Override
    public void parseJson(JSONObject json) {
        super.parseJson(json);
        type = json.optString("type");
        JSONObject v = json.optJSONObject("video");
        if (v != null) {
            video.url = v.optString("url");
            video.width = v.optInt("width", -1);
            video.height = v.optInt("height", -1);
            video.duration = v.optLong("duration");
        }
    }
}
