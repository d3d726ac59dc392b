package app.store

import app.analytics.events.EventReporter

/** Logs the events of the settings checks through the app's event tracker. */
class SettingsStore private constructor() {

    fun logEvent(name: String) = EventReporter.logEvent(name)

    companion object {
        @JvmStatic
        val instance: SettingsStore by lazy { SettingsStore() }
    }
}
