/*
 * Maps a millisecond timestamp to a label: title, then the threshold text, then a suffix chosen by
 * whether the timestamp lies within thresholdSeconds of now.
 */
package app.device.coroutine

import app.util.text.StringAppender as TextBuilders
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.functions.Function
import kotlin.math.abs

class ThrottledLabelMapper(
    private val thresholdSeconds: Long,
    private val title: String,
) : Function<Any, String> {

    override fun apply(value: Any): String {
        val lastValue = value as Long
        var throttleSuffix = StringDecoder.decode(byteArrayOf(), 191)
        if (thresholdSeconds > 0) {
            // abs makes future timestamps count too; with threshold 60, a value 30000 ms away
            // gives 30, so the other suffix is used.
            val elapsedSeconds = abs(System.currentTimeMillis() - lastValue) / 1000
            if (elapsedSeconds < thresholdSeconds) {
                throttleSuffix = StringDecoder.decode(byteArrayOf(), 36)
            }
        }
        // A threshold of -1 shows decoded text instead.
        val thresholdText =
            if (thresholdSeconds != -1L) thresholdSeconds.toString()
            else StringDecoder.decode(byteArrayOf(), 40)
        val builder = StringBuilder(title)
        TextBuilders.appendDecoded(byteArrayOf(), 235, builder, thresholdText)
        return TextBuilders.appendDecodedAndBuild(byteArrayOf(), 186, builder, throttleSuffix)
    }
}
