// Stand-in for the Pangle ad SDK (its "openvk" build): a loaded ad of any kind. Rendering it gives its view and
// answers through the interaction listener; showing, clicking and closing it answer through the same listener.
package com.bykv.vk.openvk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TTVfObject {

    /** Told what happens to the ad. */
    public interface InteractionListener {
        default void onAdClicked(View view, int type) {
        }

        default void onAdShow(View view, int type) {
        }

        default void onRenderFail(View view, String msg, int code) {
        }

        default void onRenderSuccess(View view, float width, float height) {
        }

        default void onAdClose() {
        }
    }

    public static final int INTERACTION_TYPE_BROWSER = 2;

    private final Context context;
    private final VfSlot slot;
    private final int index;
    private InteractionListener listener;
    private View view;
    private boolean closed;

    public TTVfObject(Context context, VfSlot slot, int index) {
        this.context = context;
        this.slot = slot;
        this.index = index;
    }

    public String getTitle() {
        return slot.getCodeId() + "#" + index;
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_BROWSER;
    }

    public void setExpressInteractionListener(InteractionListener listener) {
        this.listener = listener;
    }

    /** Makes the ad's view and tells the listener that it rendered. */
    public void render() {
        if (context == null) {
            if (listener != null) {
                listener.onRenderFail(null, "no context", 40000);
            }
            return;
        }
        FrameLayout frame = new FrameLayout(context);
        TextView text = new TextView(context);
        text.setText(getTitle());
        frame.addView(text);
        frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click();
            }
        });
        view = frame;
        if (listener != null) {
            listener.onRenderSuccess(view, slot.getExpressViewAcceptedWidth(), slot.getExpressViewAcceptedHeight());
        }
    }

    public View getExpressAdView() {
        return view;
    }

    /** Shows a rendered ad over the page (an interstitial or a video). */
    public void showInteractionExpressAd(Activity activity) {
        if (view == null) {
            render();
        }
        if (view != null && activity != null && view.getParent() == null) {
            activity.addContentView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        onShown();
    }

    /** The ad's view came on screen. */
    public void onShown() {
        if (listener != null) {
            listener.onAdShow(view, getInteractionType());
        }
    }

    public void click() {
        if (listener != null) {
            listener.onAdClicked(view, getInteractionType());
        }
    }

    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (listener != null) {
            listener.onAdClose();
        }
    }

    public void destroy() {
        view = null;
        listener = null;
    }
}
