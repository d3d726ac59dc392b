package app.databinding4;

import android.cleaner.app.R;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog3.PrivacyViewModel;

/**
 * The binding of layout dialog_agreement (app.dialog3.AgreementDialogFragment): finds its views by id and shows
 * the view model's privacy text and footer.
 */
public class BaseActivityBindingImpl extends BaseActivityBinding {

    public BaseActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (Button) root.findViewById(R.id.confirm_button),
                (CheckBox) root.findViewById(R.id.agree_check_box),
                null,
                (TextView) root.findViewById(R.id.title_text),
                (Button) root.findViewById(R.id.cancel_button),
                (TextView) root.findViewById(R.id.privacy_text),
                null,
                null,
                (RecyclerView) root.findViewById(R.id.label_recycler),
                (RecyclerView) root.findViewById(R.id.item_recycler),
                null,
                (TextView) root.findViewById(R.id.close_button),
                null,
                (TextView) root.findViewById(R.id.footer_text),
                null);
        setRootTag(root);
    }

    @Override
    public void setItem(@Nullable PrivacyViewModel item) {
        viewModel = item;
        if (item != null) {
            // The texts follow the view model's LiveData (loadTexts() fills them after binding).
            item.getContentText().observeForever(privacyText::setText);
            item.getFooterText().observeForever(footerText::setText);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variable instanceof PrivacyViewModel) {
            setItem((PrivacyViewModel) variable);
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
        if (viewModel != null) {
            privacyText.setText(viewModel.getContentText().getValue());
            footerText.setText(viewModel.getFooterText().getValue());
        }
    }
}
