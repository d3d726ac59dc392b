package app.sdk.video.core.base.model;

import org.json.JSONObject;

/** The common part of the content server's answers: the code (0 is success), its message and the data. */
public class BaseResponse {

    public int code = -1;
    public String errorMsg;
    public Object data;

    public boolean isSuccess() {
        return code == 0;
    }

    public void parseJson(JSONObject json) {
        code = json.optInt("code", -1);
        errorMsg = json.optString("msg");
        data = json.opt("data");
    }
}
