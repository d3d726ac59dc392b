/*
 * Public loading entry point. load wraps the caller's Callback2 in a CallbackAdapter and delegates
 * to ImageLoader2's shared instance, so the actual loading happens in ImageLoader2.
 */
package app.image.loader;

import android.content.Context;
import android.graphics.Bitmap;

import app.image.base.SingletonBase;

public class ImageLoader extends SingletonBase {

    public void load(final Context context, final String path, final Callback2 callback) {
        ImageLoader2.sharedInstance().load(context,path,new CallbackAdapter(callback));
    }

    public interface Callback2 {
        void onLoadSuccess(final String path, final Bitmap bitmap);

        void onLoadFail(final String path, final String error);
    }
}
