package app.binding.generated

import android.content.pm.ApplicationInfo
import app.ui.base.ApplicationHolder

/**
 * Debug switch of the application: on when the application is debuggable.
 */
object DebugSettings {

    @JvmStatic
    fun isEnabled(): Boolean =
        (ApplicationHolder.component.application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
