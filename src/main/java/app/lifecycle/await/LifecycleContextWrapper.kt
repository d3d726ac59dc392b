package app.lifecycle.await

import android.content.Context
import android.content.ContextWrapper
import com.alibaba.android.arouter.launcher.ARouter

/**
 * [ContextWrapper] that carries the shared router instance.
 */
class LifecycleContextWrapper(context: Context) : ContextWrapper(context) {
    val router: ARouter get() = ARouter.getInstance()
}
