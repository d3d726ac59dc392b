package app.sdk.video.core.base.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * One image request: its tag, bitmap config and size ({@link #options}), placeholder and crop; {@link #into}
 * loads it (through Glide) into a view. Without a size and with {@link #fit} it loads at the view's size.
 */
public final class ImageRequest {

    /** Told when the image is shown or could not be loaded. */
    public interface Callback {
        void onSuccess();

        void onError(Exception e);
    }

    public static final class Options {
        public Bitmap.Config config = Bitmap.Config.ARGB_8888;
        public int targetWidth;
        public int targetHeight;

        public void resize(int width, int height) {
            targetWidth = width;
            targetHeight = height;
        }
    }

    public final Options options = new Options();
    public boolean fit;

    private final Context context;
    private final String url;
    private Object tag;
    private int placeholderId;
    private boolean centerCrop;

    ImageRequest(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public ImageRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public Object getTag() {
        return tag;
    }

    public ImageRequest placeholder(int resId) {
        placeholderId = resId;
        return this;
    }

    public ImageRequest centerCrop() {
        centerCrop = true;
        return this;
    }

    public void into(ImageView view, @Nullable Callback callback) {
        RequestOptions requestOptions = new RequestOptions().format(
                options.config == Bitmap.Config.RGB_565 ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888);
        if (placeholderId != 0) requestOptions = requestOptions.placeholder(placeholderId);
        if (centerCrop) requestOptions = requestOptions.centerCrop();
        if (options.targetWidth > 0 && options.targetHeight > 0) {
            requestOptions = requestOptions.override(options.targetWidth, options.targetHeight);
        }
        Glide.with(context).load(url).apply(requestOptions).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (callback != null) callback.onError(e);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (callback != null) callback.onSuccess();
                return false;
            }
        }).into(view);
    }
}
