// Stand-in for the content (DP) SDK: the host's listener of an in-app push's content requests.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPInnerPushListener {

    void onDPRequestSuccess(List<Map<String, Object>> list);

    void onDPRequestFail(int code, String msg, Map<String, Object> map);
}
