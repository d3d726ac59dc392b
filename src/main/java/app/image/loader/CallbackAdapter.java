/*
 * Adapts the public ImageLoader.Callback2 to ImageLoader2's LoadCallback by forwarding success and
 * failure with unchanged arguments, which lets ImageLoader pass callers' callbacks into
 * ImageLoader2.
 */
package app.image.loader;

import android.graphics.Bitmap;

public class CallbackAdapter implements ImageLoader2.LoadCallback{
    public final ImageLoader.Callback2 callback;

    public CallbackAdapter(ImageLoader.Callback2 callback){
        this.callback = callback;
    }
    @Override
    public void onLoadFail(String path, String err) {
        callback.onLoadFail(path, err);
    }

    @Override
    public void onLoadSuccess(String path, Bitmap bitmap) {
        callback.onLoadSuccess(path, bitmap);
    }
}
