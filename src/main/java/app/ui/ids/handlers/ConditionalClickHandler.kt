package app.ui.ids.handlers

import android.view.View
import ui.view.listener.ViewCallback

/**
 * A [ViewCallback] that passes the view to [listener] only when the state is `true`.
 * It always returns `true`.
 */
class ConditionalClickHandler(@JvmField val listener: View.OnClickListener?) : ViewCallback {

    override fun apply(view: View, state: Boolean): Boolean {
        if (state) listener?.onClick(view)
        return true
    }

}
