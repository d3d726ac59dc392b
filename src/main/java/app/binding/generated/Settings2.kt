package app.binding.generated

import app.cache.data.PrefsStore
import com.owh.r.StringDecoder

/**
 * Stored settings of the application.
 */
object Settings2 {

    @JvmStatic
    fun privacyState(): PrivacyPolicy = PrivacyPolicy

    /**
     * Whether the user agreed to the privacy policy: the time of the agreement, as its agree button stores it in
     * [PrefsStore]; a value of another kind under that key is no time.
     */
    object PrivacyPolicy {
        fun isAgreed(): Boolean = (PrefsStore.getPrefs().all[StringDecoder.decode(byteArrayOf(), 218)] as? Long ?: 0L) > 0L
    }
}
