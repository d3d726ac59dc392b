package app.flow.handler

import app.bootstrap.LogHelper
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import kotlinx.coroutines.delay

// Logs, waits for the given delay, then finishes the target
class DelayedFinishTask(
    private val delayMillis: Long,
    private val target: SplashActivity
) {

    suspend fun run() {
        LogHelper.logInfo(TextDecoder.decode(byteArrayOf(), 220), StringDecoder.decode(byteArrayOf(), 214))
        delay(delayMillis)
        target.finish()
    }
}
