/*
 * Handles the response of a feed request. It parses the body into an AdListResponse, copies the
 * video URL, size and duration into the shared ProgressListener settings, reports the outcome with
 * the elapsed time through ConditionCheck, and then notifies the optional listener. Reporting
 * happens before the listener is called on success, on server error, on parse error and on network
 * failure. The subscriber's useCache and forceCache flags are combined into the flag passed to
 * ActionDialog.parse, and extras go unchanged to every report.
 */
package app.sdk.video.core.base.api;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Map;

import app.common.util.json.JsonUtils;
import app.sdk.video.core.base.callback.Handler2;
import app.sdk.video.core.base.common.AdInitListener;
import app.sdk.video.core.base.common.ConditionCheck;
import app.sdk.video.core.base.model.AdListResponse;
import app.sdk.video.core.base.net.NetRequest;
import app.sdk.video.core.base.net.Resource;
import app.sdk.video.core.base.settings.ProgressListener;
import app.sdk.video.core.base.settings.ProgressSettings;
import dpsdk.content.core.impl.base.util.BooleanResultConsumer;

import org.json.JSONObject;

/**
 * 解析 Feed 数据，更新视频配置并上报结果。
 */
public final class FeedParseCallback extends Handler2<String> {

    public final AMapLocationSubscriber subscriber;
    public final Map extras;
    public final AdInitListener listener;

    public FeedParseCallback(AMapLocationSubscriber subscriber, Map extras, AdInitListener listener) {
        this.subscriber = subscriber;
        this.extras = extras;
        this.listener = listener;
    }

    @Override
    public void onSuccess(NetRequest request, Resource<String> resource) {
        // This is taken before parsing, so parse time is not included in the reported duration.
        long duration = SystemClock.elapsedRealtime() - startTime;
        // This stays null in reports if parsing throws before the response type is read.
        String type = null;
        try {
            JSONObject json = JsonUtils.toJsonObject(resource.body);
            AdListResponse response = ActionDialog.parse(subscriber.useCache || subscriber.forceCache, json);
            type = response.type;
            if (response.isSuccess()) {
                // The URL is written on every successful response, even when the size fields are
                // missing.
                ProgressListener.getInstance().settings.videoUrl = response.getVideo().url;
                // A value of -1 or less leaves the stored width unchanged, but 0 is still written;
                // for example, width 0 replaces a stored 720.
                if (response.getVideo().width > -1) {
                    ProgressListener progress = ProgressListener.getInstance();
                    int width = response.getVideo().width;
                    if (width > -1) {
                        ProgressSettings settings = progress.settings;
                        if (settings.videoWidth != width) {
                            settings.videoWidth = width;
                        }
                    }
                }
                if (response.getVideo().height > -1) {
                    ProgressListener progress = ProgressListener.getInstance();
                    int height = response.getVideo().height;
                    if (height > -1) {
                        ProgressSettings settings = progress.settings;
                        if (settings.videoHeight != height) {
                            settings.videoHeight = height;
                        }
                    }
                }
                // A zero duration keeps the previous value, while any non-zero value, negative
                // included, overwrites it.
                if (response.getVideo().duration != 0) {
                    ProgressListener.getInstance().settings.videoDuration = response.getVideo().duration;
                }
                ConditionCheck.reportSuccess(subscriber, duration, type, response, extras);
                if (listener != null) {
                    listener.onSuccess(response);
                }
            } else {
                int code = response.code;
                String errorMsg = response.errorMsg;
                if (TextUtils.isEmpty(errorMsg)) {
                    errorMsg = ConditionCheck.errorMessage(code);
                }
                ConditionCheck.reportFailure(subscriber, duration, type, code, errorMsg, null, extras);
                if (listener != null) {
                    listener.onFailure(code, errorMsg, response);
                }
            }
        } catch (Throwable e) {
            // A throw from the settings updates, from reporting or from listener.onSuccess also
            // lands here, so the listener may get onFailure after onSuccess.
            BooleanResultConsumer.log("FeedApi", "callback error", e);
            ConditionCheck.reportFailure(subscriber, duration, type, -2, ConditionCheck.errorMessage(-2), e, extras);
            if (listener != null) {
                listener.onFailure(-2, ConditionCheck.errorMessage(-2), null);
            }
        }
    }

    @Override
    public void onFailure(NetRequest request, int code, String message, Throwable error) {
        long duration = SystemClock.elapsedRealtime() - startTime;
        // Network failures carry no response type and pass the transport error on to the report.
        ConditionCheck.reportFailure(subscriber, duration, null, code, message, error, extras);
        if (listener != null) {
            listener.onFailure(code, message, null);
        }
    }
}
