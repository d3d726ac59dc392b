package app.detail.fragment;

import android.host.app.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.router.module.databinding.SingleToolbarBinding;
import app.core.router.module.databinding.ToolbarOnlyBinding;
import app.databinding6.binding.ContentBinding;

/** Bindings of the detail pages: the web page (mtl), the toolbar page (rex) and the bare toolbar (rz_). */
public class DetailBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.mtl) {
            return new ContentBinding(component, view);
        }
        if (layoutId == R.layout.rex) {
            return new ToolbarOnlyBinding(component, view);
        }
        if (layoutId == R.layout.rz_) {
            return new SingleToolbarBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
