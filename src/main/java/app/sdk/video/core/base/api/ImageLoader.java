package app.sdk.video.core.base.api;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.loader2.ImageLoader2;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

/**
 * Start of the Kuaishou ad network: {@link #setAppId} starts its SDK with the app id; {@link #ready}
 * tells whether it has started, and its ads can be loaded.
 */
public final class ImageLoader {

    public static volatile boolean ready;

    private ImageLoader() {
    }

    // Pixels of [dp] density-independent pixels on this device.
    /** Adds [observer] to [lifecycle]: the animations that follow their screen's lifecycle. */
    public static void register(androidx.lifecycle.Lifecycle lifecycle, androidx.lifecycle.LifecycleObserver observer) {
        lifecycle.addObserver(observer);
    }

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The same as {@link #dp2px}, under the name the Lottie overlay page uses. */
    public static int dpToPx(Context context, int dp) {
        return dp2px(context, dp);
    }

    // Loads a URL into [view] through the app's image loader (nothing for an empty one).
    public static void load(ImageView view, String url) {
        if (url != null && !url.isEmpty()) {
            ImageLoader2.getInstance().loadImage(view, url);
        }
    }

    // Shows the drawable resource [resId] in [view].
    public static void load(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    // [load] under the name the weather rows use.
    public static void loadIcon(ImageView view, int resId) {
        load(view, resId);
    }

    // Colours the text of [view] with [color].
    public static void tintText(TextView view, int color) {
        view.setTextColor(color);
    }

    // [tintText] under the name the home panel (app.ui.home.PanelFragment) uses.
    public static void setTextColor(TextView view, int color) {
        tintText(view, color);
    }

    // Sets the background of [view] to the resource [resId].
    public static void setBackgroundRes(android.view.View view, int resId) {
        view.setBackgroundResource(resId);
    }

    // Applies the drawable resource [resId] to [view] as its background.
    public static void applyResource(android.view.View view, int resId) {
        setBackgroundRes(view, resId);
    }

    // Shows the drawable resource [resId] on [view] (a button's image): its background.
    public static void applyImage(android.view.View view, int resId) {
        setBackgroundRes(view, resId);
    }

    // Sets the background of [view] to the colour resource [colorRes].
    public static void setBackgroundColorRes(android.view.View view, int colorRes) {
        view.setBackgroundColor(androidx.core.content.ContextCompat.getColor(view.getContext(), colorRes));
    }

    public static void setAppId(Context context, String appId) {
        ready = KsAdSDK.init(context, new SdkConfig.Builder().appId(appId).build());
    }

    // The default handlers of the lifecycle events an animation observer leaves alone: nothing to do.
    public static void onStart(androidx.lifecycle.LifecycleObserver observer, androidx.lifecycle.LifecycleOwner owner) {
    }

    public static void onResume(androidx.lifecycle.LifecycleObserver observer, androidx.lifecycle.LifecycleOwner owner) {
    }

    public static void onPause(androidx.lifecycle.LifecycleObserver observer, androidx.lifecycle.LifecycleOwner owner) {
    }

    public static void onStop(androidx.lifecycle.LifecycleObserver observer, androidx.lifecycle.LifecycleOwner owner) {
    }
}
