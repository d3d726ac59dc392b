package app.databinding3.list;

import android.client.app.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.main.browser.search.databinding.SearchFieldHolderImpl;

/**
 * The bindings of the search screens: the result list (layout fragment_search) and the address input (layout
 * ijc). A layout's root carries the tag "layout/<name>_0".
 */
public class SearchListBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        String name = layoutId == R.layout.fragment_search ? "fragment_search" : layoutId == R.layout.ijc ? "ijc" : null;
        if (name == null) {
            return null;
        }
        Object tag = view.getTag();
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.ijc) {
            return new SearchFieldHolderImpl(bindingComponent, view);
        }
        return new ListBindingImpl(bindingComponent, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/fragment_search_0".equals(tag)) {
            return R.layout.fragment_search;
        }
        return "layout/ijc_0".equals(tag) ? R.layout.ijc : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
