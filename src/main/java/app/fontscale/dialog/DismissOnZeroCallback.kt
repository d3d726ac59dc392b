/*
 * Dismisses the font-scale dialog through its factory when the value's toInt() is zero, so 0.5
 * also dismisses it; a non-Number value throws ClassCastException.
 */
package app.fontscale.dialog

import androidx.fragment.app.FragmentManager

class DismissOnZeroCallback(private val fragmentManager: FragmentManager) : Function1<Any, Unit> {

    override fun invoke(value: Any) {
        if ((value as Number).toInt() == 0) {
            FontScaleDialog.factory.dismissDialog(fragmentManager, 0)
        }
    }
}
