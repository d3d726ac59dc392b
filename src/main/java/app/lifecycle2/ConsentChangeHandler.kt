/*
 * Reacts to a consent change. It logs a warning with the new value, stores the flag that
 * StringUtils.resolveFlag derives from it, and releases the configured target from EventHub when
 * the value is false. A null value throws at the !! check only after the log and the settings
 * write.
 */
package app.lifecycle2

import app.ads.loader.EventHub
import app.logging.Logger
import app.settings.holder.SettingsConstants
import app.util.check.StringUtils
import com.owh.r.StringDecoder as TextDecoder
import com.consent.ConsentConfig

class ConsentChangeHandler(private val config: ConsentConfig) :
    Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {
        Logger.logWarning(TextDecoder.decode(byteArrayOf(), 90) + p1)
        SettingsConstants.enabled = StringUtils.resolveFlag(byteArrayOf(), 6, p1)
        if (!p1!!) {
            EventHub.getInstance()
                .release(config.target)
        }
    }
}
