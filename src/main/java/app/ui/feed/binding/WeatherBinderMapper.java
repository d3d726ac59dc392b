package app.ui.feed.binding;

import android.rfvacoy.attvwjuz.R;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.item.ModeLayoutBindingImpl;
import app.ui.binding3.DayCountBindingImpl;
import app.ui.main.databinding.DateCheckBindingImpl;

/**
 * The bindings of the weather part's layouts: the weather header (mode_layout), the day-count screen
 * (fragment_day_count) and its date check (date_check). A layout's root carries the tag "layout/<name>_0".
 */
public class WeatherBinderMapper extends DataBinderMapper {

    private static final SparseArray<String> NAMES = new SparseArray<>();

    static {
        NAMES.put(R.layout.mode_layout, "mode_layout");
        NAMES.put(R.layout.fragment_day_count, "fragment_day_count");
        NAMES.put(R.layout.date_check, "date_check");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        String name = NAMES.get(layoutId);
        if (name == null) {
            return null;
        }
        Object tag = view.getTag();
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        if ("mode_layout".equals(name)) {
            return new ModeLayoutBindingImpl(bindingComponent, view);
        }
        if ("date_check".equals(name)) {
            return new DateCheckBindingImpl(bindingComponent, view);
        }
        return new DayCountBindingImpl(bindingComponent, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < NAMES.size(); i++) {
            if (("layout/" + NAMES.valueAt(i) + "_0").equals(tag)) {
                return NAMES.keyAt(i);
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
