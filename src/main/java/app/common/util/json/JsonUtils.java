package app.common.util.json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helpers.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    /** @return the text as a JSON object, null when it is not one */
    public static JSONObject toJsonObject(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }
}
