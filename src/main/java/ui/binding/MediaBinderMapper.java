package ui.binding;

import android.player.app.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Maps the media pages' layouts (video splash, home, clear cache and their rows) to their bindings. */
public class MediaBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.ftf) {
            return new PlayerBindingImpl(component, view);
        }
        if (layoutId == R.layout.o56) {
            return new HomeFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.q1v) {
            return new HomeItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_clear_cache) {
            return new ItemCardBindingImpl(component, view);
        }
        if (layoutId == R.layout.m66) {
            return new CacheKeyImpl(component, view);
        }
        if (layoutId == R.layout.fragment_clear_cache) {
            return new FragmentSummaryBindingImpl(component, view);
        }
        if (layoutId == R.layout.obv) {
            return new FragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.snl) {
            return new StatusDetailBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        // The list rows are bound from their views (BindingViewHolder), found by the root's tag.
        if ("layout/m66_0".equals(tag)) return R.layout.m66;
        if ("layout/q1v_0".equals(tag)) return R.layout.q1v;
        if ("layout/item_clear_cache_0".equals(tag)) return R.layout.item_clear_cache;
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
