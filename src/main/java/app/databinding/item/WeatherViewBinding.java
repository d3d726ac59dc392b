package app.databinding.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout z0_: the current-weather card (com.tordevio.binding.WeatherView).
 */
public abstract class WeatherViewBinding extends ViewDataBinding {
    @NonNull
    public final View backgroundView;
    @NonNull
    public final View cardView;
    @NonNull
    public final View realDataLayout;
    @NonNull
    public final ImageView weatherIcon;
    @NonNull
    public final TextView temperatureText;
    @NonNull
    public final TextView weatherNameText;
    @NonNull
    public final TextView temperatureRangeText;
    @NonNull
    public final TextView windText;
    @NonNull
    public final TextView humidityText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final SpeechAnimationView animationView;

    public WeatherViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View backgroundView,
                              View cardView, View realDataLayout, ImageView weatherIcon, TextView temperatureText,
                              TextView weatherNameText, TextView temperatureRangeText, TextView windText,
                              TextView humidityText, TextView descriptionText, SpeechAnimationView animationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.cardView = cardView;
        this.realDataLayout = realDataLayout;
        this.weatherIcon = weatherIcon;
        this.temperatureText = temperatureText;
        this.weatherNameText = weatherNameText;
        this.temperatureRangeText = temperatureRangeText;
        this.windText = windText;
        this.humidityText = humidityText;
        this.descriptionText = descriptionText;
        this.animationView = animationView;
    }
}
