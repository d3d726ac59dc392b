/*
 * Logs each incoming media event through the holder's logger; on COMPLETED it publishes a
 * ResultEvent to holder.loadResult, flagged by whether TagRegistry contains this tag.
 */
package app.viewmodel

import app.media.model2.ResultConsumer
import app.ui.model.ResultEvent
import app.media.source.events.MediaEvent
import app.media.source.events.type.MediaEventType
import app.media.source.manager.TagRegistry

class AdItem(val holder: ListViewModel, val tag: String) : ResultConsumer<Any?> {
    override fun accept(o: Any?) {
        // The cast throws for null or any non-MediaEvent argument, even though accept takes Any?.
        val event = o as MediaEvent
        val logger = holder.logger()
        logger.info(
            StringBuilder()
                .append(ListViewModel.TAG)
                .append(com.owh.r.StringDecoder.decode(byteArrayOf(), 21))
                .append(event)
                .toString()
        )
        // Events other than COMPLETED are only logged.
        when (event.type) {
            MediaEventType.COMPLETED -> {
                // Reports whether the tag is known to the registry
                val result = if (TagRegistry.getInstance().contains(tag)) {
                    ResultEvent(0, com.owh.r.StringDecoder.decode(byteArrayOf(), 45), true)
                } else {
                    ResultEvent(0, com.owh.r.StringDecoder.decode(byteArrayOf(), 45), false)
                }
                // Each completion overwrites the previously stored result.
                holder.loadResult.value = result
            }
            else -> {
            }
        }
    }
}
