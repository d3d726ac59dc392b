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
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout native_ad_scaled: a native ad's title, media container and close button.
 */
public class NativeAdBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final FrameLayout mediaContainer;
    @NonNull
    public final ImageView closeView;

    public NativeAdBinding(@NonNull View root) {
        super(null, root, 0);
        this.titleView = root.findViewById(R.id.native_ad_title);
        this.mediaContainer = root.findViewById(R.id.native_ad_media);
        this.closeView = root.findViewById(R.id.native_ad_close);
        setRootTag(root);
    }

    @NonNull
    public static NativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new NativeAdBinding(inflater.inflate(R.layout.native_ad_scaled, root, attachToRoot));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
