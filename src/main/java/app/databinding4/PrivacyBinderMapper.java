package app.databinding4;

import android.cleaner.app.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The bindings of the app.dialog3 privacy dialogs. A layout's root carries the tag "layout/<name>_0".
 */
public class PrivacyBinderMapper extends DataBinderMapper {

    private static final int[] LAYOUTS = {R.layout.dialog_privacy_notice, R.layout.dialog_privacy_warning,
            R.layout.dialog_detail, R.layout.item_detail_title, R.layout.item_detail_link, R.layout.dialog_agreement};

    private static final String[] NAMES = {"dialog_privacy_notice", "dialog_privacy_warning",
            "dialog_detail", "item_detail_title", "item_detail_link", "dialog_agreement"};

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
        if (layoutId == R.layout.dialog_privacy_notice) {
            return new NoticeDialogBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.dialog_detail) {
            return new app.module.main.databinding.DialogBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.item_detail_title) {
            return new ItemBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.item_detail_link) {
            return new LabelBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.dialog_agreement) {
            return new BaseActivityBindingImpl(bindingComponent, view);
        }
        return new WarningDialogBindingImpl(bindingComponent, view);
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
