package app.config5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;
import app.ui.binding2.ViewOnlyBinding;

/**
 * Binding of layout fragment_config_main ({@link MainFragment}): the title, the input and its output line, the
 * content line, the message area (container, empty view, message) and the frame of the loaded page.
 */
public class MainBinding extends ViewOnlyBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final EditText inputView;
    @NonNull
    public final TextView outputView;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final ViewGroup container;
    @NonNull
    public final View emptyView;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final FrameLayout fragmentContainer;

    public MainBinding(@NonNull View root) {
        super(root);
        this.titleText = root.findViewById(R.id.title_text);
        this.inputView = root.findViewById(R.id.input_view);
        this.outputView = root.findViewById(R.id.output_view);
        this.tvContent = root.findViewById(R.id.tv_content);
        this.container = root.findViewById(R.id.container);
        this.emptyView = root.findViewById(R.id.empty_view);
        this.messageText = root.findViewById(R.id.message_text);
        this.fragmentContainer = root.findViewById(R.id.fragment_container);
        setRootTag(root);
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new MainBinding(inflater.inflate(R.layout.fragment_config_main, root, attachToRoot));
    }
}
