package app.dialog.binding.mapper;

import android.client.app.R;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.item.DialogOptionsBindingImpl;
import app.databinding.item.FragmentNoticeBindingImpl;
import app.databinding.item.ItemBindingBaseImpl;
import app.databinding.item.ItemTextBindingImpl;
import app.ui.binding2.TaggedBinderMapper;

/**
 * The bindings of the app.dialog dialogs, the QR code dialog and the app.dialog.model text items. A layout's root carries the tag "layout/<name>_0".
 */
public class DialogBinderMapper extends TaggedBinderMapper {

    public DialogBinderMapper() {
        super(new int[] {R.layout.fragment_notice, R.layout.dialog_options, R.layout.dialog_qr_code, R.layout.e0r},
                "fragment_notice", "dialog_options", "dialog_qr_code", "e0r");
    }

    @Override
    protected ViewDataBinding create(DataBindingComponent bindingComponent, View view, int layoutId) {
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
}
