/*
 * Holds an unbounded, non-blocking ConcurrentLinkedQueue that callers use directly through the
 * public items field.
 */
package app.ads.queue;

import com.owh.r.StringDecoder;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class SafeQueue<T> {
    public final ConcurrentLinkedQueue<T> items;

    public SafeQueue() {
        this.items = new ConcurrentLinkedQueue<>();
    }

    // The decoded value is not used.
    static {
        StringDecoder.decode(new byte[] {}, 252);
    }
}
