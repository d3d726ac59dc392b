package app.lifecycle.await

import android.content.Context
import android.content.ContextWrapper
import app.store.AppStore

/**
 * [ContextWrapper] that carries the shared [AppStore] instance.
 */
class LifecycleContextWrapper(context: Context) : ContextWrapper(context) {
    val store: AppStore = AppStore.get()
}
