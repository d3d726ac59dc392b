package app.startup.binding;

import android.overlay.resources.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding2.ViewOnlyBinding;

/**
 * Binding of layout card_view_holder: a card with a title, a subtitle, an enable button, an action button
 * and a container for a banner ad.
 */
public class CardViewHolder extends ViewOnlyBinding {
    @NonNull
    public final ViewGroup card;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView enableButton;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final FrameLayout container;

    public CardViewHolder(@NonNull View root) {
        super(root);
        this.card = root.findViewById(R.id.card);
        this.titleText = root.findViewById(R.id.title_text);
        this.subtitleText = root.findViewById(R.id.subtitle_text);
        this.enableButton = root.findViewById(R.id.enable_button);
        this.actionButton = root.findViewById(R.id.action_button);
        this.container = root.findViewById(R.id.container);
        setRootTag(root);
    }

    @NonNull
    public static CardViewHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new CardViewHolder(inflater.inflate(R.layout.card_view_holder, root, attachToRoot));
    }
}
