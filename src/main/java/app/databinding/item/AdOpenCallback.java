package app.databinding.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.weather.data.WeatherDetail;
import com.torlevo.ScalableTextView;

/**
 * Binding base of the weather day card that ItemBatch binds: its background, weather icon and the date, subtitle
 * and wind texts, with the day's weather and a subtitle as variables. The other views carry ids only (their
 * fields are named by kind and place).
 */
public abstract class AdOpenCallback extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layout1;

    @NonNull
    public final ConstraintLayout backgroundView;

    @NonNull
    public final ConstraintLayout layout2;

    @NonNull
    public final ConstraintLayout layout3;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView weatherIcon;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final ImageView image4;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final ScalableTextView text1;

    @NonNull
    public final ScalableTextView text2;

    @NonNull
    public final ScalableTextView subtitleView;

    @NonNull
    public final ScalableTextView text3;

    @NonNull
    public final ScalableTextView dateView;

    @NonNull
    public final ScalableTextView windView;

    @NonNull
    public final ScalableTextView text4;

    @NonNull
    public final ScalableTextView text5;

    @NonNull
    public final View view;

    @Bindable
    @Nullable
    public String subtitleText;

    @Bindable
    @Nullable
    public WeatherDetail weatherItem;

    protected AdOpenCallback(Object bindingComponent, View root, int localFieldCount,
                             ConstraintLayout layout1, ConstraintLayout backgroundView, ConstraintLayout layout2,
                             ConstraintLayout layout3, ImageView image1, ImageView image2, ImageView weatherIcon,
                             ImageView image3, ImageView image4, RelativeLayout relativeLayout,
                             ScalableTextView text1, ScalableTextView text2, ScalableTextView subtitleView,
                             ScalableTextView text3, ScalableTextView dateView, ScalableTextView windView,
                             ScalableTextView text4, ScalableTextView text5, View view) {
        super(bindingComponent, root, localFieldCount);
        this.layout1 = layout1;
        this.backgroundView = backgroundView;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.image1 = image1;
        this.image2 = image2;
        this.weatherIcon = weatherIcon;
        this.image3 = image3;
        this.image4 = image4;
        this.relativeLayout = relativeLayout;
        this.text1 = text1;
        this.text2 = text2;
        this.subtitleView = subtitleView;
        this.text3 = text3;
        this.dateView = dateView;
        this.windView = windView;
        this.text4 = text4;
        this.text5 = text5;
        this.view = view;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setItem(@Nullable WeatherDetail item);
}
