package app.ui.binding3;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Bindings of the prompt list rows of app.ui.adapter4: the guide page row (p4g), the prompt row (cfj) and the recommended prompt row (dct); the weather carousel (carousel) and its days (item_weather_detail). */
public class GuideBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.p4g) {
            return new PageItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.cfj) {
            return new ItemViewBindingImpl(component, view);
        }
        if (layoutId == R.layout.carousel) {
            return new app.core.feature.main.home.databinding.CarouselBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_weather_detail) {
            return new app.databinding.item.ItemRecordBindingImpl(component, view);
        }
        if (layoutId == R.layout.dct) {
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
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/p4g_0":
                return R.layout.p4g;
            case "layout/cfj_0":
                return R.layout.cfj;
            case "layout/dct_0":
                return R.layout.dct;
            case "layout/carousel_0":
                return R.layout.carousel;
            case "layout/item_weather_detail_0":
                return R.layout.item_weather_detail;
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
