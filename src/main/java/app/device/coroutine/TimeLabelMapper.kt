/*
 * Serves as an RxJava mapping from a timestamp to a text label, combining the prefix, the window
 * length and a state word for inside or outside the window.
 */
package app.device.coroutine

import com.owh.r.StringDecoder as TextDecoder
import app.util.text.StringAppender as ConcatHelper
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.functions.Function
import kotlin.math.abs

class TimeLabelMapper(
    val windowSeconds: Long,
    val prefix: String
) : Function<Long, String> {

    // Builds a label from the prefix, the window length and whether the timestamp lies inside the window.
    override fun apply(
        timestamp: Long
    ): String {
        var state = TextDecoder.decode(byteArrayOf(), 121)
        if (windowSeconds > 0L) {
            val now = System.currentTimeMillis()
            // Seconds are truncated: 59,999 ms apart counts as 59 and falls inside a 60 s window,
            // while 60,000 ms does not; a zero or negative window never counts as inside.
            if (abs(now - timestamp) / 1000L < windowSeconds) {
                state = TextDecoder.decode(byteArrayOf(), 34)
            }
        }
        val seconds = if (windowSeconds != -1L) windowSeconds.toString() else StringDecoder.decode(byteArrayOf(), 186)
        val builder = ConcatHelper.builderOf(prefix)
        ConcatHelper.appendDecoded(byteArrayOf(), 157, builder, seconds)
        return ConcatHelper.appendDecodedAndBuild(byteArrayOf(), 14, builder, state)
    }
}
