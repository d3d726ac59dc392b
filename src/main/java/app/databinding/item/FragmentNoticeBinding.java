package app.databinding.item;

import android.client.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_notice: the notice dialog's scrolling text and its two buttons.
 */
public abstract class FragmentNoticeBinding extends ViewDataBinding {
    @NonNull
    public final TextView noticeText;
    @NonNull
    public final TextView dismissButton;
    @NonNull
    public final TextView actionButton;

    public FragmentNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView noticeText, TextView dismissButton, TextView actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeText = noticeText;
        this.dismissButton = dismissButton;
        this.actionButton = actionButton;
    }

    @NonNull
    public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_notice, root, attachToRoot);
    }
}
