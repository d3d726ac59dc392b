package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cache.parcel.ParcelablePageState;

/**
 * Base of the Wi-Fi row's binding ([WifiItemBinding]): the network's name and detail texts, its lock and
 * signal icons and the row's layout, with the page state (variable 15) that marks the row highlighted.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView ssidText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final ImageView lockIcon;
    @NonNull
    public final ImageView signalIcon;
    @NonNull
    public final ConstraintLayout rootLayout;

    @Nullable
    protected ParcelablePageState pageState;

    protected ViewDataBindingBase(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView ssidText, TextView detailText, ImageView lockIcon, ImageView signalIcon,
            ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.ssidText = ssidText;
        this.detailText = detailText;
        this.lockIcon = lockIcon;
        this.signalIcon = signalIcon;
        this.rootLayout = rootLayout;
    }
}
