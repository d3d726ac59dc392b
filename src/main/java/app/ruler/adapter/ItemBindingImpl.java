package app.ruler.adapter;

import android.weather.forecast.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tordevio.binding.LineChartView;

/**
 * The binding of layout item_day_entry: finds its views by id.
 */
public class ItemBindingImpl extends ItemBinding {

    public ItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.container),
                root.findViewById(R.id.bg_view),
                (TextView) root.findViewById(R.id.top_label),
                (TextView) root.findViewById(R.id.high_label),
                (TextView) root.findViewById(R.id.low_label),
                (TextView) root.findViewById(R.id.date_label),
                (ImageView) root.findViewById(R.id.icon_view),
                (TextView) root.findViewById(R.id.rate_label),
                (LineChartView) root.findViewById(R.id.ruler),
                (LineChartView) root.findViewById(R.id.ruler2),
                (TextView) root.findViewById(R.id.value_label),
                (ImageView) root.findViewById(R.id.icon_alt_view),
                (TextView) root.findViewById(R.id.detail_label),
                (TextView) root.findViewById(R.id.badge));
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
