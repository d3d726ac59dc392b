/*
 * Abstract binding base that forwards its binding component, root view and local field count to
 * ViewDataBinding and holds the given TextView as titleText.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    
    public TextBinding(Object mediaplay, View el, int id, TextView text) {
        super(mediaplay, el, id);
        this.titleText = text;
    }
}
