/*
 * When created, the screen stamps its start time, passes two decoded strings to StringAppender,
 * and posts a decoded event to the shared EventBus only if a launch extra is present.
 */
package app.flow.ad.screen.base.core.handler

import android.os.Bundle
import com.owh.r.StringDecoder as TextDecoder
import app.util.text.StringAppender
import app.ad.host.AdHostActivity
import com.example.obf.internal.store.cache.headers.EventBus
import com.owh.r.StringDecoder

// Records the start time, reports two decoded values, and sends an event when the launch extra is present.
class AdInitListener : AdHostActivity() {
    @JvmField
    var startTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startTime = System.currentTimeMillis()
        val first = StringDecoder.decode(byteArrayOf(), 238)
        // TextDecoder is an import alias for the same StringDecoder class.
        val second = TextDecoder.decode(byteArrayOf(), 253)
        StringAppender.append(byteArrayOf(), 131, first, second)
        val extra: CharSequence? = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 222))
        // A missing extra (null) and an empty string both skip sending the event.
        if (!extra.isNullOrEmpty()) {
            val event = TextDecoder.decode(byteArrayOf(), 203)
            EventBus.instance.send(event)
        }
    }
}
