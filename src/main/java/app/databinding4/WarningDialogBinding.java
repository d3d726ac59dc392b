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
 * Binding of layout dialog_privacy_warning: the privacy warning: body, footer, a progress bar, agree and dismiss.
 */
public abstract class WarningDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final Button clearButton;
    @NonNull
    public final TextView dismissButton;
    @NonNull
    public final ContentLoadingProgressBar progress;
    @Nullable
    protected PrivacyViewModel mViewModel;

    protected WarningDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView contentText, TextView footerText, Button clearButton, TextView dismissButton, ContentLoadingProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.footerText = footerText;
        this.clearButton = clearButton;
        this.dismissButton = dismissButton;
        this.progress = progress;
    }

    public abstract void setViewModel(@Nullable PrivacyViewModel viewModel);

    @Nullable
    public PrivacyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WarningDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_privacy_warning, root, attachToRoot);
    }
}
