package app.ui.scan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.module.data.source.notice.view.NoticeView;
import app.ui.scan.widget.SpeakTextView;

/**
 * Binding of layout k4r: the read-aloud page (app.ui.home.ReadAloudFragment), its weather texts and icons,
 * speak button, animation, scrolling line and rolling notice.
 */
public abstract class ReadAloudBinding extends ViewDataBinding {
    @NonNull
    public final View headerButton;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final LottieAnimationView speakAnimation;
    @NonNull
    public final SpeakTextView speakView;
    @NonNull
    public final View contentLayout;
    @NonNull
    public final TextView temperatureText;
    @NonNull
    public final TextView precipitationText;
    @NonNull
    public final TextView windScaleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView lifeLevelText;
    @NonNull
    public final TextView pressureText;
    @NonNull
    public final TextView windLevelText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView temperatureDetailText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView windLevelDetailText;
    @NonNull
    public final TextView lifeLevelDetailText;
    @NonNull
    public final TextView pressureDetailText;
    @NonNull
    public final ImageView weatherIcon;
    @NonNull
    public final TextView todayRangeText;
    @NonNull
    public final TextView todayRangeDetailText;
    @NonNull
    public final TextView tomorrowRangeText;
    @NonNull
    public final TextView todayWindText;
    @NonNull
    public final TextView tomorrowWindText;
    @NonNull
    public final ImageView todayIcon;
    @NonNull
    public final ImageView tomorrowIcon;
    @NonNull
    public final NoticeView noticeView;
    @NonNull
    public final ImageView conditionImage;

    public ReadAloudBinding(Object _bindingComponent, View _root, int _localFieldCount, View headerButton, View backgroundView, LottieAnimationView speakAnimation, SpeakTextView speakView, View contentLayout, TextView temperatureText, TextView precipitationText, TextView windScaleText, TextView titleText, TextView lifeLevelText, TextView pressureText, TextView windLevelText, TextView labelText, TextView temperatureDetailText, TextView unitText, TextView windLevelDetailText, TextView lifeLevelDetailText, TextView pressureDetailText, ImageView weatherIcon, TextView todayRangeText, TextView todayRangeDetailText, TextView tomorrowRangeText, TextView todayWindText, TextView tomorrowWindText, ImageView todayIcon, ImageView tomorrowIcon, NoticeView noticeView, ImageView conditionImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerButton = headerButton;
        this.backgroundView = backgroundView;
        this.speakAnimation = speakAnimation;
        this.speakView = speakView;
        this.contentLayout = contentLayout;
        this.temperatureText = temperatureText;
        this.precipitationText = precipitationText;
        this.windScaleText = windScaleText;
        this.titleText = titleText;
        this.lifeLevelText = lifeLevelText;
        this.pressureText = pressureText;
        this.windLevelText = windLevelText;
        this.labelText = labelText;
        this.temperatureDetailText = temperatureDetailText;
        this.unitText = unitText;
        this.windLevelDetailText = windLevelDetailText;
        this.lifeLevelDetailText = lifeLevelDetailText;
        this.pressureDetailText = pressureDetailText;
        this.weatherIcon = weatherIcon;
        this.todayRangeText = todayRangeText;
        this.todayRangeDetailText = todayRangeDetailText;
        this.tomorrowRangeText = tomorrowRangeText;
        this.todayWindText = todayWindText;
        this.tomorrowWindText = tomorrowWindText;
        this.todayIcon = todayIcon;
        this.tomorrowIcon = tomorrowIcon;
        this.noticeView = noticeView;
        this.conditionImage = conditionImage;
    }
}
