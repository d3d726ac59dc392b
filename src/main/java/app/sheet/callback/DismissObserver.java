/*
 * Observer for a list fragment that casts each Boolean it receives and, when Checks.test accepts
 * it, ends the refresh animation and clears the refreshing flag.
 */
package app.sheet.callback;

import androidx.lifecycle.Observer;

import app.runtime.invoke.core.Checks;
import app.databinding.item.RefreshBinding;

public final class DismissObserver<T> implements Observer<T> {
    public final BaseListFragment owner;

    public DismissObserver(BaseListFragment baseListFragment) {
        this.owner = baseListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T value) {
        // A value that is not a Boolean throws ClassCastException here, while null passes the cast
        // and goes to Checks.test.
        Boolean bool = (Boolean) value;
        if (Checks.test(new byte[]{}, 29, bool)) {
            this.owner.getBinding().refreshView.finish();
            // Resetting the view model flag after finishing the view keeps both refresh states in
            // step.
            this.owner.getViewModel().isRefreshing.setValue(false);
        }
    }
}
