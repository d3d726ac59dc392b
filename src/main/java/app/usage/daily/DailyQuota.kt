/*
 * Sends analytics reports through ReportSender and caps three keyed event kinds at ten reports per
 * key per day. tryConsume keeps each counter in preferences as "<todayKey>_<count>" under
 * DayKeys.withPrefix(key). recordEvent, recordOnceEvent and recordGatedEvent call it first and
 * drop the event when it refuses. Launch, install and upgrade reports bypass the counter.
 */
package app.usage.daily

import android.content.Context

import androidx.collection.ArrayMap

import com.owh.r.StringDecoder

import app.ui.base.ApplicationHolder
import app.binding.generated.DebugSettings
import app.shared.infra.util.log.logInfo
import app.shared.infra.util.prefs.getString5
import app.shared.infra.util.prefs.setString
import com.example.obf.internal.store.cache.headers.ReportSender
import app.text.builder.util.StringUtil2
import com.owh.r.StringDecoder as StringCodec

object DailyQuota {

    init {
        // Decoder call made on class load; its result is unused.
        StringDecoder.decode(byteArrayOf(), 5)
    }

    private val context: Context
        get() = ApplicationHolder.getApplication()

    /** Activities of the in-app ad SDK created so far (counted by the app's activity tracker). */
    var count = 0

    /**
     * Returns true and counts one use when fewer than ten uses are recorded for key today;
     * otherwise returns false without writing.
     */
    fun tryConsume(key: String): Boolean {
        val raw = getString5(DayKeys.withPrefix(key), "")
        // Empty, malformed or previous-day values read as 0, so each new day starts over:
        // "<yesterday>_7" gives 0 and stores "<today>_1", while "<today>_3" gives 3 and stores
        // "<today>_4". An unparsable count also reads as 0.
        val count = if (raw.isEmpty()) 0 else {
            val parts = raw.split("_")
            if (parts.size == 2 && DayKeys.todayKey() == parts[0]) parts[1].toIntOrNull() ?: 0 else 0
        }
        val tag = StringCodec.decode(byteArrayOf(), 0)
        // The log message is built from encoded parts, the key and the count.
        val builder = StringBuilder()
        StringUtil2.appendTo(byteArrayOf(), 56, builder, key)
        DebugSettings.logInfo(tag, StringUtil2.appendInt(byteArrayOf(), 23, builder, count))
        // Stored counts 0 through 9 are allowed, so ten calls succeed per day and the eleventh
        // returns false.
        if (count >= 10) return false
        // The write comes only after the limit check, so a refused call leaves the stored count
        // unchanged.
        setString(DayKeys.withPrefix(key), "${DayKeys.todayKey()}_${count + 1}")
        return true
    }

    fun recordEvent(eventName: String, detail: String) {
        val key = StringDecoder.decode(byteArrayOf(), 188)
        // The same decoded key names both the quota counter and the report, so once the quota is
        // spent the report is suppressed for the rest of the day.
        if (!tryConsume(key)) return
        val params = ArrayMap<String, String>()
        params[StringDecoder.decode(byteArrayOf(), 96)] = eventName
        params[StringDecoder.decode(byteArrayOf(), 52)] = detail
        ReportSender.getInstance().report(key, params)
    }

    fun reportLaunch() {
        val params = ArrayMap<String, String>()
        params[StringCodec.decode(byteArrayOf(), 250)] = StringDecoder.decode(byteArrayOf(), 124)
        ReportSender.getInstance().report(
            StringCodec.decode(byteArrayOf(), 70),
            params
        )
    }

    fun reportInstall() {
        val params = ArrayMap<String, String>()
        params[StringCodec.decode(byteArrayOf(), 102)] = StringCodec.decode(byteArrayOf(), 241)
        ReportSender.getInstance().report(
            StringDecoder.decode(byteArrayOf(), 220),
            params
        )
    }

    fun reportUpgrade() {
        val params = ArrayMap<String, String>()
        params[StringCodec.decode(byteArrayOf(), 173)] = StringCodec.decode(byteArrayOf(), 68)
        ReportSender.getInstance().report(
            StringCodec.decode(byteArrayOf(), 105),
            params
        )
    }

    fun recordOnceEvent(eventName: String, detail: String) {
        val key = StringDecoder.decode(byteArrayOf(), 29)
        if (!tryConsume(key)) return
        val params = ArrayMap<String, String>()
        params[StringDecoder.decode(byteArrayOf(), 249)] = eventName
        params[StringCodec.decode(byteArrayOf(), 110)] = detail
        ReportSender.getInstance().report(key, params)
    }

    fun recordGatedEvent(eventName: String, detail: String) {
        val key = StringCodec.decode(byteArrayOf(), 178)
        if (!tryConsume(key)) return
        val params = ArrayMap<String, String>()
        params[StringCodec.decode(byteArrayOf(), 74)] = eventName
        params[StringDecoder.decode(byteArrayOf(), 95)] = detail
        ReportSender.getInstance().report(key, params)
    }
}
