package app.ad.callback;

import android.rfvacoy.attvwjuz.R;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * The binding of layout e87: finds its views by id and binds its included error and empty states.
 */
public class AdOpenCallbackImpl extends AdOpenCallback {

    public AdOpenCallbackImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (TabLayout) root.findViewById(R.id.tab_layout),
                (ViewPager) root.findViewById(R.id.view_pager),
                (ProgressBar) root.findViewById(R.id.progress_bar),
                root.findViewById(R.id.progress_bar),
                new TabErrorStateBinding(bindingComponent, root.findViewById(R.id.error_state)),
                new TabEmptyStateBinding(bindingComponent, root.findViewById(R.id.empty_state)));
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
