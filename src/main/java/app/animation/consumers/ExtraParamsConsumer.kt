/*
 * Turns a Severity result into events sent through EventForwarder, each carrying the signature map
 * built from the primary ExtraParams. LOW and HIGH each rebuild one event name from a byte array,
 * MEDIUM sends three names in order, and null or any other value sends nothing.
 */
package app.animation.consumers

import app.ad.config.ExtraParams
import app.ads.codec.ByteDecoder
import app.binding.generated.EventForwarder
import app.media.model2.ResultConsumer
import app.session.state.Severity

class ExtraParamsConsumer(@JvmField val primary: ExtraParams) : ResultConsumer<Any?> {
    override fun accept(value: Any?) {
        // The cast throws ClassCastException for a non-Severity value, while null matches no enum
        // branch and falls to else.
        when (value as Severity?) {
            Severity.LOW -> {
                val bytes = byteArrayOf(93, 2, 114, 29, 109, 24, 104, 55, 68, 44, 67, 52)
                // Undo the chained XOR encoding in place, last byte first
                for (i in 11 downTo 1) {
                    // Walking downward leaves bytes[i - 1] unchanged when it is read, so each byte
                    // is XORed with its stored predecessor.
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                // The first byte has no predecessor, so a fixed key is used instead.
                bytes[0] = (bytes[0].toInt() xor 31).toByte()
                EventForwarder.sendEvent(String(bytes, Charsets.UTF_8), primary.toSignatureMap())
            }

            Severity.MEDIUM -> {
                EventForwarder.sendEvent(ByteDecoder.decodeText(), primary.toSignatureMap())
                val charset = Charsets.UTF_8
                val first = byteArrayOf(116, 43, 91, 52, 68, 49, 65, 30, 109, 25, 120, 10, 126)
                // The same array is then read as UTF-8, so it is changed in place.
                ByteDecoder.decode(first, 54)
                EventForwarder.sendEvent(String(first, charset), primary.toSignatureMap())
                val second = byteArrayOf(103, 56, 72, 39, 87, 34, 82, 13, 126, 10, 107, 25, 109, 8, 108)
                ByteDecoder.decode(second, 37)
                EventForwarder.sendEvent(String(second, charset), primary.toSignatureMap())
            }

            Severity.HIGH -> {
                val bytes = byteArrayOf(
                    97, 62, 78, 33, 81, 36, 84, 11, 104, 4,
                    107, 24, 125, 34, 65, 45, 68, 39, 76
                )
                // Undo the chained XOR encoding in place, last byte first
                for (i in 18 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 35).toByte()
                EventForwarder.sendEvent(String(bytes, Charsets.UTF_8), primary.toSignatureMap())
            }

            else -> {}
        }
    }
}
