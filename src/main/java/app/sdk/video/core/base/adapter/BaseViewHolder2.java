/*
 * A RecyclerView view holder that caches child views by id in a SparseArray and offers chainable
 * setters for text, text colour, click listeners and image loading. Every setter goes through
 * findView, so the first call for an id runs findViewById and later calls reuse the stored view.
 */
package app.sdk.video.core.base.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.R;

import app.sdk.video.core.base.image.ImageLoader;
import app.sdk.video.core.base.image.ImageRequest;

public class BaseViewHolder2 extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;

    public SparseArray<View> views;
    public Context context;
    public View rootView;

    public BaseViewHolder2(Context context, @NonNull View rootView) {
        super(rootView);
        this.context = context;
        this.rootView = rootView;
        this.views = new SparseArray<>();
    }

    /**
     * Looks the id up once and stores the result. If findViewById returns null, null is stored,
     * get returns null again, and the lookup repeats on the next call. The cast is unchecked, so
     * asking for the wrong view type fails where the caller uses the result.
     */
    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = rootView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder2 setText2(int viewId, String value) {
        TextView view = findView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder2 setTextColor2(int viewId, int textColor) {
        TextView view = findView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public BaseViewHolder2 loadImage(int viewId, String url, int width, int height) {
        ImageView view = findView(viewId);
        ImageRequest request = ImageLoader.with(context).load(url);
        request.tag("draw_video");
        // RGB_565 keeps two bytes per pixel instead of four and has no alpha channel.
        request.options.config = Bitmap.Config.RGB_565;
        request.placeholder(R.drawable.ttdp_grid_item_bg);
        request.centerCrop();
        // 未给出尺寸时按 ImageView 大小加载
        if (width > 0 && height > 0) {
            request.options.resize(width, height);
        } else {
            request.fit = true;
        }
        request.into(view, null);

        return this;
    }

    public BaseViewHolder2 setOnClickListener2(int viewId, View.OnClickListener listener) {
        View view = findView(viewId);
        view.setOnClickListener(listener);
        return this;
    }


}
