/*
 * Splash screen that reports an opening event, passes itself to a lazily built
 * NetworkStateReceiver and calls delayedStart once the activity is resumed. onDestroy cancels any
 * pending loadJob and logs a warning. release reports a result whose value depends on loading and
 * config. The ad permission flag lives in an AtomicBoolean behind isAdAllowed and setAdAllowed.
 */
package app.flow.handler

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import app.callback2.NetworkStateReceiver
import com.owh.r.StringDecoder as TextDecoder
import app.common.report.EventReporter
import app.config.model2.AnimationParams
import app.logging.Logger
import app.ui.base.BaseActivity2
import com.owh.r.StringDecoder
import com.qq.e.base.IOutApp
import java.util.concurrent.atomic.AtomicBoolean
import kots.monitor.ActivityController
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity2(), NetworkStateReceiver.Listener,
    ActivityController, IOutApp {

    override fun getAdType() = 2
    /**
     * Any incoming message closes the activity.
     */
    override fun onMessage(msg: String) = finish()

    /**
     * The receiver is built on first access of value, which happens in onCreate.
     */
    val adLoader: Lazy<NetworkStateReceiver> = lazy {
        NetworkStateReceiver(StringDecoder.decode(byteArrayOf(), 138), this)
    }
    companion object {
        const val DEFAULT_CODE = 0

        init {
            // Decoded once at class load; the result is not used
            TextDecoder.decode(byteArrayOf(), 14)
        }
    }
    var loadJob: Job? = null
    var loading = false
    var config: AnimationParams? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val nextKey = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 96))
        EventReporter.trackEvent(
            byteArrayOf(), 169,
            TextDecoder.decode(byteArrayOf(), 152),
            TextDecoder.decode(byteArrayOf(), 224)
        )
        adLoader.value.dispatch(this)
        lifecycleScope.launch {
            // whenResumed suspends until the lifecycle reaches RESUMED, and lifecycleScope cancels
            // the coroutine when the activity is destroyed.
            whenResumed { delayedStart() }
        }
        val hasNextKey = !nextKey.isNullOrEmpty()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The field is cleared before cancelling, so later code sees no job.
        loadJob?.also {
           loadJob = null
            it.cancel()
        }
        Logger.logWarn(StringDecoder.decode(byteArrayOf(), 52))
    }

    override fun initViews() {}

    override fun release() {
        // When loading is true, the config's assetName is reported, with a fallback if config or
        // assetName is null.
        val eventValue = if (!loading) StringDecoder.decode(byteArrayOf(), 213)
        else config?.assetName ?: TextDecoder.decode(byteArrayOf(), 101)
        EventReporter.trackResult(byteArrayOf(), 28, StringDecoder.decode(byteArrayOf(), 171), eventValue)
    }
    override fun isAdAllowed() = adAllowed.get()
    override fun setAdAllowed(a: Boolean) = adAllowed.set(a)
    /**
     * The flag starts true, so ads are allowed until setAdAllowed(false) is called.
     */
    val adAllowed = AtomicBoolean(true)
}
