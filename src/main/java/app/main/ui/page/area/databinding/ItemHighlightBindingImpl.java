package app.main.ui.page.area.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.R;

/**
 * The binding of layout item_poi: its root is the name's TextView.
 */
public class ItemHighlightBindingImpl extends ItemHighlightBinding {

    public ItemHighlightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(root, root.findViewById(R.id.text_view));
        setRootTag(root);
    }
}
