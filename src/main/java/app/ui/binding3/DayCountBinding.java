package app.ui.binding3;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrazo.widget.DateCheckView;
import com.telvinix.titlebar.TitleBarView;

import app.cache.viewmodel.ConnectionViewModel;
import app.ui.feed.widget.DaySetView;

/**
 * Binding of layout fragment_day_count: the day-count screen (title bar, day count, date and event texts,
 * the toggle, the event panel, the date check, the banner and the ad container), with its view model.
 */
public abstract class DayCountBinding extends ViewDataBinding {
    @NonNull
    public final TitleBarView titleBar;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView suffixText;
    @NonNull
    public final View toggleView;
    @NonNull
    public final DaySetView daySetView;
    @NonNull
    public final DateCheckView dateCheckView;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final View bannerView;
    @NonNull
    public final FrameLayout containerLayout;

    @Nullable
    protected ConnectionViewModel mModel;

    public DayCountBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBarView titleBar,
            TextView countText, TextView dateText, TextView suffixText, View toggleView, DaySetView daySetView,
            DateCheckView dateCheckView, View bannerView, FrameLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.countText = countText;
        this.dateText = dateText;
        this.suffixText = suffixText;
        this.toggleView = toggleView;
        this.daySetView = daySetView;
        this.dateCheckView = dateCheckView;
        this.searchInput = daySetView.getBinding().getInputText();
        this.bannerView = bannerView;
        this.containerLayout = containerLayout;
    }

    public abstract void setModel(@Nullable ConnectionViewModel model);

    @Nullable
    public ConnectionViewModel getModel() {
        return mModel;
    }
}
