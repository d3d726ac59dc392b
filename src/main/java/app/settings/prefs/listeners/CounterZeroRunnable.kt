package app.settings.prefs.listeners

import app.media.model2.ResultConsumer as ValueCallback
import java.util.concurrent.atomic.AtomicInteger

class CounterZeroRunnable(
    val pendingCount: AtomicInteger,
    val callback: ValueCallback<Boolean>
) : Runnable {
    override fun run() {
        if (pendingCount.get() <= 0) callback.accept(true)
    }
}
