package app.ui.ids.handlers

import android.view.View
import kotlin.jvm.internal.Ref
import ui.view.DialogBuilder

/**
 * Shows the [DialogBuilder] held by [elementRef], if one has been set.
 */
class RefClickListener(@JvmField val elementRef: Ref.ObjectRef<DialogBuilder?>) : View.OnClickListener {

    override fun onClick(v: View?) {
        elementRef.element?.show(v ?: return)
    }
}
