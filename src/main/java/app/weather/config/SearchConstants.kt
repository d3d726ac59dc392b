/*
 * Holds one shared mutable list of names, which Java code sees as a static field through
 * @JvmField.
 */
package app.weather.config

/**
 * file: app.weather.config.SearchConstants.kt
 */
class SearchConstants {

    companion object {

        @JvmField
        val names = arrayListOf<String>()
    }
}
