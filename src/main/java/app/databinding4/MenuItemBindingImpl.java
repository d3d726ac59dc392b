package app.databinding4;

import android.shell.app.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding3.BindingAdapters;
import app.settings.action.MenuFragment;

/**
 * The binding of layout item_menu: shows the entry's title and summary; the favourite mark only on entries of type 3.
 */
public class MenuItemBindingImpl extends MenuItemBinding {

    public MenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0, (TextView) root.findViewById(R.id.menu_title),
                (TextView) root.findViewById(R.id.menu_summary), (ImageView) root.findViewById(R.id.menu_favorite));
        setRootTag(root);
        executeBindings();
    }

    @Override
    public void setItem(@Nullable MenuFragment.MenuItem item) {
        mItem = item;
        executeBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variable instanceof MenuFragment.MenuItem) {
            setItem((MenuFragment.MenuItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        executeBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        MenuFragment.MenuItem item = mItem;
        String summary = item == null ? "" : item.getSummary();
        titleView.setText(item == null ? null : item.getTitle());
        summaryView.setText(summary);
        BindingAdapters.setGone(summaryView, summary.isEmpty());
        BindingAdapters.setGone(favoriteView, item == null || item.getType() != 3);
    }
}
