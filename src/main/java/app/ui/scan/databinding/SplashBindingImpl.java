package app.ui.scan.databinding;

import android.project.app.R;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/** The binding of layout fragment_splash: finds its views by id. */
public class SplashBindingImpl extends SplashBinding {

    public SplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (ImageView) root.findViewById(R.id.click_area),
                root.findViewById(R.id.loading_view),
                root.findViewById(R.id.progress_view),
                (RecyclerView) root.findViewById(R.id.list_view),
                root.findViewById(R.id.icon_image),
                root.findViewById(R.id.hint_text));
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
