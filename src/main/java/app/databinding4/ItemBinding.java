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

import app.dialog3.CacheRecord;

/**
 * Binding of layout item_detail_title: a record of the privacy dialogs (its title and body).
 */
public abstract class ItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView bodyText;
    @Nullable
    protected CacheRecord mItem;

    protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView bodyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    public abstract void setItem(@Nullable CacheRecord item);

    @Nullable
    public CacheRecord getItem() {
        return mItem;
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_detail_title, root, attachToRoot);
    }
}
