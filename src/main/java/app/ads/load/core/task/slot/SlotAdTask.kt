package app.ads.load.core.task.slot

import android.util.Log
import app.ads.common.platform.core.data.model.AdRequest
import app.ads.common.platform.core.data.model.AdSlot
import app.ads.load.core.task.base.AdTask
import app.ads.model.TypedEvent
import app.binder.handler.AdEvent
import app.media.model2.ResultConsumer

/**
 * A load the slot's loader starts by itself, to have an ad of the slot ready before it is asked for.
 * Each state that has a result is told to the callback, if there is one.
 */
class SlotAdTask(
    @JvmField val request: AdRequest,
    override val adData: AdSlot,
    @JvmField val callback: ResultConsumer<TypedEvent<AdRequest>>?
) : AdTask() {

    override fun notifyEvent(event: AdEvent, detail: String) {
        Log.d(TAG, adData.name + " " + event + " " + detail)
        val severity = event.severity() ?: return
        callback?.accept(TypedEvent(request, severity, detail))
    }

    private companion object {
        const val TAG = "SlotAdTask"
    }
}
