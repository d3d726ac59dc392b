/*
 * Each call ignores its KvRow, logs a warning with the constructor's flag, then writes that flag
 * to SettingsConstants.enabled.
 */
package app.lifecycle2

import app.cache.data.KvRow
import app.logging.Logger
import app.settings.holder.SettingsConstants
import com.owh.r.StringDecoder as TextDecoder

class FlagSetter(private val enabled: Boolean) : Function1<KvRow?, Unit> {
    override fun invoke(p1: KvRow?) {
        Logger.logWarning(TextDecoder.decode(byteArrayOf(), 57) + enabled)
        SettingsConstants.enabled = enabled
    }
}
