package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of a prompt row of the guide list (layout cfj, app.ui.adapter4.ItemAdapter): icon, the title (clickable), subtitle and summary. */
public abstract class ItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView selection;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView summaryView;

  protected ItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView,
      TextView selection, TextView textView, TextView summaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.selection = selection;
    this.textView = textView;
    this.summaryView = summaryView;
  }
}
