package app.sheet.callback.binding;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.item.ModeLayoutBindingImpl;

/**
 * The binding of the weather header (mode_layout) that ModeFragment shows. Its root carries the tag
 * "layout/mode_layout_0".
 */
public class HeaderBinderMapper extends DataBinderMapper {

    private static final String TAG = "layout/mode_layout_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId != R.layout.mode_layout) {
            return null;
        }
        Object tag = view.getTag();
        if (!TAG.equals(tag)) {
            throw new IllegalArgumentException("The tag for mode_layout is invalid. Received: " + tag);
        }
        return new ModeLayoutBindingImpl(bindingComponent, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG.equals(tag) ? R.layout.mode_layout : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
