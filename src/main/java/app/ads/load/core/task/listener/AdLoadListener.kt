package app.ads.load.core.task.listener

import ad.sdk.mediation.controller.AdController2
import ad.sdk.mediation.controller.AdInfo
import ad.sdk.mediation.controller.AdListenerRegistry
import android.util.Log
import app.ads.common.platform.core.data.model.AdSlot
import app.binder.handler.AdEvent
import app.sdk.core.ad.AdError

/**
 * Listens to one load of a slot. The SDK's load callbacks (registered in [AdListenerRegistry]
 * under the slot's key) are turned into the load's states, which go to [onEvent]: loading,
 * then loaded or failed, then completed.
 */
open class AdLoadListener(@JvmField val slot: AdSlot) : AdListenerRegistry.AdLoadCallback {

    private var error: AdError? = null

    open fun onEvent(eventType: AdEvent, detail: String) {
        Log.d(TAG, slot.name + " " + eventType + " " + detail)
    }

    fun hasError(): Boolean = error != null

    fun setError(error: AdError) {
        this.error = error
    }

    // Reports the error that was set, then the end of the load.
    fun dispatchError() {
        onEvent(AdEvent.FAILED, error?.describe() ?: "")
        onEvent(AdEvent.COMPLETED, "")
    }

    fun onLoadStarted() {
        onEvent(AdEvent.LOADING, "")
    }

    override fun onAdLoaded(param: AdController2?, result: AdInfo?) {
        error = null
        onEvent(AdEvent.LOADED, param?.agent ?: "")
        onEvent(AdEvent.COMPLETED, "")
    }

    override fun onAdLoadFailed(param: AdController2?) {
        setError(AdError(LOAD_FAILED, "", param?.agent ?: "", param?.placementId ?: ""))
        dispatchError()
    }

    override fun onAdEmpty() {
        setError(AdError(NO_AD, "", "", ""))
        dispatchError()
    }

    private companion object {
        const val TAG = "AdLoadListener"
        const val LOAD_FAILED = "load failed"
        const val NO_AD = "no ad"
    }
}
