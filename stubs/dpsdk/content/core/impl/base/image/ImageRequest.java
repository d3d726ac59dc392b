// Stand-in for the content (DP) SDK: a request of its image loader; into() downloads the image and sets it on the view.
package dpsdk.content.core.impl.base.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class ImageRequest {

    /** How the image is decoded. */
    public static class Data {
        public Bitmap.Config config = Bitmap.Config.ARGB_8888;
    }

    /** Told when the image is set or could not be loaded. */
    public interface Callback {
        void onSuccess();

        void onError();
    }

    public final String url;
    public final Data data = new Data();
    /** Wait for the view's layout before loading. */
    public boolean deferred;
    private Object tag;
    private boolean centerCrop;

    public ImageRequest(String url) {
        this.url = url;
    }

    public ImageRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public ImageRequest centerCrop() {
        centerCrop = true;
        return this;
    }

    public void into(final ImageView view, final Callback callback) {
        if (centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (url == null || url.isEmpty()) {
            if (callback != null) {
                callback.onError();
            }
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try (InputStream in = new URL(url).openStream()) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = data.config;
                    bitmap = BitmapFactory.decodeStream(in, null, options);
                } catch (Exception ignored) {
                }
                final Bitmap result = bitmap;
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            view.setImageBitmap(result);
                        }
                        if (callback != null) {
                            if (result != null) {
                                callback.onSuccess();
                            } else {
                                callback.onError();
                            }
                        }
                    }
                });
            }
        }).start();
    }
}
