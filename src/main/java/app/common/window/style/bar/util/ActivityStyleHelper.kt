package app.common.window.style.bar.util

import android.app.Activity
import app.binding.mapper.DialogBinderMapper

/** Status bar style of a screen: dark icons on a [light] bar, light ones otherwise. */
object ActivityStyleHelper {

    @JvmStatic
    fun applyStyle(activity: Activity, light: Boolean) {
        DialogBinderMapper.updateStatusBar(activity, light)
    }
}
