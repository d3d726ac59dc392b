package app.databinding4;

import android.cleaner.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog3.IconLabel;

/**
 * Binding of layout item_detail_link: an icon-label pair of the privacy dialogs, the icon drawn beside the label.
 */
public abstract class LabelBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelText;
    @Nullable
    protected IconLabel mItem;

    protected LabelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
    }

    public abstract void setItem(@Nullable IconLabel item);

    /** The same variable, under the name the detail dialog uses. */
    public void setLabel(@Nullable IconLabel label) {
        setItem(label);
    }

    @Nullable
    public IconLabel getItem() {
        return mItem;
    }

    @NonNull
    public static LabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_detail_link, root, attachToRoot);
    }
}
