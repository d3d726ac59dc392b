/*
 * Exposes one process-wide TimedValue of Boolean, built with a three-hour span given in
 * milliseconds.
 */
package app.device.coroutine;

import java.util.concurrent.TimeUnit;

import app.base.util.core.cache.timed.TimedValue;

public final class ReminderCache {

    public static final ReminderCache INSTANCE = new ReminderCache();

    public static final TimedValue<Boolean> cache = new TimedValue<>(TimeUnit.HOURS.toMillis(3));
}
