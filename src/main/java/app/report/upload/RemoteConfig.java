/*
 * Holds upload settings on a shared RemoteConfig instance, seeded with built-in defaults and
 * overlaid once from a JSON string kept in KvStore. fetchConfig obtains the instance from
 * SingletonBase, parses the stored JSON on its first call only, and returns that same object on
 * every later call; callers read the public fields directly.
 */
package app.report.upload;

import com.owh.r.StringDecoder;

import android.text.TextUtils;

import app.asset.config.KvStore;
import app.asset.config.Logger;
import app.image.base.SingletonBase;
import app.util.text.StringAppender;
import com.owh.r.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfig
        extends SingletonBase {

    public String token;
    public String endpoint;
    public String accessKey;
    public int retryCount;
    public boolean loaded;

    public RemoteConfig() {
        endpoint = StringDecoder.decode(new byte[]{}, 175);
        accessKey = StringDecoder.decode(new byte[]{}, 47);
        retryCount = 3;
        token = "";
        loaded = false;
    }

    public static RemoteConfig fetchConfig() {
        RemoteConfig config = (RemoteConfig) SingletonBase.getInstance(RemoteConfig.class);
        if (!config.loaded) {
            // Flagged before parsing, so the stored JSON is read at most once per instance, even
            // when it is empty or fails to parse.
            config.loaded = true;

            String configJson = KvStore.getString(StringDecoder.decode(new byte[]{}, 43), "");
            StringBuilder builder = new StringBuilder();
            String message = StringAppender.concatDecoded(new byte[]{}, 2, builder, configJson);
            Logger
                    .logVerbose(StringDecoder.decode(new byte[]{}, 192), message);
            // With an empty or absent stored value, the constructor defaults stay in place.
            if (!TextUtils.isEmpty(configJson)) {
                try {
                    JSONObject json = new JSONObject(configJson);
                    if (json.has(StringDecoder.decode(new byte[]{}, 80))) {
                        config.endpoint = json.getString(StringDecoder.decode(new byte[]{}, 110));
                    }
                    if (json.has(StringDecoder.decode(new byte[]{}, 12))) {
                        config.accessKey = json.getString(StringDecoder.decode(new byte[]{}, 88));
                    }

                    if (json.has(StringDecoder.decode(new byte[]{}, 221))) {
                        String val = json.getString(StringDecoder.decode(new byte[]{}, 68));
                        // A non-numeric value here throws NumberFormatException, which is caught
                        // below and leaves retryCount and token at their previous values.
                        Integer.parseInt(val);
                    }
                    if (json.has(StringDecoder.decode(new byte[]{}, 232))) {
                        json.getString(StringDecoder.decode(new byte[]{}, 35));
                    }
                    if (json.has(StringDecoder.decode(new byte[]{}, 6))) {
                        json.getInt(StringDecoder.decode(new byte[]{}, 45));
                    }

                    // Reset before the optional overrides, so once the JSON parses, a missing
                    // retry key yields 0 retries rather than the constructor's 3.
                    config.retryCount = 0;
                    config.token = "";
                    if (json.has(StringDecoder.decode(new byte[]{}, 158))) {
                        config.retryCount = json.getInt(StringDecoder.decode(new byte[]{}, 233));
                    }
                    if (json.has(StringDecoder.decode(new byte[]{}, 130))) {
                        config.token = json.getString(StringDecoder.decode(new byte[]{}, 124));
                    }

                } catch (JSONException | NumberFormatException e) {
                    // Malformed JSON or a value of the wrong type stops parsing midway, and fields
                    // assigned before the failure keep their new values.
                    e.printStackTrace();
                }
            }
        }
        return config;
    }
}
