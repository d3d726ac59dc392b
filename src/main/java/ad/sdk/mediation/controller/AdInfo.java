/*
 * Value holder for one ad. The constructor sets the id, type, package name and device id, while
 * the index, title, content and page URL are filled in later through public fields. toJson writes
 * all eight fields into a single JSON object string.
 */
package ad.sdk.mediation.controller;

import app.common.util.text.codec.TextDecoder;

import com.owh.r.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class AdInfo {
  public String adId;
  public String adType;
  public String packageName;
  public String deviceId;
  public int adIndex;
  public String adTitle;
  public String adContent;
  public String pageUrl;

  public AdInfo(String adId, String adType, String packageName, String deviceId) {
    this.adId = adId;
    this.adType = adType;
    this.packageName = packageName;
    this.deviceId = deviceId;
  }

  public String toJson() {
    JSONObject jobj = new JSONObject();
    try {
      // With org.json, putting a null value removes the key, so unset string fields are left out
      // of the output, while adIndex is always written, as 0 if never set.
      jobj.put(TextDecoder.decode(new byte[]{},89), adIndex);
      jobj.put(TextDecoder.decode(new byte[]{},255), adTitle);
      jobj.put(TextDecoder.decode(new byte[]{},134), adContent);
      jobj.put(TextDecoder.decode(new byte[]{},5), pageUrl);
      jobj.put(TextDecoder.decode(new byte[]{},64), adId);
      jobj.put(TextDecoder.decode(new byte[]{},224), adType);
      jobj.put(StringDecoder.decode(new byte[]{},244), packageName);
      jobj.put(StringDecoder.decode(new byte[]{},9), deviceId);
    } catch (JSONException e) {
      e.printStackTrace();
      return "";
    }
    return jobj.toString();
  }
}
