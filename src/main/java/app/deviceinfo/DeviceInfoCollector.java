/*
 * Builds one JSON snapshot of device, network, locale and app details. Most values come from the
 * DeviceInfo singleton and a few from DeviceIdentity's stored values. Callers get the shared
 * collector through getInstance and call toJson. toJson fills a fresh JSONObject entry by entry,
 * under keys produced by StringDecoder.decode, and returns it even when filling stops early.
 */
package app.deviceinfo;

import app.analytics.device.DeviceInfo;
import app.asset.config.Logger;
import com.grid.DeviceIdentity;
import com.owh.r.StringDecoder;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Collects device and application details into a JSON object.
 */
public class DeviceInfoCollector {

    /**
     * Shared collector, filled lazily by getInstance. Because the field is public, other code can
     * also set it, and whenever it holds null, getInstance creates a new collector.
     */
    public static DeviceInfoCollector instance;

    public static DeviceInfoCollector getInstance() {
        if (instance == null) {
            instance = new DeviceInfoCollector();
        }
        return instance;
    }

    /**
     * Returns a new object on each call, so callers may change it freely. org.json's put removes
     * the key when the value is null, so a getter or field that yields null leaves its entry out.
     * A put under a key already present replaces the earlier value.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {

            json.put(StringDecoder.decode(new byte[] {}, 217), DeviceInfo.getInstance().getCountry());
            json.put(StringDecoder.decode(new byte[] {}, 129), DeviceInfo.getInstance().getOsVersion());
            json.put(StringDecoder.decode(new byte[] {}, 205), DeviceInfo.getInstance().getUserId());
            json.put(StringDecoder.decode(new byte[] {}, 56), DeviceInfo.getInstance().getNetwork());
            json.put(StringDecoder.decode(new byte[] {}, 183), DeviceInfo.getInstance().getTimezone());
            json.put(StringDecoder.decode(new byte[] {}, 208), DeviceInfo.getInstance().locale);

            json.put(StringDecoder.decode(new byte[] {}, 83), DeviceInfo.getInstance().getManufacturer());
            String emptyKey = StringDecoder.decode(new byte[] {}, 106);
            // requireNonNull throws NullPointerException if DeviceInfo.getInstance() returns null.
            // The catch below then ends filling, so this key and every later one are absent.
            Objects.requireNonNull(DeviceInfo.getInstance());
            // A fixed empty string is stored rather than a DeviceInfo value, so this key is
            // present whenever filling gets this far.
            json.put(emptyKey, "");
            json.put(StringDecoder.decode(new byte[] {}, 217), DeviceInfo.getInstance().getCarrier());
            json.put(StringDecoder.decode(new byte[] {}, 51), DeviceInfo.getInstance().appName);
            json.put(StringDecoder.decode(new byte[] {}, 212), DeviceInfo.getInstance().getAdvertisingId());

            json.put(StringDecoder.decode(new byte[] {}, 239), DeviceInfo.getInstance().getUmengZid());
            json.put(StringDecoder.decode(new byte[] {}, 198), DeviceInfo.getInstance().getChannel());
            json.put(StringDecoder.decode(new byte[] {}, 207), DeviceInfo.getInstance().getLocale());
            json.put(StringDecoder.decode(new byte[] {}, 109), DeviceInfo.getInstance().getNetworkType());
            json.put(StringDecoder.decode(new byte[] {}, 199), DeviceInfo.getInstance().appVersion);
            json.put(StringDecoder.decode(new byte[] {}, 34), DeviceInfo.getInstance().deviceModel);
            json.put(StringDecoder.decode(new byte[] {}, 3), DeviceInfo.getInstance().osVersion);
            json.put(StringDecoder.decode(new byte[] {}, 117), DeviceInfo.getInstance().deviceId);
            json.put(StringDecoder.decode(new byte[] {}, 75), DeviceInfo.getInstance().appKey);
            json.put(StringDecoder.decode(new byte[] {}, 239), DeviceInfo.getInstance().channel);
            json.put(StringDecoder.decode(new byte[] {}, 107), DeviceInfo.getInstance().advertisingId);
            json.put(StringDecoder.decode(new byte[] {}, 7),DeviceInfo.getInstance().getScreenDensity());

            // These two values come from DeviceIdentity rather than DeviceInfo, so they do not
            // depend on the DeviceInfo singleton.
            json.put(StringDecoder.decode(new byte[] {}, 239), DeviceIdentity.getStoredDeviceToken());
            json.put(StringDecoder.decode(new byte[] {}, 65), DeviceIdentity.getStoredUserId());

            json.put(StringDecoder.decode(new byte[] {}, 54), DeviceInfo.getInstance().umengZid);
            json.put(StringDecoder.decode(new byte[] {}, 237), DeviceInfo.getInstance().manufacturer);
            json.put(StringDecoder.decode(new byte[] {}, 100), DeviceInfo.getInstance().brand);
            json.put(StringDecoder.decode(new byte[] {}, 40), DeviceInfo.getInstance().getAppKey());
            json.put(StringDecoder.decode(new byte[] {}, 214), DeviceInfo.getInstance().carrier);
            json.put(StringDecoder.decode(new byte[] {}, 196), DeviceInfo.getInstance().getBrand());
            json.put(StringDecoder.decode(new byte[] {}, 194), DeviceInfo.getInstance().getDeviceModelCode());
            json.put(StringDecoder.decode(new byte[] {}, 220), DeviceInfo.getInstance().getAppId());
            json.put(StringDecoder.decode(new byte[] {}, 69),DeviceInfo.getInstance().getSimOperator());
            json.put(StringDecoder.decode(new byte[] {}, 103), DeviceInfo.getInstance().userId);

            json.put(StringDecoder.decode(new byte[] {}, 137),DeviceInfo.getInstance().getLaunchCount());
            String zeroKey = StringDecoder.decode(new byte[] {}, 92);
            Objects.requireNonNull(DeviceInfo.getInstance());
            // A fixed 0 is stored after the same null check used for the empty-string entry above.
            json.put(zeroKey, 0);
            json.put(StringDecoder.decode(new byte[] {}, 45),DeviceInfo.getInstance().appKey);
            // An empty array is stored, so readers find an array value here rather than a missing
            // key.
            json.put(StringDecoder.decode(new byte[] {}, 29),new JSONArray());

        } catch (Exception e) {
            // Any exception from a decode, a getter or a put lands here. The method still returns
            // the partly filled object, which holds only the entries added before the failure.
            e.printStackTrace();
            // e.getMessage() can be null, and string concatenation then appends the text "null".
            Logger.logDebug(StringDecoder.decode(new byte[] {}, 130), StringDecoder.decode(new byte[] {}, 237)+e.getMessage());

        }

        return json;

    }

}
