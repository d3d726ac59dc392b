package app.databinding4;

import android.cleaner.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog3.PrivacyViewModel;

/**
 * Binding of layout dialog_privacy_notice: the privacy notice: body, footer, the agree box, confirm and close.
 */
public abstract class NoticeDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final CheckBox cbConfirmNotice;
    @Nullable
    protected PrivacyViewModel mViewModel;

    protected NoticeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView contentText, TextView footerText, Button confirmButton, TextView closeButton, CheckBox cbConfirmNotice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.footerText = footerText;
        this.confirmButton = confirmButton;
        this.closeButton = closeButton;
        this.cbConfirmNotice = cbConfirmNotice;
    }

    public abstract void setViewModel(@Nullable PrivacyViewModel viewModel);

    @Nullable
    public PrivacyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NoticeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_privacy_notice, root, attachToRoot);
    }
}
