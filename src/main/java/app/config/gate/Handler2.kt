/*
 * Reacts to a config readiness event by detaching the observer held in observerRef and registering
 * an ad init listener. It then compares the time since a stored timestamp with a configured
 * interval. If that interval has not yet passed, it asks the checker to wait out the remainder and
 * starts a dialog action on the main thread.
 */
package app.config.gate

import androidx.lifecycle.Observer
import app.config6.AppConfig
import app.core.base.storage.prefs.getLong as getPrefLong
import app.ads.loader.EventHub as StateHolderProvider
import app.core.binding4.network.safeBlock
import network.timesync.NetworkClock
import app.sync.model.ApiResponse
import app.network.coroutine.ConfigProvider
import app.config8.RemoteConfig
import com.owh.r.StringDecoder as ByteStringDecoder
import app.util.text.StringAppender as TextAppender
import com.owh.r.StringDecoder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * observerRef holds the observer registered on ConfigProvider's ready data, so it can be removed
 * from inside onChanged.
 */
class Handler2(val observerRef: Ref.ObjectRef<Observer<ApiResponse<*>?>?>, val checker: ConditionCheck) :
    Observer<ApiResponse<*>?> {
    override fun onChanged(response: ApiResponse<*>?) {
        // A null element means there is nothing to remove, and the rest of the method still runs.
        val observer = observerRef.element
        if (observer != null) {
            ConfigProvider.instance.ready.removeObserver(observer)
        }
        StateHolderProvider.getInstance().addListener(AdInitListener(checker))
        val remoteConfig = RemoteConfig.instance.getConfig()
        val settings = remoteConfig?.winMsg
        // A missing config or setting gives 0 ms, which skips the delay branch below; for example,
        // 30 seconds becomes 30000 ms.
        val intervalMs = (settings?.intervalSeconds ?: 0L) * 1000L
        val now = NetworkClock.instance.getCurrentTime()
        // Defaults to 0 when nothing is stored, which also skips the delay branch.
        val lastTime = getPrefLong(ByteStringDecoder.decode(byteArrayOf(), 146), 0L)
        val elapsed = now - lastTime
        val timeTag = ByteStringDecoder.decode(byteArrayOf(), 109)
        val timeBuilder = StringBuilder()
        TextAppender.appendDecoded(byteArrayOf(), 220, timeBuilder, now)
        AppConfig.logInfo(
            timeTag,
            timeBuilder.append(StringDecoder.decode(byteArrayOf(), 153)).append(lastTime).toString()
        )
        val intervalTag = StringDecoder.decode(byteArrayOf(), 56)
        val intervalBuilder = StringBuilder()
        TextAppender.appendDecoded(byteArrayOf(), 45, intervalBuilder, elapsed)
        AppConfig.logInfo(
            intervalTag,
            intervalBuilder.append(StringDecoder.decode(byteArrayOf(), 55)).append(intervalMs).toString()
        )
        // Schedule the rest of the interval when it has not yet passed since the stored time
        if (now > 0L && lastTime > 0L && intervalMs > elapsed) {
            // For example, an interval of 30000 ms with 12000 ms elapsed gives an 18000 ms delay.
            checker.scheduleDelay(intervalMs - elapsed)
            val action = ActionDialog(checker, null)
            // GlobalScope ties this launch to no lifecycle, so it is not cancelled when the
            // observer's owner goes away.
            GlobalScope.launch(Dispatchers.Main, block = safeBlock(action))
        }
    }
}
