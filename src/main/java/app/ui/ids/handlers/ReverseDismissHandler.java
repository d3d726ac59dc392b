/*
 * Forwards DismissListener events to two nullable Boolean consumers. onShow sends true to
 * confirmCallback and onDismiss sends true to dismissCallback, and each call is skipped when its
 * consumer is null.
 */
package app.ui.ids.handlers;

import app.media.model2.ResultConsumer;
import ui.view.listener.DismissListener;

public final class ReverseDismissHandler implements DismissListener {
    public final ResultConsumer<Boolean> confirmCallback;
    public final ResultConsumer<Boolean> dismissCallback;

    /**
     * The first argument handles show events and the second handles dismiss events. Either may be
     * null.
     */
    public ReverseDismissHandler(ResultConsumer<Boolean> resultConsumer, ResultConsumer<Boolean> resultConsumer2) {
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
