package app.settings.prefs.listeners

import androidx.lifecycle.lifecycleScope
import app.binding.generated.AppInitializer
import app.network.coroutine.SessionRepository
import app.permission.rx.LiveDataFlagObserver
import app.permission.rx.ResultObserver
import app.permission.rx.SplashTimeoutManager
import app.permission.rx.setFlagAfterDelay
import app.settings.config.ConfigRepository
import com.owh.r.StringDecoder as StringCodec
import app.task.OnceRunnable
import app.usage.facade.UsageFacade
import com.owh.r.StringDecoder
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

class ObservingLaunchTask(
    val host: SettingsHost,
    val counter: AtomicInteger,
    val onDone: Runnable
) : OnceRunnable() {
    override fun execute() {
        val manager = SplashTimeoutManager.instance
        val activity = host.activity
        manager.pendingCallback = CountdownConsumer(counter, onDone)
        UsageFacade.currentTarget()?.stop()
        if (!manager.readFlag(StringDecoder.decode(byteArrayOf(), 217), false)) {
            ConfigRepository.getInstance().changes.observe(activity, LiveDataFlagObserver(manager))
            SessionRepository.getInstance().stateLiveData.observe(activity, ResultObserver(manager))
            manager.timeoutJob = activity.lifecycleScope.launch { manager.setFlagAfterDelay() }
            StringCodec.decode(byteArrayOf(), 206)
            AppInitializer.dispatchPendingStart()
        }
    }
}
