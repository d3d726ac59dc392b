package app.main.ui.page.area.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.databinding.item.SearchBindingImpl;
import app.ui.binding2.TaggedBinderMapper;

/**
 * The bindings of the area search page (app.feature.media.picker.ui.album.list.SearchFragment): the page
 * (fragment_area_search) and its search result rows (item_poi).
 */
public class AreaSearchBinderMapper extends TaggedBinderMapper {

    public AreaSearchBinderMapper() {
        super(new int[] {R.layout.fragment_area_search, R.layout.item_poi}, "fragment_area_search", "item_poi");
    }

    @Override
    protected ViewDataBinding create(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.item_poi) {
            return new ItemHighlightBindingImpl(bindingComponent, view);
        }
        return new SearchBindingImpl(bindingComponent, view);
    }
}
