/*
 * Decides whether a Descriptor passes, based on app initialisation state, consent and channel, and
 * logs each decision.
 */
package app.flags.check

import app.binding.generated.AppInitializer
import app.counter.ReminderManager
import app.logging.Logger
import app.media.model2.AdFilter
import app.session.state.Descriptor
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

object TypeFilter : AdFilter<Descriptor, Boolean> {
    override fun apply(requestData: Descriptor): Boolean {
        val appInitializer = AppInitializer
        // Nothing passes until the SDK has initialised.
        return if (!appInitializer.sdkInitialized) {
            false
        } else if (ReminderManager.isEnabled()) {
            appInitializer.isPrivacyGranted()
        } else if (appInitializer.channel.startsWith(TextDecoder.decode(byteArrayOf(), 122)) || requestData.type != StringDecoder.decode(byteArrayOf(), 123) && requestData.type != TextDecoder.decode(byteArrayOf(), 55)) {
            true
        } else {
            false
        }.also {
            Logger.logWarning(TextDecoder.decode(byteArrayOf(), 235) + it + TextDecoder.decode(byteArrayOf(), 102) + requestData.name + StringDecoder.decode(byteArrayOf(), 241) + appInitializer.isPrivacyGranted())
        }
    }
}
