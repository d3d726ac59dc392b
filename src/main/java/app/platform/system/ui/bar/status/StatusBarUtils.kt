package app.platform.system.ui.bar.status

import android.app.Activity
import app.binding.mapper.DialogBinderMapper

/** Status bar styling for the home panels: dark icons on a [light] background, light ones otherwise. */
object StatusBarUtils {

    @JvmStatic
    fun applyStatusBarStyle(activity: Activity, light: Boolean) {
        DialogBinderMapper.updateStatusBar(activity, light)
    }
}
