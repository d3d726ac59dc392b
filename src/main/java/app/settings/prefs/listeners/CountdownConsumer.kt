package app.settings.prefs.listeners

import app.media.model2.ResultConsumer
import java.util.concurrent.atomic.AtomicInteger

/** Counts one pending part of the host's start as done, then lets [onDone] look at what is left. */
class CountdownConsumer(private val counter: AtomicInteger, private val onDone: Runnable) : ResultConsumer<Boolean> {
    override fun accept(value: Boolean) {
        counter.decrementAndGet()
        onDone.run()
    }
}
