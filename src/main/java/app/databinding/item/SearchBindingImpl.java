package app.databinding.item;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.R;

/**
 * The binding of layout fragment_area_search: finds its views by id.
 */
public class SearchBindingImpl extends SearchBinding {

    public SearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(root,
                root.findViewById(R.id.title_text),
                root.findViewById(R.id.back_button),
                root.findViewById(R.id.search_input),
                root.findViewById(R.id.clear_button),
                root.findViewById(R.id.send_button),
                root.findViewById(R.id.result_text),
                root.findViewById(R.id.selection_list),
                root.findViewById(R.id.area_list),
                root.findViewById(R.id.loading_view),
                root.findViewById(R.id.result_list));
        setRootTag(root);
    }
}
