package app.ui.base

import android.content.Context
import app.lifecycle.await.LifecycleContextWrapper

/** Context wrappers the screens build: [RouterContext] is a context that carries the router. */
object ContextWrappers {
    @JvmStatic
    fun RouterContext(context: Context): LifecycleContextWrapper = LifecycleContextWrapper(context)
}
