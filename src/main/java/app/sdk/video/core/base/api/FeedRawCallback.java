/*
 * Parses a network response body with ActionDialog.parseRaw and forwards the result to an optional
 * AdInitListener, without touching shared settings or reporting. A successful response goes to
 * onSuccess. A server error goes to onFailure with the parsed response, and its message is
 * replaced by ConditionCheck's text when empty. A transport failure or any throw goes to onFailure
 * with a null response.
 */
package app.sdk.video.core.base.api;

import android.text.TextUtils;

import app.common.util.json.JsonUtils;
import app.sdk.video.core.base.callback.Handler2;
import app.sdk.video.core.base.common.AdInitListener;
import app.sdk.video.core.base.common.ConditionCheck;
import app.sdk.video.core.base.model.BaseResponse;
import app.sdk.video.core.base.net.NetRequest;
import app.sdk.video.core.base.net.Resource;

import org.json.JSONObject;

/**
 * 解析服务端返回的数据并回调结果。
 */
public final class FeedRawCallback extends Handler2<String> {

    public final AdInitListener listener;

    public FeedRawCallback(AdInitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(NetRequest request, Resource<String> resource) {
        try {
            JSONObject json = JsonUtils.toJsonObject(resource.body);
            BaseResponse response = ActionDialog.parseRaw(json);
            if (response.isSuccess()) {
                if (listener != null) {
                    listener.onSuccess(response);
                }
            } else {
                int code = response.code;
                String errorMsg = response.errorMsg;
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
