package app.databinding.item;

import android.client.app.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.weather.data.WeatherDetail;

/**
 * The binding of layout dialog_qr_code: finds its views by id; shows the address and the day's temperature range.
 */
public class ItemBindingBaseImpl extends ItemBindingBase {

    @NonNull
    private final TextView addressView;
    @NonNull
    private final TextView temperatureText;

    public ItemBindingBaseImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.capture_view),
                (ImageView) root.findViewById(R.id.qr_image),
                (TextView) root.findViewById(R.id.humidity_text),
                (TextView) root.findViewById(R.id.wind_text),
                (TextView) root.findViewById(R.id.description_text),
                root.findViewById(R.id.close_button),
                root.findViewById(R.id.cancel_button),
                root.findViewById(R.id.save_button));
        addressView = root.findViewById(R.id.address_text);
        temperatureText = root.findViewById(R.id.temperature_text);
        setRootTag(root);
    }

    @Override
    public void setWeather(@Nullable WeatherDetail weather) {
        mWeather = weather;
        executeBindings();
    }

    @Override
    public void setAddressText(@Nullable String addressText) {
        mAddressText = addressText;
        executeBindings();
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
        executeBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        addressView.setText(mAddressText);
        WeatherDetail weather = mWeather;
        temperatureText.setText(weather == null ? null : weather.getLowTemperature() + "~" + weather.getHighTemperature());
    }
}
