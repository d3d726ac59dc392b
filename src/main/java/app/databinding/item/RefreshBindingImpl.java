package app.databinding.item;

import android.rfvacoy.attvwjuz.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout refresh: finds its views by id.
 */
public class RefreshBindingImpl extends RefreshBinding {

    public RefreshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (XSwipeRefreshLayout) root.findViewById(R.id.swipe_refresh),
                (LinearLayout) root.findViewById(R.id.content_layout),
                (FrameLayout) root.findViewById(R.id.header),
                (FrameLayout) root.findViewById(R.id.container),
                root.findViewById(R.id.top_bar),
                root.findViewById(R.id.tab_bar),
                root.findViewById(R.id.dim_view),
                (FrameLayout) root.findViewById(R.id.sheet_view),
                new RefreshView(root.findViewById(R.id.refresh_view)));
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
