package app.core.feature.databinding;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.TaggedBinderMapper;

/**
 * The binding of the clean-up result screen (layout activity_result).
 */
public class ResultActivityBinderMapper extends TaggedBinderMapper {

    public ResultActivityBinderMapper() {
        super(new int[] {R.layout.activity_result}, "activity_result");
    }

    @Override
    protected ViewDataBinding create(DataBindingComponent bindingComponent, View view, int layoutId) {
        return new ResultActivityBindingImpl(bindingComponent, view);
    }
}
