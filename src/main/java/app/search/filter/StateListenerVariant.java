/*
 * Sends each TypedEvent to one of two nullable callbacks, chosen by the ordinal of getListener().
 * Ordinal 6 logs and then invokes onAccepted, ordinal 7 logs and then invokes onDenied, and other
 * ordinals are ignored.
 */
package app.search.filter;

import com.owh.r.StringDecoder;

import app.logging.Logger;
import app.ads.model.TypedEvent;
import app.media.model2.ResultConsumer;
import kotlin.jvm.functions.Function0;

public final class StateListenerVariant implements ResultConsumer {
    public final Function0 onDenied;
    public final Function0 onAccepted;

    public StateListenerVariant(Function0 onDenied, Function0 onAccepted) {
        this.onDenied = onDenied;
        this.onAccepted = onAccepted;
    }

    @Override
    public final void accept(Object obj) {
        Function0 onDenied = this.onDenied;
        Function0 onAccepted = this.onAccepted;
        // Any argument that is not a TypedEvent throws ClassCastException here.
        TypedEvent typedEvent = (TypedEvent) obj;
        // The match is on enum position, so inserting or reordering constants in that enum moves
        // events between the branches.
        switch (typedEvent.getListener().ordinal()) {
            case 6:
                Logger.verboseFormat(StringDecoder.decode(new byte[]{}, 96), StringDecoder.decode(new byte[]{}, 51));
                if (onAccepted != null) {
                    onAccepted.invoke();
                }
                break;
            case 7:
                Logger.verboseFormat(StringDecoder.decode(new byte[]{}, 42), StringDecoder.decode(new byte[]{}, 186));
                if (onDenied != null) {
                    onDenied.invoke();
                    break;
                }
                break;
            default:
        }
    }
}
