package ui.view

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import ui.view.listener.ViewClickListener

/**
 * A tip shown in a popup under an anchor view. A click on the tip goes to [listener]; when the listener
 * handles it (returns true) the tip closes ([ClickDelegate]).
 */
class DialogBuilder(val content: View) {
    var listener: ViewClickListener? = null
    private var popup: PopupWindow? = null

    val isShowing: Boolean get() = popup?.isShowing == true

    fun show(anchor: View) {
        content.setOnClickListener(ClickDelegate(this))
        popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .also { it.showAsDropDown(anchor) }
    }

    fun dismiss() {
        popup?.dismiss()
        popup = null
    }
}
