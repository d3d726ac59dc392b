package app.ui.binding2;

import android.rfvacoy.attvwjuz.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The bindings of the confirm dialogs of app.ui.dialog (layout f9j) and app.ui.dialog3 (layout dialog_confirm_sheet)
 * and of app.ui.dialog3's download dialog (layout dialog_download).
 * A layout's root carries the tag "layout/<name>_0".
 */
public class ConfirmBinderMapper extends DataBinderMapper {

    private static final int[] LAYOUTS = {R.layout.f9j, R.layout.dialog_confirm_sheet, R.layout.dialog_download};

    private static final String[] NAMES = {"f9j", "dialog_confirm_sheet", "dialog_download"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        String name = nameOf(layoutId);
        if (name == null) {
            return null;
        }
        Object tag = view.getTag();
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.f9j) {
            return new app.feature.media.picker.ui.databinding.ConfirmDialogBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.dialog_download) {
            return new app.media.feature.binding.DownloadDialogBindingImpl(bindingComponent, view);
        }
        return new ConfirmDialogBindingImpl(bindingComponent, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        String name = tag.substring("layout/".length(), tag.length() - "_0".length());
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) {
                return LAYOUTS[i];
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    private static String nameOf(int layoutId) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] == layoutId) {
                return NAMES[i];
            }
        }
        return null;
    }
}
