package app.flow.handler

import app.logging.Logger
import app.lifecycle.await.LifecycleAwaiter
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder
import kotlinx.coroutines.delay

// Logs, waits half a second, then hands a StartupTask to this activity's lifecycle node.
suspend fun SplashActivity.delayedStart() {
    Logger.verboseFormatPair(StringCipher.decode(byteArrayOf(), 223), StringDecoder.decode(byteArrayOf(), 65))
    delay(500)
    Logger.verboseFormatPair(StringDecoder.decode(byteArrayOf(), 140), StringCipher.decode(byteArrayOf(), 242))
    LifecycleAwaiter.obtainNode(this).post(app.flow.handler.StartupTask(this))
}
