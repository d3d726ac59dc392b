package ui.binding;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of layout fragment_list: finds its views by id. */
public class FragmentListBindingImpl extends FragmentListBinding {

    public FragmentListBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0, root.findViewById(R.id.recycler_view),
                root.findViewById(R.id.adContainer), root.findViewById(R.id.container)
,
                root.findViewById(R.id.titleView),
                root.findViewById(R.id.firstValueView),
                root.findViewById(R.id.secondValueView),
                root.findViewById(R.id.thirdValueView),
                root.findViewById(R.id.fourthValueView),
                root.findViewById(R.id.hintView),
                root.findViewById(R.id.rangeHintView),
                root.findViewById(R.id.label1View),
                root.findViewById(R.id.addSureCountView),
                root.findViewById(R.id.label2View),
                root.findViewById(R.id.doubtCountView),
                root.findViewById(R.id.label3View),
                root.findViewById(R.id.remainingSureView),
                root.findViewById(R.id.label4View),
                root.findViewById(R.id.label5View),
                root.findViewById(R.id.label6View),
                root.findViewById(R.id.emptyView),
                root.findViewById(R.id.placeholderView));
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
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
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
