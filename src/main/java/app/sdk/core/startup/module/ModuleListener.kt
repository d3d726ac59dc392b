package app.sdk.core.startup.module

import android.util.Log
import app.binding.generated.AppInitializer

/**
 * Listener the SDK sets on the loaded module: module events go to the app's event stream,
 * module errors to the log.
 */
open class ModuleListener {

    open fun onEvent(event: String) {
        AppInitializer.reportEvent(event)
    }

    open fun onError(message: String) {
        Log.w(TAG, message)
    }

    private companion object {
        const val TAG = "ModuleListener"
    }
}
