package app.main.browser.search.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout ijc, the address input screen: the address field, its submit button and its close button.
 */
public abstract class SearchFieldHolder extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final View submitButton;
    @NonNull
    public final View closeButton;

    public SearchFieldHolder(Object _bindingComponent, View _root, int _localFieldCount, EditText editText,
                             View submitButton, View closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.submitButton = submitButton;
        this.closeButton = closeButton;
    }
}
