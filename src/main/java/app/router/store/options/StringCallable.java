/*
 * Callable with one shared instance that returns a decoded constant string on each call.
 */
package app.router.store.options;

import com.owh.r.StringDecoder;

import java.util.concurrent.Callable;

public final class StringCallable implements Callable<String> {

    public final static StringCallable INSTANCE = new StringCallable();

    @Override
    public final String call() {
        // A new byte array is decoded on every call, and no result is cached.
        return StringDecoder.decode(new byte[]{-97, -18}, 231);
    }

}
