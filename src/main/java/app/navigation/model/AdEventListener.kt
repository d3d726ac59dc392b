package app.navigation.model

import android.content.Context
import app.session.state.SessionRequest

/**
 * Listener of the ad events of one ad code, registered in [app.navigation.SettingsStore.listeners]:
 * the life of the screen that shows the ads, each show and close, and the requests and clicks.
 */
interface AdEventListener {

    /** The code id of the ad slot this listener serves; empty when it has none. */
    val codeId: String

    /** An ad was shown (or a show was asked for): [showResult] and whether it came from the cache. */
    fun onAdShowResult(showResult: Int, isCached: Boolean)

    /** An ad (or a page of the list that holds ads) was closed or answered. */
    fun onAdClosed(showResult: Int, requestSuccess: Boolean, willRetry: Boolean)

    fun onAdRequested(context: Context, request: SessionRequest)

    fun onAdPrepared(context: Context, request: SessionRequest)

    fun onAdDismissed(context: Context, request: SessionRequest)

    fun onAdClicked(context: Context, model: ParcelableModel)

    fun onAdLoadFailed(context: Context, model: ParcelableModel) {}

    /** An ad of this code was loaded into [model]. */
    fun onAdLoaded(context: Context, model: ParcelableModel) {}

    fun onCreate()

    fun onResume()

    fun onDestroy()
}
