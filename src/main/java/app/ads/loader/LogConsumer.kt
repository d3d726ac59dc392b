/*
 * Logs each accepted event at AdLog.NORMAL through AppLogger2, after the decoded prefix; any value
 * that is not a TypedEvent makes the cast throw.
 */
package app.ads.loader

import app.ads.loader.log.AdLog
import app.ads.model.TypedEvent
import com.owh.r.StringDecoder as TextDecoder
import app.logging2.AppLogger2
import app.media.model2.ResultConsumer
import com.owh.r.StringDecoder

object LogConsumer : ResultConsumer<Any?> {
        override fun accept(value: Any?) {
            val event = value as TypedEvent<*>
      AppLogger2.log(AdLog.NORMAL, TextDecoder.decode(byteArrayOf(), 225), StringDecoder.decode(byteArrayOf(), 119) + event)
        }
    }
