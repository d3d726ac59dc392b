package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.binding2.ViewOnlyBinding;

/** Binding of layout chat_bubble (app.databinding.generated.LayoutBinderMapper): no code reads a view of it, so it binds just the root. */
public class ChatBubbleBinding extends ViewOnlyBinding {

    public ChatBubbleBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(root);
        setRootTag(root);
    }
}
