package app.ui.scan.databinding;

import android.ruler.app.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tordevio.binding.LineChartView;

/**
 * The binding of layout item_ruler: finds its views by id.
 */
public class RowViewsImpl extends RowViews {

    public RowViewsImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (TextView) root.findViewById(R.id.date_label),
                (ImageView) root.findViewById(R.id.weather_icon),
                (TextView) root.findViewById(R.id.temperature_text),
                (TextView) root.findViewById(R.id.wind_text),
                (LineChartView) root.findViewById(R.id.ruler));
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
