package app.ui.binding3;

import android.rfvacoy.attvwjuz.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralrazo.widget.DateCheckView;
import com.telvinix.titlebar.TitleBarView;

import app.cache.viewmodel.ConnectionViewModel;
import app.ui.feed.widget.DaySetView;

/**
 * The binding of layout fragment_day_count: finds its views by id; the model is only kept.
 */
public class DayCountBindingImpl extends DayCountBinding {

    public DayCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (TitleBarView) root.findViewById(R.id.title_bar),
                (TextView) root.findViewById(R.id.count_text),
                (TextView) root.findViewById(R.id.date_text),
                (TextView) root.findViewById(R.id.suffix_text),
                root.findViewById(R.id.toggle_view),
                (DaySetView) root.findViewById(R.id.day_set_view),
                (DateCheckView) root.findViewById(R.id.date_check_view),
                root.findViewById(R.id.banner_view),
                (FrameLayout) root.findViewById(R.id.container_layout));
        setRootTag(root);
    }

    @Override
    public void setModel(@Nullable ConnectionViewModel model) {
        mModel = model;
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
