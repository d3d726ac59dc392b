package app.ui.scan.databinding;

import android.ruler.app.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ruler.adapter.ItemBindingImpl;

/**
 * Bindings of the temperature rulers' rows: item_ruler (app.ruler.adapter.RulerAdapter) and item_day_entry
 * (app.ruler.adapter.RulerAdapter2). A row's root carries the tag "layout/<name>_0", which the row holders bind by.
 */
public class RulerBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.item_ruler) {
            return new RowViewsImpl(component, view);
        }
        if (layoutId == R.layout.item_day_entry) {
            return new ItemBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/item_ruler_0".equals(tag)) {
            return R.layout.item_ruler;
        }
        if ("layout/item_day_entry_0".equals(tag)) {
            return R.layout.item_day_entry;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
