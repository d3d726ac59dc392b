package com.example.obf.internal.store.base;

import com.owh.r.StringDecoder;

public abstract class LazyValue<T> {
    static { StringDecoder.decode(new byte[]{}, 38); }

    public volatile T cachedValue;
    public final Object lock = new Object();

    public abstract T create();

    public final T get() {
        T value = cachedValue;
        if (value != null) return value;
        synchronized (lock) {
            return cachedValue = create();
        }
    }
}
