/*
 * Turns a network response body into a RawResponse, keeps its "data" JSON object on the response,
 * and reports the outcome to an optional AdInitListener. Server-side failures pass the response's
 * code and message. Network failures pass the transport code and message with a null response. Any
 * throw while parsing, or inside the listener's success call, becomes code -2.
 */
package app.sdk.video.core.base.api;

import android.text.TextUtils;

import app.common.util.json.JsonUtils;
import app.sdk.video.core.base.callback.Handler2;
import app.sdk.video.core.base.common.AdInitListener;
import app.sdk.video.core.base.common.ConditionCheck;
import app.sdk.video.core.base.model.BaseResponse;
import app.sdk.video.core.base.model.RawResponse;
import app.sdk.video.core.base.net.NetRequest;
import app.sdk.video.core.base.net.Resource;

import org.json.JSONObject;

/**
 * 类似于 FeedRawCallback，额外将 json 中的 data 字段存入 BaseResponse。
 */
public final class FeedDataCallback extends Handler2<String> {

    public final AdInitListener listener;

    public FeedDataCallback(AdInitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(NetRequest request, Resource<String> resource) {
        try {
            JSONObject json = JsonUtils.toJsonObject(resource.body);
            BaseResponse response = new RawResponse();
            response.parseJson(json);
            // This is set after parseJson, so it replaces whatever parseJson may have put in data.
            response.data = JsonUtils.optJsonObject(json, "data");
            if (response.isSuccess()) {
                if (listener != null) {
                    listener.onSuccess(response);
                }
            } else {
                int code = response.code;
                String errorMsg = response.errorMsg;
                // An empty message from the server falls back to ConditionCheck's text for the
                // code.
                if (TextUtils.isEmpty(errorMsg)) {
                    errorMsg = ConditionCheck.errorMessage(code);
                }
                if (listener != null) {
                    listener.onFailure(code, errorMsg, response);
                }
            }
        } catch (Throwable e) {
            if (listener != null) {
                listener.onFailure(-2, ConditionCheck.errorMessage(-2), null);
            }
        }
    }

    @Override
    public void onFailure(NetRequest request, int code, String message, Throwable error) {
        if (listener != null) {
            listener.onFailure(code, message, null);
        }
    }
}
