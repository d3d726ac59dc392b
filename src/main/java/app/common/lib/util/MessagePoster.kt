package app.common.lib.util

import android.os.Handler
import android.os.Looper

/** Posts work to the main thread. */
object MessagePoster {
    val mainHandler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }
}
