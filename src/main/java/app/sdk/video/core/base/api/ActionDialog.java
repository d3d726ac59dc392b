package app.sdk.video.core.base.api;

import org.json.JSONObject;

import app.sdk.video.core.base.model.AdListResponse;
import app.sdk.video.core.base.model.BaseResponse;

/** Reads the content server's JSON answers into responses. */
public final class ActionDialog {

    private ActionDialog() {
    }

    /** A feed answer; {@code cacheMode} says it is read for (or from) the cache. */
    public static AdListResponse parse(boolean cacheMode, JSONObject json) {
        AdListResponse response = new AdListResponse();
        response.fromCache = cacheMode;
        response.parseJson(json);
        return response;
    }

    /** An answer read for its common part only. */
    public static BaseResponse parseRaw(JSONObject json) {
        BaseResponse response = new BaseResponse();
        response.parseJson(json);
        return response;
    }
}
