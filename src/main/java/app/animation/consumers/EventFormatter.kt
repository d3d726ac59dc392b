/*
 * Logs a warning made of a prefix, a decoded text and the incoming event, then acts on the owning
 * preview fragment according to the ordinal of the event's listener.
 */
package app.animation.consumers

import app.ads.model.TypedEvent
import app.init.callback.store.PrefStore
import app.logging.Logger.TaggedLogger
import app.media.model2.ResultConsumer
import com.owh.r.StringDecoder

class EventFormatter(
    private val owner: ImagePreviewFragment,
) : ResultConsumer<Any?> {
    override fun accept(value: Any?) {
        // Null or any non-TypedEvent value makes this cast throw.
        val event = value as TypedEvent<*>
        val logger: TaggedLogger = PrefStore.openDefaultStore()
        val prefix = StringDecoder.decode(byteArrayOf(), 92)
        // Inline-encoded string: XOR-chained bytes, first byte keyed with 0x9C
        val bytes = byteArrayOf(-17, -121, -24, -97, -57, -66, -58)
        bytes[0] = (0x9C xor bytes[0].toInt()).toByte()
        // Counting down means each byte from index 2 up is XORed with its predecessor before that
        // predecessor changes.
        for (i in 6 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        val message = "$prefix:${String(bytes, Charsets.UTF_8)}$event"
        logger.logWarn(message)
        // Ordinal 4 hands the listener to the placeholder, 6 and 7 both finish the activity, and
        // any other ordinal only gets logged.
        when (event.listener.ordinal) {
            4 -> {
                val binding = owner.placeholder
                binding.accept(event.listener)
            }
            6 -> owner.finishActivity()
            7 -> owner.finishActivity()
        }
    }
}
