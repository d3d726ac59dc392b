/*
 * Takes an incoming event, logs it with the config's tag, then branches on the ordinal of the
 * event's listener. Ordinals 3, 4 and 6 each send a one-entry report under the config's animation
 * asset name. Ordinals 3 and 4 also pass true on to the wrapped consumer, and ordinal 7 advances
 * the shared config's position counter.
 */
package app.async.continuation

import app.ads.model.TypedEvent
import app.async.continuation.ActivityFinisher as ConfigHolder
import com.owh.r.StringDecoder as StringCipher
import app.media.model2.ResultConsumer
import app.storage.scan.EventReporter
import com.owh.r.StringDecoder

/**
 * The wrapped consumer is only ever given true, and only on the ordinal 3 and 4 paths; other
 * events leave it uncalled.
 */
class ConditionCheck(@JvmField val config: ConfigHolder, @JvmField val consumer: ResultConsumer<Boolean>) :
    ResultConsumer<Any?> {
    override fun accept(t: Any?) {
        // Input that is not a TypedEvent fails this cast and throws ClassCastException.
        val event = t as TypedEvent<*>

        val logger = config.logger
        logger.logDebug("${config.tag}${StringDecoder.decode(byteArrayOf(), 246)}$event${StringDecoder.decode(byteArrayOf(), 94)}")

        // Only some event kinds are reported; the rest are just logged.
        when (event.listener.ordinal) {
            3 -> {
                EventReporter.report(
                    config.animationParams.assetName,
                    mapOf(
                        StringDecoder.decode(byteArrayOf(), 154) to
                            "${StringDecoder.decode(byteArrayOf(), 56)}${config.tag}${StringDecoder.decode(byteArrayOf(), 108)}"
                    )
                )
                consumer.accept(true)
            }
            4 -> {
                EventReporter.report(
                    config.animationParams.assetName,
                    mapOf(
                        StringDecoder.decode(byteArrayOf(), 160) to
                            "${StringCipher.decode(byteArrayOf(), 19)}${config.tag}${StringDecoder.decode(byteArrayOf(), 66)}"
                    )
                )
                consumer.accept(true)
            }
            // This path reports but does not notify the consumer.
            6 -> {
                EventReporter.report(
                    config.animationParams.assetName,
                    mapOf(
                        StringCipher.decode(byteArrayOf(), 127) to
                            "${StringDecoder.decode(byteArrayOf(), 234)}${config.tag}${StringCipher.decode(byteArrayOf(), 236)}"
                    )
                )
            }
            7 -> {
                // This changes state held in the shared config, for example moving position from 2
                // to 3, without any report.
                config.position++
            }
        }
    }
}
