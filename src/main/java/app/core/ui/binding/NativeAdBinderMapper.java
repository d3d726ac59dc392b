package app.core.ui.binding;

import android.launcher.app.R;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.TaggedBinderMapper;

/**
 * The binding of the native ad template's layout (native_ad_view) that app.core.ui.ads.nativead.NativeAdView draws.
 * A layout's root carries the tag "layout/<name>_0".
 */
public class NativeAdBinderMapper extends TaggedBinderMapper {

    public NativeAdBinderMapper() {
        super(new int[] {R.layout.native_ad_view}, "native_ad_view");
    }

    @Override
    protected ViewDataBinding create(DataBindingComponent bindingComponent, View view, int layoutId) {
        return new AdSdkHolderImpl(bindingComponent, view);
    }
}
