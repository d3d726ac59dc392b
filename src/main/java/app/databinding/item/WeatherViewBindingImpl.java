package app.databinding.item;

import android.weather.app.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout z0_: finds its views by id.
 */
public class WeatherViewBindingImpl extends WeatherViewBinding {

    public WeatherViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.background_view),
                root.findViewById(R.id.card_view),
                root.findViewById(R.id.real_data_layout),
                (ImageView) root.findViewById(R.id.weather_icon),
                (TextView) root.findViewById(R.id.temperature_text),
                (TextView) root.findViewById(R.id.weather_name_text),
                (TextView) root.findViewById(R.id.temperature_range_text),
                (TextView) root.findViewById(R.id.wind_text),
                (TextView) root.findViewById(R.id.humidity_text),
                (TextView) root.findViewById(R.id.description_text),
                (SpeechAnimationView) root.findViewById(R.id.animation_view));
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
