/*
 * Receives a nullable Boolean result and writes it to the ad log at INFO level, appending the
 * value, or "null", to a decoded message prefix.
 */
package ad.sdk.events

import app.logging2.AdCall
import app.media.model2.ResultConsumer
import app.ads.shared.core.model.log.LogLevel
import app.text.decode.ByteStringDecoder
import com.owh.r.StringDecoder

object BooleanLogger : ResultConsumer<Boolean?> {
    override fun accept(value: Boolean?) {
        AdCall.log(LogLevel.INFO, ByteStringDecoder.decode(byteArrayOf(), 109),
            StringDecoder.decode(byteArrayOf(),
                135) + value)
    }
}
