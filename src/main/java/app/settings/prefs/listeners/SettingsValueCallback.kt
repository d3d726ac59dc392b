package app.settings.prefs.listeners

import android.util.Log
import app.media.model2.ResultConsumer

/** A yes/no callback of the settings host that logs the result of its step before it takes it. */
interface SettingsValueCallback : ResultConsumer<Boolean> {

    fun logElapsed(value: Boolean) {
        Log.d(SettingsValueCallback::class.java.simpleName, "step done: $value")
        accept(value)
    }
}
