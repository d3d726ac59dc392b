/*
 * Turns a TypedEvent into one of two optional callbacks, chosen by the ordinal of the event's
 * listener value. Ordinal 6 logs and then runs onAccepted, ordinal 7 logs and then runs onDenied,
 * and any other ordinal does nothing.
 */
package app.search.filter;

import com.example.util.RouteActivity;
import com.owh.r.StringDecoder;

import app.logging.Logger;
import app.ads.model.TypedEvent;
import app.media.model2.ResultConsumer;
import kotlin.jvm.functions.Function0;

public final class StateListener implements ResultConsumer {
    public final Function0 onDenied;
    public final Function0 onAccepted;

    public StateListener(Function0 onDenied, Function0 onAccepted) {
        this.onDenied = onDenied;
        this.onAccepted = onAccepted;
    }

    @Override
    public final void accept(Object obj) {
        Function0 onDenied = this.onDenied;
        Function0 onAccepted = this.onAccepted;
        // A non-TypedEvent argument fails here with ClassCastException before any callback can
        // run.
        TypedEvent typedEvent = (TypedEvent) obj;
        // Value is not used.
        int defaultFlag = RouteActivity.DEFAULT_FLAG;
        // The cases match enum positions, not constant names, so reordering that enum's constants
        // changes which branch runs.
        switch (typedEvent.getListener().ordinal()) {
            case 6:
                Logger.verboseFormat(StringDecoder.decode(new byte[]{}, 194), StringDecoder.decode(new byte[]{}, 218));
                // Both callbacks may be null. A null callback is skipped after the log call.
                if (onAccepted != null) {
                    onAccepted.invoke();
                }
                break;
            case 7:
                Logger.verboseFormat(StringDecoder.decode(new byte[]{}, 140), StringDecoder.decode(new byte[]{}, 216));
                if (onDenied != null) {
                    onDenied.invoke();
                    break;
                }
                break;
            default:
        }
    }
}
