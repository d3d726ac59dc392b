package ad.imaging.request;

import android.content.Context;
import android.widget.ImageView;

/**
 * Requests for the blurred backgrounds of the native ad templates: {@code with(context)}, the picture to
 * show ({@link #placeholder}), then the view to show it in ({@link #into}).
 */
public final class BlurFactory {

    public final Context context;
    private int placeholderId;

    private BlurFactory(Context context) {
        this.context = context;
    }

    public static BlurFactory with(Context context) {
        return new BlurFactory(context);
    }

    public BlurFactory placeholder(int drawableId) {
        this.placeholderId = drawableId;
        return this;
    }

    public void into(ImageView view) {
        if (view != null && placeholderId != 0) {
            view.setImageResource(placeholderId);
        }
    }
}
