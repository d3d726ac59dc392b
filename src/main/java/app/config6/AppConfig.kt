package app.config6

import app.logging2.AppLogger2

/** Logger of the app's remote-config and list-cache lines. */
object AppConfig : AppLogger2() {
    override fun getTag(): String = "AppConfig"
}
