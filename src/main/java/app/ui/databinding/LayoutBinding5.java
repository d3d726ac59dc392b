package app.ui.databinding;

import android.client.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding2.ViewOnlyBinding;

/**
 * Binding of layout text_info (the text info screen): its root layout, the subtitle, description and
 * content texts, the icon and the action button.
 */
public class LayoutBinding5 extends ViewOnlyBinding {
    @NonNull
    public final ViewGroup rootLayout;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView actionButton;

    public LayoutBinding5(@NonNull View root) {
        super(root);
        this.rootLayout = root.findViewById(R.id.root_layout);
        this.subtitleView = root.findViewById(R.id.subtitle_view);
        this.descriptionView = root.findViewById(R.id.description_view);
        this.contentView = root.findViewById(R.id.content_view);
        this.iconView = root.findViewById(R.id.icon_view);
        this.actionButton = root.findViewById(R.id.action_button);
        setRootTag(root);
    }

    @NonNull
    public static LayoutBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new LayoutBinding5(inflater.inflate(R.layout.text_info, root, attachToRoot));
    }
}
