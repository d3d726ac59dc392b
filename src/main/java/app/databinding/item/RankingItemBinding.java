package app.databinding.item;

import android.weather.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout ranking_item: one day of the ranking strip (day, day type, wind, temperature range, icon).
 */
public abstract class RankingItemBinding extends ViewDataBinding {
    @NonNull
    public final View container;
    @NonNull
    public final TextView dayLabel;
    @NonNull
    public final TextView dayTypeText;
    @NonNull
    public final TextView windDirectionText;
    @NonNull
    public final TextView temperatureText;
    @NonNull
    public final ImageView weatherIcon;

    public RankingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View container,
            TextView dayLabel, TextView dayTypeText, TextView windDirectionText, TextView temperatureText,
            ImageView weatherIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.dayLabel = dayLabel;
        this.dayTypeText = dayTypeText;
        this.windDirectionText = windDirectionText;
        this.temperatureText = temperatureText;
        this.weatherIcon = weatherIcon;
    }

    @NonNull
    public static RankingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ranking_item, root, attachToRoot);
    }
}
