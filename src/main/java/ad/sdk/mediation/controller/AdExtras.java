/*
 * Holds an optional map of string extras and reads one fixed key from it, returning an empty
 * string when the map is null or the key is absent.
 */
package ad.sdk.mediation.controller;

import app.common.util.text.codec.TextDecoder;

import java.util.HashMap;

public class AdExtras {
    public HashMap<String, String> extras = null;

    public AdExtras() {
    }

    public String getExtraValue() {
        String key = TextDecoder.decode(new byte[]{},177);
        String value = null;
        if (this.extras != null) {
            value = this.extras.get(key);
        }

        String result;
        if (value == null) {
            result = "";
        } else {
            result = value;
        }

        return result;
    }
}
