package app.async.databinding;

import android.hostapp.core.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_ad: the frame a page's ad is shown in (app.async.continuation.ActivityFinisher). */
public abstract class FragmentAdBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adLayout;

    protected FragmentAdBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
    }

    @NonNull
    public static FragmentAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new FragmentAdBindingImpl(null, inflater.inflate(R.layout.fragment_ad, root, attachToRoot));
    }
}
