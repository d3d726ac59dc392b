package app.binding.generated.logging

import app.logging2.AppLogger2

/**
 * Logger of the background refresh jobs, writing through [AppLogger2].
 */
class AppLog private constructor() : AppLogger2() {

    override fun getTag(): String = "AppLog"

    // Writes one info line.
    fun lineSeparator(tag: String, message: String) {
        logInfo(tag, message)
    }

    companion object {
        @JvmStatic
        val instance: AppLog by lazy { AppLog() }
    }
}
