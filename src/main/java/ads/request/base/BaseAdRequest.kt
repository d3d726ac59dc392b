/*
 * Represents one ad request built from session settings and an ad unit descriptor, which also
 * names its logger. Events from onEvent go to handleEvent. registerListener stores the loader and
 * syncs its controller with the settings: the adapter name and load mode go into the settings, and
 * the settings' params go back to the controller as extras. Cancelling here only stops the pending
 * delay.
 */
package ads.request.base

import app.ads.log.AdLog
import app.binder.handler.AdEvent
import app.binder.handler.MediaLoader
import app.log.dispatch.state.TaggedLogger
import app.logging2.logDebug
import app.session.state.Descriptor
import app.session.state.SessionRequest
import com.owh.r.StringDecoder

abstract class BaseAdRequest(settings: SessionRequest, adUnit: Descriptor) :
    TaggedLogger(adUnit.name), AdRequest {
    /**
     * Holds the loader from the most recent registerListener call. It is null until then, and
     * registering null clears it.
     */
    var call: MediaLoader? = null
    val sessionSettings: SessionRequest = settings
    val adUnitDescriptor: Descriptor = adUnit

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 102)
        }
    }

    open fun cancel() {
        cancelDelay()
    }

    /**
     * Goes through the open getAdUnit, so a subclass override also changes the reported ad data.
     */
    override fun getAdData(): Descriptor? = getAdUnit()

    override fun onEvent(
        event: AdEvent,
        message: String,
    ) {
        handleEvent(event, message)
    }

    open fun getAdUnit(): Descriptor = adUnitDescriptor

    open fun getSettings(): SessionRequest = sessionSettings

    override fun registerListener(loader: MediaLoader?) {
        AdLog.logDebug(StringDecoder.decode(byteArrayOf(), 66), StringDecoder.decode(byteArrayOf(), 20) + loader?.slotId)
        call = loader
        loader?.apply {
            val mediaCtrl = item
            // Copy the controller's adapter details into the settings and pass the extra params back to it
            getSettings().let {
                // If the loader has no controller, the settings stay unchanged, although call has
                // already been set.
                mediaCtrl?.run {
                    // A null adapter name gives an empty tag instead of null.
                    it.tag = adapterName()?.lowercase() ?: ""
                    it.mode = loadMode()
                    it.params?.forEach { (key, value) ->
                        putExtra(key, value)
                    }
                }
            }
        }
    }
}
