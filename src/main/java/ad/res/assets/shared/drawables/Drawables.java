package ad.res.assets.shared.drawables;

import android.rfvacoy.attvwjuz.R;

/**
 * The drawables of the native ad views.
 */
public final class Drawables {

    public static final int native_msg_gif_border = R.drawable.native_msg_gif_border;
    public static final int native_close = R.drawable.native_close;

    private Drawables() {
    }
}
