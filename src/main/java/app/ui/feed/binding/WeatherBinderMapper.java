package app.ui.feed.binding;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.item.ModeLayoutBindingImpl;
import app.ui.binding2.TaggedBinderMapper;
import app.ui.binding3.DayCountBindingImpl;
import app.ui.main.databinding.DateCheckBindingImpl;

/**
 * The bindings of the weather part's layouts: the weather header (mode_layout), the day-count screen
 * (fragment_day_count) and its date check (date_check). A layout's root carries the tag "layout/<name>_0".
 */
public class WeatherBinderMapper extends TaggedBinderMapper {

    public WeatherBinderMapper() {
        super(new int[] {R.layout.mode_layout, R.layout.fragment_day_count, R.layout.date_check},
                "mode_layout", "fragment_day_count", "date_check");
    }

    @Override
    protected ViewDataBinding create(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.mode_layout) {
            return new ModeLayoutBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.date_check) {
            return new DateCheckBindingImpl(bindingComponent, view);
        }
        return new DayCountBindingImpl(bindingComponent, view);
    }
}
