package app.ui.binding2;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The bindings of the confirm dialogs of app.ui.dialog (layout f9j) and app.ui.dialog3 (layout dialog_confirm_sheet)
 * and of app.ui.dialog3's download dialog (layout dialog_download).
 * A layout's root carries the tag "layout/<name>_0".
 */
public class ConfirmBinderMapper extends TaggedBinderMapper {

    public ConfirmBinderMapper() {
        super(new int[] {R.layout.f9j, R.layout.dialog_confirm_sheet, R.layout.dialog_download},
                "f9j", "dialog_confirm_sheet", "dialog_download");
    }

    @Override
    protected ViewDataBinding create(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.f9j) {
            return new app.feature.media.picker.ui.databinding.ConfirmDialogBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.dialog_download) {
            return new app.media.feature.binding.DownloadDialogBindingImpl(bindingComponent, view);
        }
        return new ConfirmDialogBindingImpl(bindingComponent, view);
    }
}
