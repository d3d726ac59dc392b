/*
 * ResultConsumer adapter that casts each incoming object to TypedEvent and passes the event's
 * getListener() value on to a wrapped consumer.
 */
package app.settings.holder;

import app.ads.model.TypedEvent;
import app.media.model2.ResultConsumer;

public final class ClickForwarder implements ResultConsumer {
    public final ResultConsumer listener;

    public ClickForwarder(ResultConsumer listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object e) {
        ResultConsumer listener = this.listener;
        TypedEvent event = (TypedEvent) e;
        if (listener != null) {
            listener.accept(event.getListener());
        }

    }

}
