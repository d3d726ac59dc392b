package app.dialog.binding.mapper;

import android.client.app.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.item.DialogOptionsBindingImpl;
import app.databinding.item.FragmentNoticeBindingImpl;
import app.databinding.item.ItemBindingBaseImpl;
import app.databinding.item.ItemTextBindingImpl;

/**
 * The bindings of the app.dialog dialogs, the QR code dialog and the app.dialog.model text items. A layout's root carries the tag "layout/<name>_0".
 */
public class DialogBinderMapper extends DataBinderMapper {

    private static final int[] LAYOUTS = {R.layout.fragment_notice, R.layout.dialog_options, R.layout.dialog_qr_code, R.layout.e0r};

    private static final String[] NAMES = {"fragment_notice", "dialog_options", "dialog_qr_code", "e0r"};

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
        if (layoutId == R.layout.dialog_options) {
            return new DialogOptionsBindingImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.dialog_qr_code) {
            return new ItemBindingBaseImpl(bindingComponent, view);
        }
        if (layoutId == R.layout.e0r) {
            return new ItemTextBindingImpl(bindingComponent, view);
        }
        return new FragmentNoticeBindingImpl(bindingComponent, view);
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
