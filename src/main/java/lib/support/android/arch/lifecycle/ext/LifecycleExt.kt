package lib.support.android.arch.lifecycle.ext

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

object LifecycleExt {

    /** Adds [observer] to [lifecycle] on the main thread, the only thread a lifecycle takes observers on. */
    @JvmStatic
    fun addObserver(lifecycle: Lifecycle?, observer: LifecycleObserver) {
        if (lifecycle == null) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            lifecycle.addObserver(observer)
        } else {
            Handler(Looper.getMainLooper()).post { lifecycle.addObserver(observer) }
        }
    }
}
