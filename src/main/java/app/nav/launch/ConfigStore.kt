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
}
