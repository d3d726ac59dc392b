package app.ui.binding3;

import android.wifiscan.app.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the Wi-Fi network row (layout wifi_item, WifiItemBinding). */
public class WifiBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.wifi_item) {
            return new WifiItemBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/wifi_item_0".equals(tag) ? R.layout.wifi_item : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
