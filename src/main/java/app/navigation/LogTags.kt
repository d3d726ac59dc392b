package app.navigation

import app.logging2.AppLogger2

/**
 * Loggers of the navigation screens and their lists, each writing through [AppLogger2] under its own tag.
 */
object LogTags {

    // The news screens' lines.
    @JvmField
    val DEFAULT = Category.DEFAULT

    class Category private constructor(private val logTag: String) : AppLogger2() {

        override fun getTag(): String = logTag

        // Writes an info line.
        fun log(tag: String, message: String) = logInfo(tag, message)

        companion object {
            // The screens' lines.
            @JvmField
            val DEFAULT = Category("Navigation")

            // The news lists' lines.
            @JvmField
            val LIST = Category("NewsList")

            // The news cache's lines.
            @JvmField
            val CACHE = Category("NewsCache")
        }
    }

    /** The news lists' logger. */
    @JvmField
    val LogLevel: Category = Category.LIST

    /** The news lists' logger, under the name the page loaders use. */
    @JvmField
    val logLevel: AppLogger2 = Category.LIST

    /** The news cache's logger. */
    @JvmField
    val CACHE: AppLogger2 = Category.CACHE
}
