package com.support.host;

import android.content.Context;

import com.app.analytics.UmengAnalyticsAdapter;
import com.grid.DeviceIdentity;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

import app.asset.config.AppMetaUtil;

/** Helpers of the Umeng analytics adapter: its start-up and the event parameters as the SDK takes them. */
public final class AnalyticsHelper {

    private AnalyticsHelper() {
    }

    /** Starts the analytics SDK with the app key from the manifest's meta-data and the app's channel. */
    public static void init(Context context) {
        UMConfigure.init(context, AppMetaUtil.getMetaDataString(context, UmengAnalyticsAdapter.appKeyMetaName()),
                DeviceIdentity.getChannelId(), UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    /** A copy of [params] with object values; none gives an empty map. */
    public static HashMap<String, Object> toObjectMap(Map<String, String> params) {
        HashMap<String, Object> map = new HashMap<>();
        if (params != null) {
            map.putAll(params);
        }
        return map;
    }

    /** A copy of [params] as the SDK takes event parameters; none gives an empty map. */
    public static HashMap<String, Object> convertParams(Map<String, ?> params) {
        HashMap<String, Object> map = new HashMap<>();
        if (params != null) {
            map.putAll(params);
        }
        return map;
    }
}
