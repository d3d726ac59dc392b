package app.ads.load.core.queue

import java.util.concurrent.ConcurrentLinkedQueue

/** The tasks waiting for a loader, in order. */
class TaskQueue<T> {
    @JvmField
    val queue = ConcurrentLinkedQueue<T>()
}
