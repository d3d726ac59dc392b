package app.ui.ids.handlers

import android.view.View
import ui.view.listener.ViewCallback

/**
 * A dual branching execution on a view element given its state.
 *
 * When the [state] value is `true`, the [trueListener] gets fired against this view element, otherwise
 * the [falseListener] is fired. The [ViewCallback] always returns `false`.
 */
class DualClickHandler(
    @JvmField val trueListener: View.OnClickListener?,
    @JvmField val falseListener: View.OnClickListener?
) : ViewCallback {

    override fun apply(view: View, state: Boolean): Boolean {
        when(state) {
            true -> trueListener?.onClick(view)
            false -> falseListener?.onClick(view)
        }
        return false
    }
}
