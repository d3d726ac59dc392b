package app.binding.generated

import app.base.kit.core.storage.local.Prefs

/**
 * Stored switches; [start] reads them once into memory.
 */
object PrefsHelper {

    @Volatile
    var started = false
        private set

    fun start() {
        if (started) return
        started = true
        PrefKeys.load()
    }

    object PrefKeys {
        const val KEY_ENABLED = "prefs_helper_enabled"

        @Volatile
        private var enabled: Boolean? = null

        fun load() {
            enabled = Prefs.getBoolean(KEY_ENABLED, false)
        }

        fun isEnabled(): Boolean = enabled ?: Prefs.getBoolean(KEY_ENABLED, false).also { enabled = it }

        fun setEnabled(value: Boolean) {
            enabled = value
            Prefs.putBoolean(KEY_ENABLED, value)
        }
    }
}
