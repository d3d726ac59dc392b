package app.ui.list.adapter

import android.app.Activity
import app.binding.mapper.DialogBinderMapper

/** Styles the status bar of the widget page's activity: dark icons on a [light] background, else light ones. */
object StatusBarStyler {
    @JvmStatic
    fun applyTo(activity: Activity, light: Boolean) = DialogBinderMapper.updateStatusBar(activity, light)
}
