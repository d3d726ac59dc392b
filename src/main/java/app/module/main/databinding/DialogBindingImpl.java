package app.module.main.databinding;

import android.cleaner.app.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog3.PrivacyViewModel;

/**
 * The binding of layout dialog_detail: finds its views by id and shows the view model's privacy text.
 */
public class DialogBindingImpl extends DialogBinding {

    public DialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (Button) root.findViewById(R.id.action_button),
                (TextView) root.findViewById(R.id.close_button),
                (TextView) root.findViewById(R.id.content_text),
                (RecyclerView) root.findViewById(R.id.link_list),
                (RecyclerView) root.findViewById(R.id.title_list));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable PrivacyViewModel viewModel) {
        mViewModel = viewModel;
        if (viewModel != null) {
            // The text follows the view model's LiveData (loadTexts() fills it after binding).
            viewModel.getContentText().observeForever(contentText::setText);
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
        if (mViewModel != null) {
            contentText.setText(mViewModel.getContentText().getValue());
        }
    }
}
