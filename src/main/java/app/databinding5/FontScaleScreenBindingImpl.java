package app.databinding5;

import android.screen.tools.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of the text size screen (layout fragment_font_scale, app.display.brightness.FontScaleFragment). */
public class FontScaleScreenBindingImpl extends LayoutBindings.BrightnessBinding {

    public FontScaleScreenBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0, root.findViewById(R.id.titleBar), root.findViewById(R.id.recyclerView),
                root.findViewById(R.id.footer), root.findViewById(R.id.panel));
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
