package app.ui.scan.databinding;

import android.project.app.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.module.data.source.notice.view.NoticeView;
import app.ui.scan.widget.SpeakTextView;

/**
 * The binding of layout k4r: finds its views by id.
 */
public class ReadAloudBindingImpl extends ReadAloudBinding {

    public ReadAloudBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.header_button),
                root.findViewById(R.id.background_view),
                (LottieAnimationView) root.findViewById(R.id.speak_animation),
                (SpeakTextView) root.findViewById(R.id.speak_view),
                root.findViewById(R.id.content_layout),
                (TextView) root.findViewById(R.id.temperature_text),
                (TextView) root.findViewById(R.id.precipitation_text),
                (TextView) root.findViewById(R.id.wind_scale_text),
                (TextView) root.findViewById(R.id.title_text),
                (TextView) root.findViewById(R.id.life_level_text),
                (TextView) root.findViewById(R.id.pressure_text),
                (TextView) root.findViewById(R.id.wind_level_text),
                (TextView) root.findViewById(R.id.label_text),
                (TextView) root.findViewById(R.id.temperature_detail_text),
                (TextView) root.findViewById(R.id.unit_text),
                (TextView) root.findViewById(R.id.wind_level_detail_text),
                (TextView) root.findViewById(R.id.life_level_detail_text),
                (TextView) root.findViewById(R.id.pressure_detail_text),
                (ImageView) root.findViewById(R.id.weather_icon),
                (TextView) root.findViewById(R.id.today_range_text),
                (TextView) root.findViewById(R.id.today_range_detail_text),
                (TextView) root.findViewById(R.id.tomorrow_range_text),
                (TextView) root.findViewById(R.id.today_wind_text),
                (TextView) root.findViewById(R.id.tomorrow_wind_text),
                (ImageView) root.findViewById(R.id.today_icon),
                (ImageView) root.findViewById(R.id.tomorrow_icon),
                (NoticeView) root.findViewById(R.id.notice_view),
                (ImageView) root.findViewById(R.id.condition_image));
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
