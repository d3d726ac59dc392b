/*
 * RxJava function that ignores its input and maps every value to a Completable failing with a new
 * CancellationException; INSTANCE is one shared, stateless instance.
 */
package app.livedata;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.CancellationException;

public final class CancelErrorFunction implements Function {

    public static final CancelErrorFunction INSTANCE = new CancelErrorFunction();

    @Override
    public final Object apply(Object value) {
        return Completable.error(new CancellationException());
    }
}
