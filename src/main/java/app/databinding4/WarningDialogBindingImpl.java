package app.databinding4;

import android.cleaner.app.R;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;

import app.dialog3.PrivacyViewModel;

/**
 * The binding of layout dialog_privacy_warning: finds its views by id and shows the view model's texts.
 */
public class WarningDialogBindingImpl extends WarningDialogBinding {

    public WarningDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (TextView) root.findViewById(R.id.content_text),
                (TextView) root.findViewById(R.id.footer_text),
                (Button) root.findViewById(R.id.clear_button),
                (TextView) root.findViewById(R.id.dismiss_button),
                (ContentLoadingProgressBar) root.findViewById(R.id.progress));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable PrivacyViewModel viewModel) {
        mViewModel = viewModel;
        if (viewModel != null) {
            // The texts follow the view model's LiveData (loadTexts() fills them after binding).
            viewModel.getContentText().observeForever(contentText::setText);
            viewModel.getFooterText().observeForever(footerText::setText);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variable instanceof PrivacyViewModel) {
            setViewModel((PrivacyViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        executeBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        if (mViewModel == null) {
            return;
        }
        contentText.setText(mViewModel.getContentText().getValue());
        footerText.setText(mViewModel.getFooterText().getValue());
    }
}
