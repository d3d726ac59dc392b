package app.databinding.item;

import android.client.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.weather.data.WeatherDetail;

/**
 * Binding of layout dialog_qr_code: the weather card with its QR code (captureView is what gets saved), and the
 * close / cancel / save buttons. Variables: the day's weather and the place's address.
 */
public abstract class ItemBindingBase extends ViewDataBinding {
    @NonNull
    public final View captureView;
    @NonNull
    public final ImageView qrImage;
    @NonNull
    public final TextView humidityText;
    @NonNull
    public final TextView windText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final View closeButton;
    @NonNull
    public final View cancelButton;
    @NonNull
    public final View saveButton;

    @Nullable
    protected WeatherDetail mWeather;
    @Nullable
    protected String mAddressText;

    public ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, View captureView,
            ImageView qrImage, TextView humidityText, TextView windText, TextView descriptionText, View closeButton,
            View cancelButton, View saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captureView = captureView;
        this.qrImage = qrImage;
        this.humidityText = humidityText;
        this.windText = windText;
        this.descriptionText = descriptionText;
        this.closeButton = closeButton;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
    }

    public abstract void setWeather(@Nullable WeatherDetail weather);

    @Nullable
    public WeatherDetail getWeather() {
        return mWeather;
    }

    public abstract void setAddressText(@Nullable String addressText);

    @Nullable
    public String getAddressText() {
        return mAddressText;
    }

    @NonNull
    public static ItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_qr_code, root, attachToRoot);
    }
}
