/*
 * Maps a severity to an event: each known level rebuilds fixed text from its own byte array and
 * forwards it with the held parameters' signature map, while any other value, null included, goes
 * to the default preference store.
 */
package app.config.strings

import app.ad.config.ExtraParams
import app.binding.generated.EventForwarder
import app.init.callback.store.PrefStore
import app.media.model2.ResultConsumer
import app.session.state.Severity
import com.owh.r.StringDecoder as StringCodec
import kotlin.experimental.xor
import kotlin.text.Charsets

class Handler2(@JvmField val primary: ExtraParams) : ResultConsumer<Any?> {
    override fun accept(card: Any?) {
        // A null card stays null and reaches the else branch; a non-null value of another type
        // throws ClassCastException here.
        val severity = card as Severity?
        when (severity) {
            Severity.LOW -> {
                val bytes = byteArrayOf(
                    101, 58, 74, 37, 85, 32, 80, 15, 98, 13, 99, 6, 127,
                    32, 67, 47, 64, 51, 86, 9, 106, 6, 111, 12, 103
                )
                // Each byte is chained by XOR to the one before it
                for (i in 24 downTo 1) {
                    // Counting down keeps bytes[i - 1] unchanged when read, so [a, b, c] becomes
                    // [a, b xor a, c xor b].
                    bytes[i] = bytes[i] xor bytes[i - 1]
                }
                // Byte 0 has no predecessor, so it takes a fixed key, applied only after the loop
                // has read its stored value.
                bytes[0] = bytes[0] xor 39.toByte()
                EventForwarder.forward(String(bytes, Charsets.UTF_8), primary.toSignatureMap())
            }
            Severity.MEDIUM -> {
                val bytes = byteArrayOf(
                    -44, -117, -5, -108, -28, -111, -31, -66, -45, -68,
                    -46, -73, -50, -111, -14, -98, -9, -108, -1
                )
                // The loop starts at the array's last index, 18 for these 19 bytes.
                for (i in 18 downTo 1) {
                    bytes[i] = bytes[i] xor bytes[i - 1]
                }
                bytes[0] = bytes[0] xor 150.toByte()
                EventForwarder.forward(String(bytes, Charsets.UTF_8), primary.toSignatureMap())
            }
            Severity.HIGH -> {
                val bytes = byteArrayOf(
                    -21, -76, -60, -85, -37, -82, -34, -127, -20,
                    -125, -19, -120, -15, -82, -35, -75, -38, -83
                )
                for (i in 17 downTo 1) {
                    bytes[i] = bytes[i] xor bytes[i - 1]
                }
                bytes[0] = bytes[0] xor 169.toByte()
                EventForwarder.forward(String(bytes, Charsets.UTF_8), primary.toSignatureMap())
            }
            else -> PrefStore.openDefaultStore().openStore("", StringCodec.decode(byteArrayOf(), 172) + severity)
        }
    }
}
