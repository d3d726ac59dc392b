// Stand-in for the content (DP) SDK: a content item of a widget handed to the host; the widget says how its detail opens.
package dpsdk.content.core.impl.base.nativedata;

import com.bytedance.sdk.dp.IDPNativeData;

import dpsdk.content.core.impl.base.model.Feed;

public abstract class PushController implements IDPNativeData {

    public final Feed nativeData;
    public final String codeId;

    public PushController(Feed nativeData, String codeId) {
        this.nativeData = nativeData;
        this.codeId = codeId;
    }
}
