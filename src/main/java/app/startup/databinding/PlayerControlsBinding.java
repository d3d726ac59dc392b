package app.startup.databinding;

import android.hostapp.res.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding2.ViewOnlyBinding;

/**
 * Binding of layout player_controls: a native ad drawn as player controls (media, logo, title, action button).
 */
public class PlayerControlsBinding extends ViewOnlyBinding {
    @NonNull
    public final FrameLayout mediaContainer;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView actionButton;

    public PlayerControlsBinding(@NonNull View root) {
        super(root);
        this.mediaContainer = root.findViewById(R.id.controls_media);
        this.logo = root.findViewById(R.id.controls_logo);
        this.title = root.findViewById(R.id.controls_title);
        this.actionButton = root.findViewById(R.id.controls_action);
        setRootTag(root);
    }

    @NonNull
    public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new PlayerControlsBinding(inflater.inflate(R.layout.player_controls, root, attachToRoot));
    }
}
