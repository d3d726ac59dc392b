// Stand-in for the content (DP) SDK: its image loader, which starts a request for a url.
package dpsdk.content.core.impl.base.image;

import android.content.Context;

public class ImageLoader {

    private final Context context;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageRequest load(String url) {
        return new ImageRequest(url);
    }
}
