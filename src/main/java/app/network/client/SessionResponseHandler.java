/*
 * Callback for SimpleHttpClient that parses a JSON reply and stores a session token from a nested
 * object and an account id from the root into the shared RequestParams. Empty bodies and parse
 * failures are only logged, leaving earlier values in place.
 */
package app.network.client;

import android.text.TextUtils;

import com.owh.r.StringDecoder;

import app.asset.config.Logger;
import app.http.HttpResult;
import app.http.SimpleHttpClient;
import com.owh.r.StringDecoder;

import org.json.JSONObject;

public class SessionResponseHandler implements SimpleHttpClient.HttpCallback {
    public final RequestParams holder;

    public SessionResponseHandler(RequestParams holder) {
        this.holder = holder;
    }

    @Override
    public void onResponse(HttpResult result) {
        if (!TextUtils.isEmpty(result.body)) {
            try {
                final JSONObject jsonRoot = new JSONObject(result.body);
                // getJSONObject throws if the nested object is missing, so neither field changes
                // in that case.
                final JSONObject disInfo = jsonRoot.getJSONObject(StringDecoder.decode(new byte[]{}, 109));
                // optString yields an empty string when the key is absent, overwriting any earlier
                // token; the account id below behaves the same.
                this.holder.sessionToken = disInfo.optString(StringDecoder.decode(new byte[]{}, 233));
                holder.accountId = jsonRoot.optString(StringDecoder.decode(new byte[]{}, 121));

            } catch (Exception e) {
                e.printStackTrace();
                Logger.logDebug(StringDecoder.decode(new byte[]{}, 131), StringDecoder.decode(new byte[]{}, 51) + e.getMessage());
            }
        } else {
            Logger.logVerbose(StringDecoder.decode(new byte[]{}, 63), StringDecoder.decode(new byte[]{}, 158));
        }
    }
}
