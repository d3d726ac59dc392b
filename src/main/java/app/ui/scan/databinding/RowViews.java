package app.ui.scan.databinding;

import android.ruler.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevio.binding.LineChartView;

/**
 * Binding of layout item_ruler: one day of the temperature ruler (app.ruler.adapter.RulerAdapter): its date,
 * icon, temperature, wind and the ruler's line piece.
 */
public abstract class RowViews extends ViewDataBinding {
    @NonNull
    public final TextView dateLabel;
    @NonNull
    public final ImageView weatherIcon;
    @NonNull
    public final TextView temperatureText;
    @NonNull
    public final TextView windText;
    @NonNull
    public final LineChartView ruler;

    public RowViews(Object _bindingComponent, View _root, int _localFieldCount, TextView dateLabel,
            ImageView weatherIcon, TextView temperatureText, TextView windText, LineChartView ruler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateLabel = dateLabel;
        this.weatherIcon = weatherIcon;
        this.temperatureText = temperatureText;
        this.windText = windText;
        this.ruler = ruler;
    }

    @NonNull
    public static RowViews inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_ruler, root, attachToRoot);
    }
}
