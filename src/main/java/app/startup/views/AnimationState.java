package app.startup.views;

import android.rfvacoy.attvwjuz.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding2.ViewOnlyBinding;

/**
 * Binding of layout fragment_dashboard (the dashboard page): the animated card ({@link #target}), the forecast
 * row ({@link #container}) with its icon and its text.
 */
public class AnimationState extends ViewOnlyBinding {
    @NonNull
    public final View target;
    @NonNull
    public final ViewGroup container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView detailText;

    public AnimationState(@NonNull View root) {
        super(root);
        this.target = root.findViewById(R.id.dashboard_target);
        this.container = root.findViewById(R.id.dashboard_container);
        this.icon = root.findViewById(R.id.dashboard_icon);
        this.detailText = root.findViewById(R.id.dashboard_detail_text);
        setRootTag(root);
    }

    @NonNull
    public static AnimationState inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new AnimationState(inflater.inflate(R.layout.fragment_dashboard, root, attachToRoot));
    }
}
