package app.binding.lib.mapper.runtime.component

import android.os.HandlerThread

/**
 * The app's background [HandlerThread], started on first use.
 */
object ThreadHolder {

    @JvmField
    val handlerThreadLazy: Lazy<HandlerThread> = lazy {
        HandlerThread(ThreadHolder::class.java.simpleName).apply { start() }
    }
}
