/*
 * Shared singleton that reports named events to two sinks, StatsReporter and EventTracker, and
 * screens URLs against three fixed substrings. It also holds counters, a timestamp list and a
 * 16-slot count array, none of which this class's methods update.
 */
package ad.sdk.mediation.controller;

import android.text.TextUtils;
import android.util.ArrayMap;

import app.image.base.SingletonBase;
import app.config.StatsReporter;
import app.common.util.text.codec.TextDecoder;

import com.owh.r.StringDecoder;
import com.tracking.event.EventTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AdTracker extends SingletonBase {

    public static final AdTracker instance = new AdTracker();

    public final int[] eventCounts = new int[16];
    public int requestCount;
    public int showCount;
    public int clickCount;
    public int errorCount;
    public int loadCount;
    public long lastTimeMillis;
    public ArrayList<Long> timestamps = new ArrayList<Long>();

    public AdTracker() {
    }

    /**
     * With null params, StatsReporter receives a one-entry map that maps the event name to itself,
     * and EventTracker receives an empty map.
     */
    public void trackEvent(String eventName, Map<String, String> params) {
        if (params != null) {
            StatsReporter.report(eventName, params);
        } else {
            ArrayMap<String, String> map = new ArrayMap<>(1);
            map.put(eventName, eventName);
            StatsReporter.report(eventName, map);
        }
        try {
            // The params are copied into a new HashMap because EventTracker takes Object values.
            HashMap<String, Object> eventParams = new HashMap<>();
            if (params != null) {
                eventParams.putAll(params);
            }
            EventTracker.onEvent(eventName, eventParams);
        } catch (Exception ignored) {

        }
    }

    /**
     * Returns false for a null or empty URL. Otherwise it lowercases the URL and rejects it if any
     * of the three substrings appears.
     */
    public final boolean isAllowedUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String lowerUrl = url.toLowerCase();
        return !lowerUrl.contains(StringDecoder.decode(new byte[]{},85)) && !lowerUrl.contains(TextDecoder.decode(new byte[]{},250)) && !lowerUrl.contains(StringDecoder.decode(new byte[]{},167));
    }
}
