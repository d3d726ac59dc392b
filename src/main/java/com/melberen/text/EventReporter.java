package com.melberen.text;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.report.SdkAdapter;
import app.deviceinfo.EventTracker;
import app.network.client.RequestParams;
import app.util.text.StringAppender;
import com.owh.r.StringDecoder;

import java.util.HashMap;

public class EventReporter extends SdkAdapter {
    @Override
    public boolean init(Context appContext) {
        // Reports success without touching the context, so callers never see this adapter fail to
        // start.
        return true;
    }

    @Override
    public void event(Context mContext, String str) {
        // An empty extend value makes the next overload send an empty params map.
        event(mContext, str, "");
    }

    @Override
    public void event(Context mContext, String eventName, String eventExtend) {
        HashMap<String, String> params = new HashMap<>();
        // A non-empty extend value is stored under the event name itself as its key, so "login"
        // with "ok" becomes {login=ok}.
        if (!TextUtils.isEmpty(eventExtend)) {
            params.put(eventName, eventExtend);
        }
        event(mContext, eventName, params);
    }

    @Override
    public void event(Context mContext, final String eventName, HashMap<String, String> params) {
        EventTracker.getInstance();
        RequestParams.getInstance();
        HashMap<String, Object> m = new HashMap<String, Object>();
        // An empty prefix is kept for any name not matched below, and that selects the plain
        // tracking branch at the end.
        String preName = "";
        // Calls equals on eventName, so a null name throws NullPointerException here; a null
        // params map would throw at the loop below.
        if (eventName.equals(StringDecoder.decode(new byte[]{}, 145))) {
            preName = StringDecoder.decode(new byte[]{}, 142);
        } else if (eventName.equals(StringDecoder.decode(new byte[]{}, 200))) {
            preName = StringDecoder.decode(new byte[]{}, 88);
        } else if (eventName.equals(StringDecoder.decode(new byte[]{}, 240))) {
            preName = StringDecoder.decode(new byte[]{}, 231);
        } else if (eventName.equals(StringDecoder.decode(new byte[]{}, 96))) {
            preName = StringDecoder.decode(new byte[]{}, 43);
        } else if (eventName.equals(StringDecoder.decode(new byte[]{}, 57))) {
            preName = StringDecoder.decode(new byte[]{}, 0);
        } else if (eventName.equals(StringDecoder.decode(new byte[]{}, 187))) {
            preName = StringDecoder.decode(new byte[]{}, 110);
        }
        for (String key : params.keySet()) {
            // Entries under this one key are left out of the tracked attributes entirely.
            if (StringDecoder.decode(new byte[]{}, 234).equals(key))
                continue;
            String value = params.get(key);
            // Values of matching keys are stored as integers when they parse
            if (key.contains(StringDecoder.decode(new byte[]{}, 244)) && !TextUtils.isEmpty(value)) {
                // "42" is stored as Integer 42, while "4x" or "3000000000" fails to parse and is
                // stored as the original string.
                try {
                    m.put(key, Integer.valueOf(value));
                } catch (Exception e) {
                    m.put(key, value);
                }
            } else {
                m.put(key, value);
            }
        }
        String eventId = eventName;
        String popType = preName;
        if (popType.length() > 0) {
            // For these three names, an extra event is tracked first; if the params lack the
            // looked-up key, string concatenation inserts "null" into its id.
            if (eventName.equals(StringDecoder.decode(new byte[]{}, 87)) || eventName.equals(StringDecoder.decode(new byte[]{}, 73))  || eventName.equals(StringDecoder.decode(new byte[]{}, 242))) {
                String stringBuilder = (StringDecoder.decode(new byte[]{}, 98) + params.get(StringDecoder.decode(new byte[]{}, 212)) + StringDecoder.decode(new byte[]{}, 142)) + popType;
                EventTracker.getInstance().track(stringBuilder, m);
            }
            String _eventId = params.get(StringDecoder.decode(new byte[]{}, 214));
            // When the prefix contains this substring, the id taken from params is replaced by a
            // fixed decoded value.
            if (popType.contains(StringDecoder.decode(new byte[]{}, 117)))
                _eventId = StringDecoder.decode(new byte[]{}, 173);
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(new byte[]{}, 12))
                    .append(params.get(StringDecoder.decode(new byte[]{}, 16)));
            StringAppender.appendDecoded(new byte[]{}, 90, sb, _eventId);

            // The returned string, built from the builder and the prefix, is the id tracked next
            // with the same attribute map used above.
            String finalEventId = StringAppender.appendDecodedAndBuild(new byte[]{95}, 200, sb, popType);

            EventTracker.getInstance().track(finalEventId, m);
        } else {
            EventTracker.getInstance().track(eventId, m);
        }


    }

    /**
     * This and the following overrides of SdkAdapter have empty bodies, so lifecycle, payment and
     * activity-result calls have no effect in this adapter.
     */
    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void pay(double payment, String mName, int payCount, double payFee, int pChannel) {

    }

    @Override
    public void pay(double paCount, double payChannel, int merchantId) {

    }

    @Override
    public void onCreate(Activity base) {

    }

    @Override
    public void onDestroy(Activity base) { }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

}
