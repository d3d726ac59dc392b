package app.main.ads.databinding;

import android.hostapp.res.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding2.ViewOnlyBinding;

/**
 * Binding of layout native_ad_scaled: a native ad's title, media container and close button.
 */
public class NativeAdBinding extends ViewOnlyBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final FrameLayout mediaContainer;
    @NonNull
    public final ImageView closeView;

    public NativeAdBinding(@NonNull View root) {
        super(root);
        this.titleView = root.findViewById(R.id.native_ad_title);
        this.mediaContainer = root.findViewById(R.id.native_ad_media);
        this.closeView = root.findViewById(R.id.native_ad_close);
        setRootTag(root);
    }

    @NonNull
    public static NativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new NativeAdBinding(inflater.inflate(R.layout.native_ad_scaled, root, attachToRoot));
    }
}
