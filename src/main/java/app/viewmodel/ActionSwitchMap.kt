/*
 * Turns each received tagged future into its notification level: the value is logged under a
 * composed message, reported to EventReporter for some levels, and then its level is passed on to
 * sink.
 */
package app.viewmodel

import app.analytics.events.EventReporter
import app.media.events.NotificationLevel
import app.media.events.TaggedFuture
import app.media.model2.ResultConsumer
import com.owh.r.StringDecoder

/**
 * Logs the received event, reports it for certain event types and forwards its level to [sink].
 */
class ActionSwitchMap(
    @JvmField val source: EventViewModel,
    @JvmField val label: String,
    @JvmField val sink: ResultConsumer<NotificationLevel>,
) : ResultConsumer<TaggedFuture> {
    override fun accept(value: TaggedFuture) {
        val logger = source.logger()
        val sb = StringBuilder()
        sb.append(StringDecoder.decode(byteArrayOf(), 157))
        sb.append(' ')
        // Each byte is chained with its predecessor; the first one is masked with a fixed value
        val bytes = byteArrayOf(30, 118, 25, 110, 34, 70, 63, 125, 24, 126, 17, 99, 6, 60, 28, 125, 25, 87, 54, 91, 62, 4)
        // Walking downward combines each byte with its predecessor before that predecessor is
        // itself changed, so byte 0 has to be handled after the loop.
        for (i in 21 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (109 xor bytes[0].toInt()).toByte()
        sb.append(String(bytes, Charsets.UTF_8))
        sb.append(label)
        sb.append(EventViewModel.TAG)
        sb.append(value)
        logger.log(sb.toString())
        // Branches on the enum's declaration position, so reordering NotificationLevel changes
        // which levels get reported; any other ordinal skips reporting.
        when (value.level.ordinal) {
            3 -> EventReporter.logEvent(byteArrayOf(), 90, StringDecoder.decode(byteArrayOf(), 29), source.identity().value)
            // Ordinal 4 records a property rather than an event.
            4 -> EventReporter.logProperty(byteArrayOf(), 38, StringDecoder.decode(byteArrayOf(), 61), source.identity().value)
            6 -> EventReporter.logEvent(byteArrayOf(), 235, StringDecoder.decode(byteArrayOf(), 148), source.identity().value)
            7 -> EventReporter.logEvent(byteArrayOf(), 228, StringDecoder.decode(byteArrayOf(), 247), source.identity().value)
        }
        // Runs for every level, whether or not it was reported.
        sink.accept(value.level)
    }
}
