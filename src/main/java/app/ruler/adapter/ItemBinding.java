package app.ruler.adapter;

import android.weather.forecast.R;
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
 * Binding of layout item_day_entry: one day of the day ruler (RulerAdapter2): its labels, badge, day and night
 * icons and the two rulers (highest and lowest temperature).
 */
public abstract class ItemBinding extends ViewDataBinding {
    @NonNull
    public final View container;
    @NonNull
    public final View bgView;
    @NonNull
    public final TextView topLabel;
    @NonNull
    public final TextView highLabel;
    @NonNull
    public final TextView lowLabel;
    @NonNull
    public final TextView dateLabel;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView rateLabel;
    @NonNull
    public final LineChartView ruler;
    @NonNull
    public final LineChartView ruler2;
    @NonNull
    public final TextView valueLabel;
    @NonNull
    public final ImageView iconAltView;
    @NonNull
    public final TextView detailLabel;
    @NonNull
    public final TextView badge;

    public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View container, View bgView,
            TextView topLabel, TextView highLabel, TextView lowLabel, TextView dateLabel, ImageView iconView,
            TextView rateLabel, LineChartView ruler, LineChartView ruler2, TextView valueLabel,
            ImageView iconAltView, TextView detailLabel, TextView badge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.bgView = bgView;
        this.topLabel = topLabel;
        this.highLabel = highLabel;
        this.lowLabel = lowLabel;
        this.dateLabel = dateLabel;
        this.iconView = iconView;
        this.rateLabel = rateLabel;
        this.ruler = ruler;
        this.ruler2 = ruler2;
        this.valueLabel = valueLabel;
        this.iconAltView = iconAltView;
        this.detailLabel = detailLabel;
        this.badge = badge;
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_day_entry, root, attachToRoot);
    }
}
