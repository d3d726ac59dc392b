package app.startup.layout;

import android.tutorial.resources.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding2.ViewOnlyBinding;

/**
 * Binding of layout intro_guide: the intro page's container, the app's icon and name, a title, a text and
 * the confirm button.
 */
public class LayoutBinding3 extends ViewOnlyBinding {
    @NonNull
    public final ViewGroup clContainer;
    @NonNull
    public final ImageView ivAppIcon;
    @NonNull
    public final TextView tvAppName;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView btnConfirm;

    public LayoutBinding3(@NonNull View root) {
        super(root);
        this.clContainer = root.findViewById(R.id.cl_container);
        this.ivAppIcon = root.findViewById(R.id.iv_app_icon);
        this.tvAppName = root.findViewById(R.id.tv_app_name);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.tvContent = root.findViewById(R.id.tv_content);
        this.btnConfirm = root.findViewById(R.id.btn_confirm);
        setRootTag(root);
    }

    @NonNull
    public static LayoutBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new LayoutBinding3(inflater.inflate(R.layout.intro_guide, root, attachToRoot));
    }
}
