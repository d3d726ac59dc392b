package app.shared.infra.util.log

import android.util.Log
import app.binding.generated.DebugSettings

/**
 * Writes an info message to [android.util.Log] while [DebugSettings] is enabled.
 */
fun DebugSettings.logInfo(tag: String, message: String) {
    if (isEnabled()) {
        Log.i(tag, message)
    }
}
