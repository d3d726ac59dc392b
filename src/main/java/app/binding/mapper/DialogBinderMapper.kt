package app.binding.mapper

import android.app.Activity
import android.os.Build
import android.view.View

/** Switches the status bar's icons between dark ([light] background) and light. */
object DialogBinderMapper {

    @JvmStatic
    fun updateStatusBar(activity: Activity, light: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val decor = activity.window.decorView
        val flags = decor.systemUiVisibility
        decor.systemUiVisibility = if (light) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
