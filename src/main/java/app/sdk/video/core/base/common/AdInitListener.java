package app.sdk.video.core.base.common;

import app.sdk.video.core.base.model.BaseResponse;

/** Gets the parsed answer to a content request: the response, or an error code, its message and the response if any. */
public interface AdInitListener {

    void onSuccess(BaseResponse response);

    void onFailure(int code, String message, BaseResponse response);
}
