package app.ui.scan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout rf6: the home panel header (app.ui.home.PanelFragment) with its icon, title, place label,
 * report and settings buttons, loading view, content and refresh layouts.
 */
public abstract class PanelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView reportButton;
    @NonNull
    public final ImageView settingsButton;
    @NonNull
    public final RefreshContainer refreshContainer;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final View loadingView;
    @NonNull
    public final ContentBinding contentBinding;
    @NonNull
    public final TextView label;

    public PanelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView reportButton,
            ImageView settingsButton, RefreshContainer refreshContainer, ImageView iconView, TextView titleView,
            TextView labelView, View loadingView, ContentBinding contentBinding, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reportButton = reportButton;
        this.settingsButton = settingsButton;
        this.refreshContainer = refreshContainer;
        this.iconView = iconView;
        this.titleView = titleView;
        this.labelView = labelView;
        this.loadingView = loadingView;
        this.contentBinding = contentBinding;
        this.label = label;
    }

    /** The included refresh layout: its refresh button. */
    public static final class RefreshContainer {
        @NonNull
        public final View refreshButton;

        public RefreshContainer(@NonNull View refreshButton) {
            this.refreshButton = refreshButton;
        }
    }

    /** The included content layout. */
    public static final class ContentBinding {
        @NonNull
        public final View contentView;

        public ContentBinding(@NonNull View contentView) {
            this.contentView = contentView;
        }
    }
}
