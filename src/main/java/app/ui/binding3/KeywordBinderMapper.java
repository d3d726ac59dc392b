package app.ui.binding3;

import android.client.resources.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Bindings of the ledger's keyword picker page (fragment_keyword_picker) and of the scan-confirm row (whh). */
public class KeywordBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_keyword_picker) {
            return new KeywordPickerBindingImpl(component, view);
        }
        if (layoutId == R.layout.whh) {
            return new app.ui.binding2.SheetViewsImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/whh_0".equals(tag) ? R.layout.whh : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
