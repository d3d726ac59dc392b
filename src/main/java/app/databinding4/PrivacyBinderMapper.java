package app.databinding4;

import android.cleaner.app.R;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.TaggedBinderMapper;

/**
 * The bindings of the app.dialog3 privacy dialogs. A layout's root carries the tag "layout/<name>_0".
 */
public class PrivacyBinderMapper extends TaggedBinderMapper {

    public PrivacyBinderMapper() {
        super(new int[] {R.layout.dialog_privacy_notice, R.layout.dialog_privacy_warning, R.layout.dialog_detail,
                R.layout.item_detail_title, R.layout.item_detail_link, R.layout.dialog_agreement},
                "dialog_privacy_notice", "dialog_privacy_warning", "dialog_detail", "item_detail_title",
                "item_detail_link", "dialog_agreement");
    }

    @Override
    protected ViewDataBinding create(DataBindingComponent bindingComponent, View view, int layoutId) {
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
}
