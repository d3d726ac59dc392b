/*
 * Asks the launcher to pin the home screen widget and reports the outcome through Reporter. After
 * two log lines and a first report message, it checks the platform level and builds a broadcast
 * PendingIntent only when pinning is supported. It then passes that intent to requestPinAppWidget,
 * and the boolean outcome picks a notice or an error report.
 */
package app.feed.state

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import app.cache.data.KvRow
import app.logging.Logger
import app.logging2.AppLogger2
import app.navigation.LogTags
import app.report.sender.Reporter
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import com.sdn.widget.ExampleWidgetProvider

internal class PinWidgetRequester(
    private val state: FeedViewModel,
    private val context: Context
) : Function1<KvRow, Unit> {

    /**
     * Asks the launcher to pin the home screen widget and reports whether
     * the request was accepted.
     */
    override fun invoke(token: KvRow) {
        Logger.logWarning(TextDecoder.decode(byteArrayOf(), 4))
        Logger.logWarning(StringDecoder.decode(byteArrayOf(), 90))
        val reporter = Reporter
        reporter.sendMessage(TextDecoder.decode(byteArrayOf(), 162))

        val ok: Boolean
        // requestPinAppWidget and isRequestPinAppWidgetSupported exist only from API 26 (O), so
        // older devices count as not accepted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mgr = context.getSystemService(AppWidgetManager::class.java)!!
            val widget = ComponentName(context, ExampleWidgetProvider::class.java)
            // A null intent marks a launcher that cannot pin widgets.
            val intent = if (mgr.isRequestPinAppWidgetSupported)
                PendingIntent.getBroadcast(
                    context, 0, Intent(),
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            else null

            if (intent == null) {
                AppLogger2.log(LogTags.LogLevel, StringDecoder.decode(byteArrayOf(), 191), TextDecoder.decode(byteArrayOf(), 68))
                ok = false
            } else {
                // True means the launcher accepted the request; the user can still decline placing
                // the widget.
                val result = mgr.requestPinAppWidget(widget, null, intent)
                AppLogger2.log(LogTags.LogLevel, TextDecoder.decode(byteArrayOf(), 245), TextDecoder.decode(byteArrayOf(), 146) + result)
                ok = result
            }
        } else ok = false

        if (ok) {
            reporter.sendNotice()
        } else {
            reporter.sendError()
        }
    }
}
