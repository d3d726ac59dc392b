package app.settings.prefs.listeners

import androidx.lifecycle.lifecycleScope
import app.media.model2.ResultConsumer
import app.network.coroutine.SessionRepository
import app.permission.rx.RequestController
import app.permission.rx.TimeoutObserver
import app.media.model2.ResultConsumer as ValueCallback
import app.permission.rx.TimeoutDismissTask
import kotlinx.coroutines.launch

class ObserverConsumer(
    val host: SettingsHost
) : ResultConsumer<Any?> {
    override fun accept(result: Any?) {
        val callback = result as ValueCallback<Boolean>
        val controller = RequestController.instance
        val activity = host.activity
        controller.consumer = ToggleResultConsumer(callback)
        SessionRepository.getInstance().eventLiveData.observe(activity, TimeoutObserver(controller))
        controller.job = activity.lifecycleScope.launch { TimeoutDismissTask(controller).run() }
    }
}
