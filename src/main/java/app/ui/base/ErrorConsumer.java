/*
 * RxJava error consumer that logs a throwable. An UndeliverableException is logged as its cause,
 * and an OnErrorNotImplementedException as its cause or as itself when that cause is null. Each
 * case logs with its own decoded message.
 */
package app.ui.base;

import app.logging.Logger;

import com.owh.r.StringDecoder;



import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.functions.Consumer;

public class ErrorConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable e) {

        if (e instanceof UndeliverableException) {
            Logger.logErrorFormat(((UndeliverableException) e).getCause(), StringDecoder.decode(new byte[]{}, 107));
            return;
        }

        if (e instanceof OnErrorNotImplementedException) {
            Throwable ex = ((OnErrorNotImplementedException) e).getCause();
            // getCause can be null, so the wrapper itself is logged in that case.
            if (ex == null) {
                ex = e;
            }
            Logger.logErrorFormat(ex, StringDecoder.decode(new byte[]{}, 121));
            return;
        }
        Logger.logErrorFormat(e, StringDecoder.decode(new byte[]{}, 118));
    }
}
