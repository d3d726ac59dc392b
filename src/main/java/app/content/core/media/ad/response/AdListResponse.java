package app.content.core.media.ad.response;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer to an ad list request: its code, the ads read from it and the JSON they came in.
 */
public class AdListResponse {

    public int code = -1;
    public JSONArray rawData = new JSONArray();
    private final List<Object> data = new ArrayList<>();

    public boolean isSuccess() {
        return code == 0;
    }

    public List<Object> getData() {
        return data;
    }
}
