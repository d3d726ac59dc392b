package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Binding of a guide page row (layout p4g, app.ui.adapter4.GuideAdapter): icon, title, subtitle, and below them the label, the count and the animation. */
public abstract class PageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView count;

  @NonNull
  public final LottieAnimationView lottie;

  protected PageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon,
      TextView title, TextView subtitle, LinearLayout container, TextView label, TextView count,
      LottieAnimationView lottie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.container = container;
    this.label = label;
    this.count = count;
    this.lottie = lottie;
  }
}
