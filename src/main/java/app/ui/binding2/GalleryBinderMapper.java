package app.ui.binding2;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The bindings of the recycle bin's pages (layout fragment_browse, app.databinding.generated.BrowseFragment)
 * and of their items (layout vh8, app.ui.cards.ItemListAdapter).
 * A layout's root carries the tag "layout/<name>_0".
 */
public class GalleryBinderMapper extends TaggedBinderMapper {

    public GalleryBinderMapper() {
        super(new int[] {R.layout.fragment_browse, R.layout.vh8}, "fragment_browse", "vh8");
    }

    @Override
    protected ViewDataBinding create(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.vh8) {
            return new ItemBinding2Impl(bindingComponent, view);
        }
        return new ListBindingImpl(bindingComponent, view);
    }
}
