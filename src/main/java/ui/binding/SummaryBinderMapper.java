package ui.binding;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps the region summary screen's layouts (app.search.filter.ItemListFragment): fragment_list (its binding is also
 * the plain list screens' ListFragmentBinding), its rows item_summary and its title row item_title.
 */
public class SummaryBinderMapper extends DataBinderMapper {

    private static final String TAG_SUMMARY = "layout/item_summary_0";
    private static final String TAG_TITLE = "layout/item_title_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_list) {
            return new FragmentListBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_summary) {
            return new ItemSummaryBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_title) {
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
        if (TAG_SUMMARY.equals(tag)) return R.layout.item_summary;
        if (TAG_TITLE.equals(tag)) return R.layout.item_title;
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
