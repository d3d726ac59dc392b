package app.databinding.item;

import android.weather.app.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout ranking_item: finds its views by id.
 */
public class RankingItemBindingImpl extends RankingItemBinding {

    public RankingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.container),
                (TextView) root.findViewById(R.id.day_label),
                (TextView) root.findViewById(R.id.day_type_text),
                (TextView) root.findViewById(R.id.wind_direction_text),
                (TextView) root.findViewById(R.id.temperature_text),
                (ImageView) root.findViewById(R.id.weather_icon));
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
