package app.ui.scan.databinding;

import android.project.app.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/** Maps the app.ui.home pages' layouts (rf6, k4r) to their bindings. A layout's root carries the tag "layout/<name>_0". */
public class HomePagesBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.rf6) {
            return new PanelBindingImpl(component, view);
        }
        if (layoutId == R.layout.k4r) {
            return new ReadAloudBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/rf6_0".equals(tag)) return R.layout.rf6;
        if ("layout/k4r_0".equals(tag)) return R.layout.k4r;
        return 0;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
