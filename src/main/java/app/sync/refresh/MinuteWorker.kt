/*
 * Job that runs at each wall-clock minute boundary and redraws the widget on the main thread.
 * computeDelay measures and logs the seconds left in the current minute, and checkSuspended
 * performs the update.
 */
package app.sync.refresh

import app.main.common.base.shared.tags.LogTags
import app.work.jobs.AbstractPolicy
import app.widget.provider.WidgetUpdater
import app.util.text.StringAppender as StringUtils
import com.owh.r.StringDecoder
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MinuteWorker : AbstractPolicy() {

    companion object {
        init {
            // Decoded once when the class is loaded
            StringDecoder.decode(byteArrayOf(), 45)
        }
    }

    override fun computeDelay(runAttemptCount: Int): Long {
        // Clamping to 0..59 keeps the delay between 1 and 60 seconds.
        val second = Calendar.getInstance().get(Calendar.SECOND).coerceIn(0, 59)
        // At second 45 this gives 15, so the next run comes in 15000 ms; at second 0 it waits a
        // full 60 seconds.
        val delay = 60 - second
        val logger = LogTags.LogLevel
        val tag = StringDecoder.decode(byteArrayOf(), 0)
        val builder = StringBuilder()
        StringUtils.append(byteArrayOf(), 194, builder, second)
        logger.d(tag, StringUtils.appendAndBuild(byteArrayOf(), 245, builder, delay))
        return delay * 1000L
    }

    override suspend fun checkSuspended(): Boolean {
        LogTags.LogLevel.d(StringDecoder.decode(byteArrayOf(), 107), StringDecoder.decode(byteArrayOf(), 168))
        // Update immediately
        withContext(Dispatchers.Main) {
            WidgetUpdater.update()
        }
        // Reports success on every run, since nothing here can fail except by throwing.
        return true
    }
}
