package app.startup.binding;

import android.hostapp.core.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_host: the host page's full-screen bar (contentView) with its close and finish buttons,
 * above the container of the page it hosts.
 */
public abstract class HostFragmentBinding extends ViewDataBinding {
    @NonNull
    public final View contentView;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView finishButton;

    public HostFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, View contentView,
                               ImageView closeButton, TextView finishButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.closeButton = closeButton;
        this.finishButton = finishButton;
    }

    @NonNull
    public static HostFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_host, root, attachToRoot);
    }
}
