package app.sdk.video.core.base.image;

import android.content.Context;

/** The video part's image loader: {@code ImageLoader.with(context).load(url)} starts a request for a url. */
public final class ImageLoader {

    private final Context context;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public ImageRequest load(String url) {
        return new ImageRequest(context, url);
    }
}
