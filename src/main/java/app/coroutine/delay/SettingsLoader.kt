package app.coroutine.delay

import app.appinfo.model.AppInfo
import app.appinfo.model.CardContent
import java.util.concurrent.atomic.AtomicReference

/** A settings card: its content, and the app whose package file waits to be removed. */
interface SettingsLoader {
    val pendingRequest: AtomicReference<AppInfo?>

    fun cardContent(): CardContent
}
