/*
 * Receives lock events from LockEventMonitor, logs them, and sends each one to every subscriber in
 * a ListenerArray as a string and int pair. The locked flag picks one of two reused DispatchTarget
 * instances. Before each dispatch that target's string is overwritten with a label for the event's
 * source, so the label is mutable state shared across calls. The current time is stored in
 * PowerStateStore.eventTimes under the target's value.
 */
package app.keyguard.dispatch

import app.databinding6.listeners.ListenerArray
import app.display.LockEventMonitor
import app.logging.Logger
import app.router.store.options.StringIntConsumer as AMapLocationSubscriber
import app.util.text.StringAppender as EncodedAppender
import com.owh.r.StringDecoder as EncodedStrings
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class KeyguardStateDispatcher(
    val listeners: ListenerArray<AMapLocationSubscriber>,
) : LockEventMonitor.LockEventListener {

    /**
     * value is both the int handed to subscribers and the key in eventTimes.
     */
    val offTarget = DispatchTarget(1)
    val onTarget = DispatchTarget(2)
    val logger = Logger.getOrCreateLogger(StringDecoder.decode(byteArrayOf(), 185))

    override fun onLockEvent(locked: Boolean, source: Int) {
        val builder = StringBuilder()
        EncodedAppender.append(byteArrayOf(), 216, builder, locked)
        logger.logWarn(builder.append(StringDecoder.decode(byteArrayOf(), 158)).append(source).toString())

        val sourceString = when (source) {
            1 -> EncodedStrings.decode(byteArrayOf(), 62)
            2 -> StringDecoder.decode(byteArrayOf(), 110)
            3 -> EncodedStrings.decode(byteArrayOf(), 250)
            else -> StringDecoder.decode(byteArrayOf(), 17)
        }

        // For example, locked=true with source 3 picks onTarget and the third label, stores
        // eventTimes[2]=now, and each subscriber receives that label with 2.
        val target = if (locked) onTarget else offTarget
        target.string = sourceString
        PowerStateStore.eventTimes.put(target.value, System.currentTimeMillis())

        // A failing subscriber must not keep the others from receiving the event
        synchronized(listeners.items) {
            // The size is read once while the lock is held, and each entry is fetched by position.
            val size = listeners.items.size()
            for (index in 0 until size) {
                val item = listeners.items.valueAt(index)
                try {
                    target.accept(item)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    class DispatchTarget(val value: Int) : Consumer<Any> {
        var string = ""

        override fun accept(subscriber: Any) {
            // A null entry is skipped, while a non-null object of another type makes the cast
            // throw, which onLockEvent catches and prints.
            val t = subscriber as AMapLocationSubscriber?
            t?.accept(string, value)
        }
    }
}
