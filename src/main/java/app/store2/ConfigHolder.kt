package app.store2

import app.logging2.AppLogger2

/** Holds the logger of the app's configuration and lifecycle lines. */
object ConfigHolder {
    @JvmField
    val logConfig: AppLogger2 = object : AppLogger2() {
        override fun getTag(): String = "Config"
    }
}
