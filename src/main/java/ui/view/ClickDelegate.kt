/*
 * Passes clicks to the builder's listener and dismisses the builder only when the listener returns
 * true.
 */
package ui.view

import android.view.View

class ClickDelegate(val holder: DialogBuilder) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.apply {
            if (listener?.onClick(v) == true) {
                dismiss()
            }
        }
    }

}
