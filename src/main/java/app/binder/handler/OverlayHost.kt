/*
 * Adapts a ListenerHost container to the AdViewContext interface so that an ad view can be placed
 * into the container's parent group. The activity comes from the container, or else from
 * unwrapping the parent view's context. Placing a view first clears the parent through
 * AdFormat.detach, then moves the ad view out of any old parent and adds it. release detaches the
 * parent, closes the container and drops it, after which every lookup returns null.
 */
package app.binder.handler

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import app.logging2.AppLogger2
import app.ads.loader.ListenerHost as ListenerEvent
import app.ads.loader.log.AdLog
import app.sync.job.AdFormat
import ad.sdk.mediation.controller.AdViewContext
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

class OverlayHost : AdViewContext {
    var container: ListenerEvent? = null

    fun getContext(): Context? {
        return container?.getActivity() ?: container?.parent?.context
    }

    override fun getActivity(): Activity? {
        return container?.getActivity() ?: run {
            var context = getParent()?.context
            if (context == null) return null
            // Unwrap context wrappers until an Activity is found
            while (context != null) {
                // Application and Service contexts end the search with a null result, because the
                // final safe cast fails on them.
                if (context is Application || context is Service) break
                else if (context is Activity) return context
                else if (context is ContextWrapper) context = context.baseContext
                else return null
            }
            context as? Activity
        }
    }

    override fun getParent(): ViewGroup? {
        return container?.parent
    }

    override fun handleViewEvent(adView: View?, slotId: String?) {
        if (adView == null) throw Exception(TextDecoder.decode(byteArrayOf(), 89) + slotId + "]")
        val parent = getParent() ?: throw Exception(StringDecoder.decode(byteArrayOf(), 58) + slotId + "]")

        AdFormat.detach(parent)
        
        val currentParent = adView.parent
        // A view that already has a parent cannot be added to another group, so it is removed from
        // its old group first.
        if (currentParent is ViewGroup) {
            currentParent.removeView(adView)
        }
        
        parent.addView(adView)
    }

    fun release() {
        AppLogger2.logInfo(AdLog.DEFAULT, StringDecoder.decode(byteArrayOf(), 81), StringDecoder.decode(byteArrayOf(), 175))
        getParent()?.let { AdFormat.detach(it) }
        container?.close()
        container = null
    }

    companion object {
        init {
            // The decoded value is not used
            TextDecoder.decode(byteArrayOf(), 130)
        }
    }
}
