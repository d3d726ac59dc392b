package app.navigation.tags

import app.logging2.AppLogger2

/**
 * Loggers of the navigation's data source.
 */
object LogTags {

    /** The navigator's lines, under the navigation screens' tag. */
    @JvmField
    val NAVIGATOR: AppLogger2 = app.navigation.LogTags.DEFAULT
}
