/*
 * Gives a dialog's binding the dialog fragment as its lifecycle owner once a frame runs.
 */
package app.ui.dialog.result

import android.view.Choreographer

class BindingFrameCallback(val dialog: BaseDialogFragment<*>) : Choreographer.FrameCallback {

    override fun doFrame(frameTimeNanos: Long) {
        dialog.binding?.lifecycleOwner = dialog
    }

}
