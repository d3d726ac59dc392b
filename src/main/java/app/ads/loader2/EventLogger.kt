/*
 * Acts as a result consumer that casts each incoming value to a typed event and writes it, after a
 * text prefix, to the default ad log.
 */
package app.ads.loader2

import app.ads.loader.log.AdLog
import app.ads.model.TypedEvent
import app.logging2.AppLogger2
import app.media.model2.ResultConsumer
import com.owh.r.StringDecoder as StringCipher

object EventLogger : ResultConsumer<Any?> {
    override fun accept(
        event: Any?
    ) {
        val e = event as TypedEvent<*>
        AppLogger2.log(AdLog.DEFAULT, StringCipher.decode(byteArrayOf(), 158), StringCipher.decode(byteArrayOf(), 22) + e)
    }
}
