/*
 * Routes events for a code to the listener list stored under that code in the shared
 * AdConfigHolder listeners map. Each dispatch method calls one callback on every listener, in list
 * order.
 */
package app.code.dispatch

import android.content.Context
import app.navigation.SettingsStore
import app.navigation.model.AdEventListener
import app.navigation.model.ParcelableModel
import app.session.state.SessionRequest

object CodeDispatcher {

    fun dispatchStart(code: String, ctx: Context, model: ParcelableModel) {
        getEntries(code)?.forEach { it.onAdLoadFailed(ctx, model) }
    }

    fun dispatchStop(code: String, ctx: Context, model: ParcelableModel) {
        getEntries(code)?.forEach { it.onAdClicked(ctx, model) }
    }

    fun dispatchPayload(code: String, ctx: Context, req: SessionRequest) {
        getEntries(code)?.forEach {it.onAdRequested(ctx, req)}
    }

    fun dispatchPayloadRetry(code: String, ctx: Context, req: SessionRequest) {
        getEntries(code)?.forEach {it.onAdPrepared(ctx, req)}
    }

    /**
     * Returns null when the map has no entry for code, so each dispatch method then does nothing.
     */
    fun getEntries(code: String): List<AdEventListener>? {
        return SettingsStore.AdConfigHolder.getInstance().listeners[code]
    }

    // Falls back to the first non-empty code id of any registered entry.
    fun findCodeId(code: String): String {
        // Searches the code's own list first, then all lists flattened in map iteration order, and
        // yields an empty string when nothing matches.
        return getEntries(code)
            ?.firstOrNull { it.codeId.isNotEmpty() }
            ?.codeId
            ?: SettingsStore.AdConfigHolder.getInstance().listeners.values.flatten().firstOrNull { it.codeId.isNotEmpty() }?.codeId
            ?: ""
    }
}
