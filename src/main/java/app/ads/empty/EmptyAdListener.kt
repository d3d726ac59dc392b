/*
 * Provides a listener in which every callback does nothing and codeId is empty, so an instance can
 * be passed wherever an AdEventListener is required. The class is open, so a subclass can override
 * only the events it needs and inherit no-op behaviour for the rest.
 */
package app.ads.empty

import android.content.Context
import app.navigation.model.AdEventListener
import app.navigation.model.ParcelableModel
import app.session.state.SessionRequest

open class EmptyAdListener : AdEventListener {
    override val codeId: String
        get() = ""

    override fun onAdShowResult(
        showResult: Int,
        isCached: Boolean,
    ) = Unit

    override fun onAdClosed(
        showResult: Int,
        requestSuccess: Boolean,
        willRetry: Boolean,
    ) = Unit

    override fun onAdRequested(context: Context, request: SessionRequest) = Unit

    override fun onCreate() = Unit

    override fun onDestroy() = Unit

    override fun onResume() = Unit

    override fun onAdPrepared(context: Context, request: SessionRequest) = Unit

    override fun onAdDismissed(context: Context, request: SessionRequest) = Unit

    override fun onAdClicked(context: Context, model: ParcelableModel) = Unit
}
