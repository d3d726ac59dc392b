package app.core.ui.binding;

import android.launcher.app.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of the native ad template's layout (native_ad_view) that app.core.ui.ads.nativead.NativeAdView draws.
 * A layout's root carries the tag "layout/<name>_0".
 */
public class NativeAdBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId != R.layout.native_ad_view) {
            return null;
        }
        Object tag = view.getTag();
        if (!"layout/native_ad_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for native_ad_view is invalid. Received: " + tag);
        }
        return new AdSdkHolderImpl(bindingComponent, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/native_ad_view_0".equals(tag) ? R.layout.native_ad_view : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
