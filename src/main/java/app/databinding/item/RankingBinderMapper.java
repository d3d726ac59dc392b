package app.databinding.item;

import android.weather.app.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Bindings of the daily ranking strip (com.app.analytics.RankingView): its frame (ranking_layout) and its rows
 * (ranking_item). A row's root carries the tag "layout/ranking_item_0", which the row holders bind by.
 */
public class RankingBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.ranking_layout) {
            return new RankingLayoutBindingImpl(component, view);
        }
        if (layoutId == R.layout.ranking_item) {
            return new RankingItemBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/ranking_layout_0".equals(tag)) {
            return R.layout.ranking_layout;
        }
        if ("layout/ranking_item_0".equals(tag)) {
            return R.layout.ranking_item;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
