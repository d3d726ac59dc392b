/*
 * Static helpers for banner sizing and config parsing. Two of them pick a random integer in a band
 * relative to a given width, and one flattens a JSON object's top-level fields into a string map.
 */
package app.banner;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdUtils {

    public static int randomBelow(int width) {
        int minWidth = (int) (width * 0.85);
        int maxWidth = (int) (width * 0.99);
        int result = 0;
        // nextInt needs a positive bound, so a band that truncates to zero width returns 0.
        // Example: width 320 gives min 272 and max 316, so the result is in 272..315.
        if (maxWidth > minWidth) {
            result = new Random().nextInt(maxWidth - minWidth) + minWidth;
        }
        return result;
    }

    public static int randomAbove(int width) {
        int minWidth = (int) (width * 1.2);
        int maxWidth = (int) (width * 1.5);
        int result = 0;
        // Example: width 320 gives 384 and 480, so the result falls in 384..479. A width of 0
        // gives an empty band and returns 0.
        if (maxWidth > minWidth) {
            result = new Random().nextInt(maxWidth - minWidth) + minWidth;
        }
        return result;
    }

    public static HashMap<String, String> parseJsonToMap(String json) {
        HashMap<String, String> map = new HashMap<>();
        try {
            // Null or empty input returns an empty map. On a JSONException the map is still
            // returned, holding the entries added before the error.
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObject = new JSONObject(json);
                JSONArray array = jsonObject.names();
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        map.put(array.getString(i),
                                jsonObject.getString(array.getString(i)));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }
}
