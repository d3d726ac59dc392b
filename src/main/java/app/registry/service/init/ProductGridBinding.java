package app.registry.service.init;

import android.client.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.ViewOnlyBinding;

/**
 * Binding of layout product_grid: the card's layout, its title and subtitle, the grid of items and the button.
 */
public class ProductGridBinding extends ViewOnlyBinding {
    @NonNull
    public final ViewGroup layout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView button;

    public ProductGridBinding(@NonNull View root) {
        super(root);
        this.layout = root.findViewById(R.id.layout);
        this.titleView = root.findViewById(R.id.title_view);
        this.subtitleView = root.findViewById(R.id.subtitle_view);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.button = root.findViewById(R.id.button);
        setRootTag(root);
    }

    @NonNull
    public static ProductGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new ProductGridBinding(inflater.inflate(R.layout.product_grid, root, attachToRoot));
    }
}
