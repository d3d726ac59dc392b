package util.logging

import app.logging2.AppLogger2
import app.store2.NameProvider

/** Writes an info line under [tag] through the app's default logger ([NameProvider]). */
fun AppLogger2.Companion.log(tag: String, message: String) = NameProvider.INSTANCE.logInfo(tag, message)
