/*
 * A Rule that reads two global system settings on the IO dispatcher and reports true when either
 * holds a value above zero; its type label, setting keys and logged event text all come from
 * StringDecoder.
 */
package app.probe

import app.monitor.Rule
import app.sdk.session.SessionRepository
import app.store.SettingsStore
import com.owh.r.StringDecoder
import android.provider.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeveloperModeDetector : Rule() {
    override fun getType(): String {
        return StringDecoder.decode(byteArrayOf(), 193)
    }

    override suspend fun check(): Boolean = withContext(Dispatchers.IO) {
        val key1 = StringDecoder.decode(byteArrayOf(), 180)
        // A missing setting falls back to the default 0 and counts as off, while any value above
        // 0, such as 1, counts as on.
        val isDevelopmentEnabled = Settings.Global.getInt(
            SessionRepository.application.applicationContext.contentResolver,
            key1,
            0
        ) > 0
        val key2 = StringDecoder.decode(byteArrayOf(), 136)
        val isAdbEnabled = Settings.Global.getInt(
            SessionRepository.application.applicationContext.contentResolver,
            key2,
            0
        ) > 0

        return@withContext isDevelopmentEnabled || isAdbEnabled
    }

    override fun onComplete() {
        SettingsStore.instance.logEvent(StringDecoder.decode(byteArrayOf(), 53))
    }

    override val severity: Int
        get() = 50
}
