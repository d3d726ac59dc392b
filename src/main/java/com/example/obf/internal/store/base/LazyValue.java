package com.example.obf.internal.store.base;

import com.owh.r.StringDecoder;

public abstract class LazyValue<T> {
    static { StringDecoder.decode(new byte[]{}, 38); }

    public volatile T cachedValue;
    public final Object lock = new Object();

    public abstract T create();

    /** The value in use, made now if none was set. */
    public final T getDelegate() {
        return get();
    }

    /** Uses {@code value} from now on in place of the one {@link #create()} makes. */
    public final void setDelegate(T value) {
        synchronized (lock) {
            cachedValue = value;
        }
    }

    public final T get() {
        T value = cachedValue;
        if (value != null) return value;
        synchronized (lock) {
            return cachedValue = create();
        }
    }
}
