package ui.binding;

import android.player.app.R;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.TaggedBinderMapper;

/**
 * The binding of the route screen's layout fgy (com.example.util.RouteActivity), the one entry of
 * app.databinding.generated2.GeneratedDataBinderMapper.2 that the screen inflates.
 */
public class CardBinderMapper extends TaggedBinderMapper {

    public CardBinderMapper() {
        super(new int[] {R.layout.fgy}, "fgy");
    }

    @Override
    protected ViewDataBinding create(DataBindingComponent bindingComponent, View view, int layoutId) {
        return new CardBinding(bindingComponent, view);
    }
}
