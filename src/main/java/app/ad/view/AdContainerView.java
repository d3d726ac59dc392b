/*
 * Deprecated FrameLayout ad container that keeps render, view-binder, close-listener and close
 * entry points for callers; as written, rendering and closing leave the layout unchanged,
 * getViewBinder returns null, and the constructor passes a null attribute set.
 */
package app.ad.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * <h1>广告容器</h1>
 */
@Deprecated
public class AdContainerView extends FrameLayout {

    public AdContainerView(Context context) {
        super(context, null);
    }

    public void renderView(NativeAdWrapper param, int width, int height) {
    }

    public AdViewBinder getViewBinder() {
        return null;
    }

    public interface CloseListener {
    }

    @Deprecated
    public void setClickCloseListener(CloseListener listener) {
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public void setRootViewBg(int color) {
        // Always throws a NullPointerException.
        throw null;
    }

    public void closeAd() {
    }
}
