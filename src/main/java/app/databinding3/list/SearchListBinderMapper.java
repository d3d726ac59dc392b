package app.databinding3.list;

import android.client.app.R;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.main.browser.search.databinding.SearchFieldHolderImpl;
import app.ui.binding2.TaggedBinderMapper;

/**
 * The bindings of the search screens: the result list (layout fragment_search) and the address input (layout
 * ijc). A layout's root carries the tag "layout/<name>_0".
 */
public class SearchListBinderMapper extends TaggedBinderMapper {

    public SearchListBinderMapper() {
        super(new int[] {R.layout.fragment_search, R.layout.ijc}, "fragment_search", "ijc");
    }

    @Override
    protected ViewDataBinding create(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.ijc) {
            return new SearchFieldHolderImpl(bindingComponent, view);
        }
        return new ListBindingImpl(bindingComponent, view);
    }
}
