package app.binding.generated

import app.base.kit.core.storage.local.Prefs

/**
 * Stored settings of the application.
 */
object Settings2 {

    @JvmStatic
    fun privacyState(): PrivacyPolicy = PrivacyPolicy

    /** Whether the user agreed to the privacy policy, as stored in [Prefs]. */
    object PrivacyPolicy {
        const val KEY_AGREED = "privacy_agreed"

        fun isAgreed(): Boolean = Prefs.getBoolean(KEY_AGREED, false)
    }
}
