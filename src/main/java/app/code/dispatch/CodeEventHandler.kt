/*
 * Receives typed events carrying a SessionRequest and forwards that request to the listeners
 * registered under this handler's code, choosing the callback by the ordinal of the event's
 * listener enum.
 */
package app.code.dispatch

import androidx.fragment.app.FragmentActivity
import app.ads.model.TypedEvent
import app.media.model2.ResultConsumer
import app.navigation.SettingsStore
import app.session.state.SessionRequest

class CodeEventHandler(
    val code: String,
    val activity: androidx.fragment.app.FragmentActivity
) : ResultConsumer<TypedEvent<SessionRequest>> {
    override fun accept(event: TypedEvent<SessionRequest>) {
        val ev = event
        // Dispatch by the ordinal of the event's type.
        when (ev.listener.ordinal) {
            // Ordinal 4 reaches onAdRequested and ordinal 3 reaches onAdPrepared via
            // CodeDispatcher; ordinals follow enum declaration order, so reordering that enum
            // changes which branch runs.
            4 ->
                CodeDispatcher.dispatchPayload(
                    code,
                    activity as android.content.Context,
                    ev.ignored
                )

            3 ->
                CodeDispatcher.dispatchPayloadRetry(
                    code,
                    activity as android.content.Context,
                    ev.ignored
                )

            // Ordinal 7 reads the listeners map directly and calls onAdDismissed on each listener;
            // any other ordinal is ignored.
            7 -> {
                val request = ev.ignored
                SettingsStore.AdConfigHolder.getInstance().listeners[code]?.forEach { adListener ->
                    adListener.onAdDismissed(activity, request)
                }
            }

            else -> {}
        }
    }
}
