package app.databinding3;

import androidx.lifecycle.Observer;

import app.widget.provider.WidgetUpdater;

/**
 * Redraws the data of the placed stats widgets on each app event.
 */
public final class WidgetUpdateObserver implements Observer<Object> {

    public static final WidgetUpdateObserver INSTANCE = new WidgetUpdateObserver();

    private WidgetUpdateObserver() {
    }

    @Override
    public void onChanged(Object event) {
        WidgetUpdater.INSTANCE.notifyDataChanged();
    }
}
