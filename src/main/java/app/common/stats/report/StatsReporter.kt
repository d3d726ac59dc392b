package app.common.stats.report

import android.content.Context
import app.support.events.EventParams
import com.umeng.analytics.MobclickAgent

/** Analytics events with parameters, sent through Umeng. */
object StatsReporter {
    /** Parameters holding [value] under the hidden key of [bytes]/[index]. */
    @JvmStatic
    fun paramsOf(bytes: ByteArray, index: Int, value: String): HashMap<String, String> =
        EventParams.paramsOf(bytes, index, value)

    @JvmStatic
    fun logEvent(context: Context, event: String, params: Map<String, String>) {
        MobclickAgent.onEventObject(context, event, HashMap<String, Any>(params))
    }

    /** [logEvent] under the name the prompt rows use. */
    @JvmStatic
    fun report(context: Context, event: String, params: Map<String, String>) = logEvent(context, event, params)
}
