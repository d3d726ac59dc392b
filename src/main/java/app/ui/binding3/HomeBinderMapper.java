package app.ui.binding3;

import android.resources.main.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Bindings of the ledger home page (fragment_home), of the media rows and card (u1x, item_record, item_card, afm), of the place rows (rmy, x64, ei1, lum), of the ranked row (h0h) and of the widget page's rows (item_widget_program). */
public class HomeBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_home) {
            return new HomeBindingImpl(component, view);
        }
        if (layoutId == R.layout.u1x || layoutId == R.layout.item_record) {
            return new app.ui.binding2.ItemViewsImpl(component, view);
        }
        if (layoutId == R.layout.item_card) {
            return new app.ui.binding2.CardViewsImpl(component, view);
        }
        if (layoutId == R.layout.afm) {
            return new app.ui.binding2.ItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.rmy) {
            return new app.databinding.item.DetailItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.x64) {
            return new app.databinding.item.ItemViewBindingImpl(component, view);
        }
        if (layoutId == R.layout.ei1) {
            return new app.databinding.item.ContentItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.lum) {
            return new app.databinding.item.CardItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.h0h) {
            return new ScoreItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_widget_program) {
            return new app.databinding.item.ItemBindingImpl(component, view);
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
