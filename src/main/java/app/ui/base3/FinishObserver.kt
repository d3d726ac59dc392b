/*
 * Finishes the fragment's activity when a true Boolean arrives; false or null do nothing.
 */
package app.ui.base3

import androidx.lifecycle.Observer

class FinishObserver(val fragment: BaseVmFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        if (t as Boolean? == true) {
            fragment.requireActivity().finish()
        }
    }
}
