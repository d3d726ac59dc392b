package app.cache.logging

import app.logging2.AppLogger2

/**
 * Loggers of the cache's background checks, each writing through [AppLogger2] under its own tag.
 */
object LogTags {

    /** The lines of the checks on the settings the app holds (session answer, ad slot state). */
    @JvmField
    val SETTINGS_HOLDER: AppLogger2 = object : AppLogger2() {
        override fun getTag(): String = "SettingsHolder"
    }
}
