package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout fragment_section_list (app.selection.ui.SectionListFragment): the list and the size button.
 */
public abstract class ListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final Button sizeButton;

    public ListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, Button sizeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.sizeButton = sizeButton;
    }
}
