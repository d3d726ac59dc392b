package app.ads.load.core.task.base

import ads.request.base.AdApi
import app.ads.common.platform.core.data.model.AdSlot
import app.binder.handler.AdEvent

/**
 * A request of the dispatcher ([AdApi]) queued on a slot's loader: the load's states are reported
 * to the request, and an ad loaded earlier for the request's ad key serves it.
 */
class ApiAdTask(@JvmField val api: AdApi) : KeyedAdTask() {

    override val adData: AdSlot = AdSlot(api.adData)

    override val resultKey: String get() = api.adData.value

    override fun notifyEvent(event: AdEvent, detail: String) {
        api.loadAd(event, detail)
    }

    override fun maxCacheCount(): Int = api.adCount()

    override fun maxCacheTime(): Int = api.adStatus()
}
