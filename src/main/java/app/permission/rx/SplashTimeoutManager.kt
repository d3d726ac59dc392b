/*
 * SplashTimeoutManager holds one pending boolean callback and one timeout job, both set by
 * callers, and releases them once a dismissal is accepted. tryDismiss checks readiness unless it
 * is forced, then sends true to the callback, clears it and cancels the job. computeTimeoutMillis
 * returns a wait in milliseconds based on connectivity and a stored long.
 */
package app.permission.rx

import app.bootstrap.LogHelper
import app.media.model2.ResultConsumer
import app.ads.loader.EventHub
import app.network.coroutine.SessionRepository
import app.pkginfo.IxdaRoProvider as ConnectivityUtils
import app.storage.mmkv.MmkvLongStore
import app.util.text.StringAppender as DecodedAppender
import com.owh.r.StringDecoder as TextCipher
import app.ui.base.ApplicationHolder
import com.owh.r.StringDecoder
import kotlinx.coroutines.Job

class SplashTimeoutManager {
    /**
     * Receives true at most once per assignment, because tryDismiss nulls it right after calling
     * it.
     */
    var pendingCallback: ResultConsumer<Boolean>? = null
    var timeoutJob: Job? = null

    /**
     * Unless force is true, returns false while either EventHub's current live data or
     * SessionRepository's currentPlayerRank is still null, and the callback and job are left
     * untouched.
     */
    fun tryDismiss(source: String, force: Boolean): Boolean {
        val tag = StringDecoder.decode(byteArrayOf(), 120)
        val builder = StringBuilder()
        DecodedAppender.appendDecoded(byteArrayOf(), 111, builder, source)
        LogHelper.logInfo(tag, builder.append(TextCipher.decode(byteArrayOf(), 106)).append(force).toString())
        if (!force) {
            val hasMain = EventHub.getInstance().currentLiveData.value != null
            if (hasMain) {
                val okFlag = SessionRepository.instance.currentPlayerRank.value != null
                if (!okFlag) {
                    LogHelper.logInfo(TextCipher.decode(byteArrayOf(), 155), TextCipher.decode(byteArrayOf(), 43))
                    return false
                }
            } else {
                LogHelper.logInfo(TextCipher.decode(byteArrayOf(), 92), TextCipher.decode(byteArrayOf(), 79))
                return false
            }
        }
        LogHelper.logInfo(TextCipher.decode(byteArrayOf(), 183), TextCipher.decode(byteArrayOf(), 255))
        // This runs on every accepted call, even when no callback is pending and no job is set.
        MmkvLongStore.getInstance().putLongFirst(System.currentTimeMillis())
        pendingCallback?.accept(true)
        pendingCallback = null
        timeoutJob?.cancel()
        timeoutJob = null
        return true
    }

    companion object {
        val instance by lazy { SplashTimeoutManager() }

        init {
            // Decoded once at class load; the value is not kept.
            StringDecoder.decode(byteArrayOf(), 11)
        }
    }

    /** A yes/no flag kept in the app's store under [key] ([default] when none is kept). */
    fun readFlag(key: String, default: Boolean): Boolean = MmkvLongStore.getInstance().mmkv.getBoolean(key, default)

    /**
     * No network returns 0 before the store is read. Otherwise a stored long (0 when absent) below
     * 1000 gives 7000 ms, so 0 gives 7000, and any other value gives 3000 ms, so 1500 gives 3000.
     */
    fun computeTimeoutMillis(): Long {
        val ctx = ApplicationHolder.component.application
        val connected = ConnectivityUtils.isNetworkConnected(ctx)
        if (!connected) return 0L
        val store = MmkvLongStore.getInstance()
        val flag = store.mmkv.getLong(StringDecoder.decode(byteArrayOf(), 160), 0L)
        return if (flag < 1000L) 7000L else 3000L
    }
}
