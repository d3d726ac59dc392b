package app.sdk.video.core.base.common;

import android.util.Log;

import java.util.Map;

import app.sdk.video.core.base.api.AMapLocationSubscriber;
import app.sdk.video.core.base.model.AdListResponse;

/** The content SDK's feed request results: the message of an error code, and the report of each result to the log. */
public final class ConditionCheck {

    private static final String TAG = "FeedApi";

    private ConditionCheck() {
    }

    public static String errorMessage(int code) {
        return dpsdk.content.core.impl.base.api.ConditionCheck.getErrorMessage(code);
    }

    public static void reportSuccess(AMapLocationSubscriber subscriber, long duration, String type,
                                     AdListResponse response, Map extras) {
        Log.d(TAG, "success scene=" + (subscriber == null ? null : subscriber.scene) + " type=" + type
                + " duration=" + duration + " extras=" + extras);
    }

    public static void reportFailure(AMapLocationSubscriber subscriber, long duration, String type, int code,
                                     String message, Throwable error, Map extras) {
        Log.d(TAG, "failure scene=" + (subscriber == null ? null : subscriber.scene) + " type=" + type
                + " duration=" + duration + " code=" + code + " msg=" + message + " extras=" + extras, error);
    }
}
