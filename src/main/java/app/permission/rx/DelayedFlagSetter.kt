/*
 * Logs the timeout from computeTimeoutMillis, suspends that long, then calls tryDismiss with true;
 * cancelling the coroutine during the delay skips the dismiss.
 */
package app.permission.rx

import app.bootstrap.LogHelper
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import kotlinx.coroutines.delay

internal suspend fun SplashTimeoutManager.setFlagAfterDelay() {
    val delayMillis = computeTimeoutMillis()
    LogHelper.logInfo(StringDecoder.decode(byteArrayOf(), 225),
        TextDecoder.decode(byteArrayOf(), 72) + delayMillis)
    delay(delayMillis)
    tryDismiss(TextDecoder.decode(byteArrayOf(), 239), true)
}
