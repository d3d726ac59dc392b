/*
 * Connects the SdkAdapter reporting hooks to Umeng: init prepares AnalyticsHelper, the two pay
 * overloads forward straight to UMGameAgent, and the map-taking event overload builds and sends
 * the event payload. That overload maps some known event ids to a second id and copies the
 * caller's params, turning values of matching keys into ints. It then adds channel, signature and
 * device identifiers from DeviceIdentity, logs the result, converts it with AnalyticsHelper and
 * sends it through MobclickAgent. When a second id was found, the event is sent under a name built
 * from params; otherwise it is sent under eventId. The lifecycle hooks and the other event
 * overloads have empty bodies.
 */
package com.game.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.grid.DeviceIdentity;
import com.support.host.AnalyticsHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.util.HashMap;

import app.asset.config.Logger;
import com.owh.r.StringDecoder;
import app.util.text.StringAppender;
import app.report.SdkAdapter;

public class UmengEventTracker extends SdkAdapter {
    private static final String TAG = null;

    @Override
    public boolean init(Context context) {
        Logger.logVerbose(StringDecoder.decode(new byte[]{}, 172), StringDecoder.decode(new byte[]{}, 62));
        AnalyticsHelper.init(context);
        // Returns true whatever AnalyticsHelper.init does with the context.
        return true;
    }

    @Override
    public void onCreate(Activity activity) {

    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onDestroy(Activity activity) {

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void pay(double currencyAmount, double virtualCurrencyAmount, int payChannel) {
        // Amounts and channel are passed on unchanged, with no checks or rounding here.
        UMGameAgent.pay(currencyAmount, virtualCurrencyAmount, payChannel);
    }

    @Override
    public void pay(double cash, String item, int number, double price, int payChannel) {
        UMGameAgent.pay(cash, item, number, price, payChannel);
    }

    @Override
    public void event(Context context, String eventId) {
    }

    @Override
    public void event(Context context, String eventId, HashMap<String, String> params) {
        Logger.logVerbose(StringDecoder.decode(new byte[]{}, 185), StringDecoder.decode(new byte[]{}, 44) + eventId);
        // Stays empty when eventId matches none of the branches below, which later selects the
        // plain onEventObject call under eventId itself; a null eventId throws
        // NullPointerException at the first comparison.
        String onEventId = "";
        if (eventId.equals(StringDecoder.decode(new byte[]{}, 68))) {
            onEventId = StringDecoder.decode(new byte[]{}, 99);
        } else if (eventId.equals(StringDecoder.decode(new byte[]{}, 25))) {
            onEventId = StringDecoder.decode(new byte[]{}, 212);
        } else if (eventId.equals(StringDecoder.decode(new byte[]{}, 59))) {
            onEventId = StringDecoder.decode(new byte[]{}, 170);
        } else if (eventId.equals(StringDecoder.decode(new byte[]{}, 116))) {
            onEventId = StringDecoder.decode(new byte[]{}, 192);
        } else if (eventId.equals(StringDecoder.decode(new byte[]{}, 141))) {
            onEventId = StringDecoder.decode(new byte[]{}, 197);
        } else if (eventId.equals(StringDecoder.decode(new byte[]{}, 202))) {
            onEventId = StringDecoder.decode(new byte[]{}, 194);
        }
        HashMap<String, Object> pappa = new HashMap<String, Object>();
        // params must not be null, since iterating a null map throws NullPointerException.
        for (String key : params.keySet()) {
            // One specific key is skipped so it is not copied into the payload.
            if (StringDecoder.decode(new byte[]{}, 24).equals(key)) {
                continue;
            }
            String value = params.get(key);
            // Values of matching keys are sent as numbers when they parse
            if (key.contains(StringDecoder.decode(new byte[]{}, 65)) && !TextUtils.isEmpty(value)) {
                try {
                    // For example "12" becomes the Integer 12, while "12a" or a value beyond int
                    // range throws and falls back to the original string.
                    int number = Integer.valueOf(value);
                    pappa.put(key, number);
                } catch (Exception e) {
                    pappa.put(key, value);
                }
            } else {
                pappa.put(key, value);
            }
        }
        // These entries are put after the copy loop, so they overwrite any key of the same name
        // that came from params.
        pappa.put(StringDecoder.decode(new byte[]{}, 158), DeviceIdentity.getDefaultChannel());
        pappa.put(StringDecoder.decode(new byte[]{}, 185), DeviceIdentity.getApplicationSignature());
        pappa.put(StringDecoder.decode(new byte[]{}, 241), DeviceIdentity.getHashedDeviceId());

        // The optional identifiers are added only when non-empty; TextUtils.isEmpty treats null as
        // empty as well.
        if (!TextUtils.isEmpty(DeviceIdentity.getStoredIdentifier())) {
            pappa.put(StringDecoder.decode(new byte[]{}, 19), DeviceIdentity.getStoredIdentifier());
        }
        if (!TextUtils.isEmpty(DeviceIdentity.getStoredSecondaryId())) {
            pappa.put(StringDecoder.decode(new byte[]{}, 41), DeviceIdentity.getStoredSecondaryId());
        }

        String logTag = StringDecoder.decode(new byte[]{}, 248);
        StringBuilder logBuilder = new StringBuilder();
        StringAppender.appendDecodedValue(new byte[]{}, 227, logBuilder, eventId);
        StringAppender.appendDecodedValue(new byte[]{}, 192, logBuilder, onEventId);
        Logger.logVerbose(logTag,
                logBuilder.append(StringDecoder.decode(new byte[]{}, 179)).append(pappa.toString()).toString());
        // The converted map, not pappa, is what gets sent, so whatever convertParams changes is
        // what Umeng receives.
        HashMap map = AnalyticsHelper.convertParams(pappa);

        if (onEventId.length() > 0) {
            // For three specific event ids, an extra event is sent first under a name built from a
            // prefix, a value from params and onEventId; a missing param adds the text "null" to
            // the name.
            if (eventId.equals(StringDecoder.decode(new byte[]{}, 222))
                    || eventId.equals(StringDecoder.decode(new byte[]{}, 246))
                    || eventId.equals(StringDecoder.decode(new byte[]{}, 164))) {
                MobclickAgent.onEventObject(context, StringDecoder.decode(new byte[]{}, 91) + params.get(StringDecoder.decode(new byte[]{}, 198)) + StringDecoder.decode(new byte[]{}, 221) + onEventId, map);
            }
            // The task id comes from params unless onEventId contains a certain substring, in
            // which case a fixed value replaces it.
            String lsTaskId = params.get(StringDecoder.decode(new byte[]{}, 159));
            if (onEventId.contains(StringDecoder.decode(new byte[]{}, 199))) {
                lsTaskId = StringDecoder.decode(new byte[]{}, 9);
            }
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(new byte[]{}, 119));
            sb.append(params.get(StringDecoder.decode(new byte[]{}, 166)));
            StringAppender.appendDecodedText(new byte[]{}, 84, sb, lsTaskId);

            sb.append(StringDecoder.decode(new byte[]{}, 73));
            sb.append(onEventId);
            // Each mapped event is sent under this composed name, never under the raw eventId.
            MobclickAgent.onEventObject(context, sb.toString(), map);
        } else {
            // Unmapped events are sent under their own id with the same payload.
            MobclickAgent.onEventObject(context, eventId, map);
        }
    }

    @Override
    public void event(Context context, String eventId, String param) {
    }
}
