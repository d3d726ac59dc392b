package app.ui.binding3;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of a search form (layout search_form): the text input that is submitted. */
public abstract class SearchForm extends ViewDataBinding {

    @NonNull
    public final EditText input;

    protected SearchForm(Object component, View root, int localFieldCount, EditText input) {
        super(component, root, localFieldCount);
        this.input = input;
    }
}
