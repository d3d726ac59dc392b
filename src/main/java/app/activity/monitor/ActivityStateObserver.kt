/*
 * Observes a Boolean and branches on CallBridge.callBoolean's result for that value. On the true
 * branch it takes the tracker's resumed activity, filters it by type and by time since the last
 * recorded stop, then asks ActivityLauncher to open a screen for a position id or request it
 * instead. On the false branch it takes the stopped activity and, for qualifying IBase activities,
 * writes the time into tracker.timestamp and queries AdLoader. That timestamp is the only state
 * shared between the two branches.
 */
package app.activity.monitor

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.bootstrap.LogHelper
import app.settings.holder.ActivityLauncher
import app.ads.loader.AdLoader
import app.guard.call.invoke.CallBridge
import com.owh.r.StringDecoder as TextCipher
import com.grid.FullscreenLoaderActivity
import com.owh.r.StringDecoder
import com.qq.e.base.IBase
import com.qq.e.base.IOutApp
import com.qq.e.base.IStart
import java.lang.ref.SoftReference

class ActivityStateObserver(val tracker: ActivityTracker) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        LogHelper.logInfo(TextCipher.decode(byteArrayOf(), 39), TextCipher.decode(byteArrayOf(), 36) + value)
        if (CallBridge.callBoolean(byteArrayOf(), 106, value)) {
            // The reference is soft, so the activity may already be collected; a cleared or absent
            // reference yields null and only logs.
            val softRef: SoftReference<Activity>? = tracker.resumedActivity
            val next = softRef?.get()
            if (next == null) {
                LogHelper.logInfo(TextCipher.decode(byteArrayOf(), 30), TextCipher.decode(byteArrayOf(), 15))
            } else if (next !is FragmentActivity) {
                LogHelper.logInfo(StringDecoder.decode(byteArrayOf(), 83), TextCipher.decode(byteArrayOf(), 162))
            } else {
                // Branches are tested in order and the first match wins, so an IStart activity is
                // rejected even if it also implements IBase.
                val shouldOpen = when {
                    next is FullscreenLoaderActivity -> false
                    next is IStart -> {
                        LogHelper.logInfo(StringDecoder.decode(byteArrayOf(), 67), TextCipher.decode(byteArrayOf(), 161))
                        false
                    }
                    next !is IBase -> {
                        LogHelper.logInfo(StringDecoder.decode(byteArrayOf(), 126), TextCipher.decode(byteArrayOf(), 123))
                        false
                    }
                    next is IOutApp -> {
                        LogHelper.logInfo(TextCipher.decode(byteArrayOf(), 187), StringDecoder.decode(byteArrayOf(), 25))
                        false
                    }
                    else -> {
                        // With timestamp 1000 and now 1005, delta is 5, below 10, so the open is
                        // refused; at now 1010, delta is 10 and passes.
                        val delta = System.currentTimeMillis() - tracker.timestamp
                        if (delta < MIN_INTERVAL_MS) {
                            val tag = StringDecoder.decode(byteArrayOf(), 5)
                            val builder = StringBuilder()
                            // CallBridge fills the builder before the interval suffix is appended.
                            CallBridge.callWithLong(byteArrayOf(), 118, builder, delta)
                            LogHelper.logInfo(
                                tag,
                                builder.append(TextCipher.decode(byteArrayOf(), 192)).append(MIN_INTERVAL_MS).append(']').toString()
                            )
                            false
                        } else true
                    }
                }
                if (!shouldOpen) {
                    LogHelper.logInfo(TextCipher.decode(byteArrayOf(), 237), TextCipher.decode(byteArrayOf(), 79))
                    return
                }
                val adPositionId = TextCipher.decode(byteArrayOf(), 164)
                LogHelper.logInfo(TextCipher.decode(byteArrayOf(), 98), StringDecoder.decode(byteArrayOf(), 143) + adPositionId)
                // When the id is not allowed, requestAction is called with null and the method
                // returns without opening anything.
                if (!ActivityLauncher.instance.isAllowed(adPositionId)) {
                    LogHelper.logInfo(TextCipher.decode(byteArrayOf(), 140), TextCipher.decode(byteArrayOf(), 218))
                    ActivityLauncher.instance.requestAction(adPositionId, null)
                    return
                }
                ActivityLauncher.instance.openByNameForced(next, adPositionId, EventForwarder.instance)
            }
        } else {
            val softRef: SoftReference<Activity>? = tracker.stoppedActivity
            val next = softRef?.get()
            // A null activity also fails this instance check, so a cleared reference returns here
            // without touching the timestamp.
            if (next !is IBase) {
                LogHelper.logInfo(StringDecoder.decode(byteArrayOf(), 130), StringDecoder.decode(byteArrayOf(), 233))
                return
            }
            if (next is IOutApp) {
                LogHelper.logInfo(TextCipher.decode(byteArrayOf(), 215), TextCipher.decode(byteArrayOf(), 47))
                return
            }
            // record timestamp for interval checks
            tracker.timestamp = System.currentTimeMillis()
            val adPositionId = TextCipher.decode(byteArrayOf(), 95)
            // The returned value is discarded.
            AdLoader.instance().isAdLoaded(adPositionId)
        }
    }

    /**
     * The limit is in milliseconds and is compared with strict less-than.
     */
    companion object {
        // minimum time since the last stop before an open is allowed
        private const val MIN_INTERVAL_MS = 10L
    }
}
