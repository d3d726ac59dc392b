package inapp.push.view;

import com.bytedance.sdk.dp.DPWidgetInnerPushParams;

/**
 * Loader of an in-app push: the widget's params and code id, and whether a load is under way.
 */
public class AdPlugin {

    public final DPWidgetInnerPushParams params;
    public final String codeId;
    public boolean loading;

    public AdPlugin(DPWidgetInnerPushParams params, String codeId) {
        this.params = params;
        this.codeId = codeId;
    }
}
