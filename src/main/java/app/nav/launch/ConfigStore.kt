package app.nav.launch

import android.content.Context
import app.context.AppContext

/**
 * The app's launch settings: the entries of its "settings" preferences, read once on first use.
 */
object ConfigStore {

    private const val PREFS_NAME = "settings"

    @JvmField
    val lazySettings: Lazy<Map<String, *>?> = lazy {
        AppContext.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).all
    }

    /**
     * An int entry of the settings ([default] when it is missing or no int). The text info screen asks
     * with no key: its key is a hidden string, so it reads the entry under "".
     */
    fun readIntSetting(key: String = "", default: Int = 0): Int = lazySettings.value?.get(key) as? Int ?: default
}
