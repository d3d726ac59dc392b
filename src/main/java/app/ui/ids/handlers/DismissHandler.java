/*
 * Adapts DismissListener events to two optional Boolean consumers. onShow passes true to
 * confirmCallback, onDismiss passes true to dismissCallback, and a null consumer is skipped.
 */
package app.ui.ids.handlers;

import app.media.model2.ResultConsumer;
import ui.view.listener.DismissListener;

public final class DismissHandler implements DismissListener {
    public final ResultConsumer<Boolean> confirmCallback;
    public final ResultConsumer<Boolean> dismissCallback;

    /**
     * The first argument receives the show events and the second receives the dismiss events.
     */
    public DismissHandler(ResultConsumer<Boolean> resultConsumer, ResultConsumer<Boolean> resultConsumer2) {
        this.confirmCallback = resultConsumer;
        this.dismissCallback = resultConsumer2;
    }

    @Override
    public void onDismiss() {
        if (this.dismissCallback != null) {
            this.dismissCallback.accept(true);
        }
    }

    @Override
    public void onShow() {
        if (this.confirmCallback != null) {
            this.confirmCallback.accept(true);
        }
    }
}
