/*
 * Frame layout that inflates the push layout into itself and carries the feed, params, code id and
 * event logger that InnerPushAd.getView assigns after construction.
 */
package inapp.push.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPWidgetInnerPushParams;
import com.bytedance.sdk.dp.R;

import dpsdk.content.core.impl.base.event.EventLogger;
import dpsdk.content.core.impl.base.model.Feed;
import dpsdk.content.core.impl.base.util.ContextHolder;

public class InnerPushView extends FrameLayout {

    public String codeId;
    public Feed nativeData;
    public DPWidgetInnerPushParams params;
    public EventLogger controller;

    public InnerPushView(@NonNull Context context) {
        super(context);
        // Inflates with ContextHolder.context rather than the context passed in, attaching the
        // layout as this view's child.
        View.inflate(ContextHolder.context, R.layout.ttdp_push_view, this);
    }
}
