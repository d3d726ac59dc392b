package app.core.ui.databinding;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.TaggedBinderMapper;

/**
 * The binding of the immersive screen's layout (com.example.database.ImmersiveActivity).
 */
public class ImmersiveBinderMapper extends TaggedBinderMapper {

    public ImmersiveBinderMapper() {
        super(new int[] {R.layout.activity_immersive}, "activity_immersive");
    }

    @Override
    protected ViewDataBinding create(DataBindingComponent bindingComponent, View view, int layoutId) {
        return new ProgressListenerImpl(bindingComponent, view);
    }
}
