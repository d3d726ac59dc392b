/*
 * Shows a fixed-size confirmation dialog with confirm and cancel buttons, reporting the choice
 * through two optional callbacks that the caller sets before showing it. The base fragment asks
 * for the collapsed and expanded heights and receives the binding from onCreateView. Either button
 * runs its callback, if one is set, and then dismisses the dialog.
 */
package app.ui.dialog3

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import app.binding.mapper2.AppGlobals
import app.ui.dialog.result.BaseDialogFragment2
import app.main.common.view.bindClick
import app.ui.binding2.ConfirmDialogBinding
import app.protect.runtime.resources.ResourceAccess

class ConfirmDialogFragment : BaseDialogFragment2() {

    lateinit var binding: ConfirmDialogBinding
    var onConfirmClick: (() -> Unit)? = null
    var onCancelClick: (() -> Unit)? = null

    override fun getDialogHeight(): Int {
        // 265dp in pixels
        val resources = AppGlobals.provider.context().resources
        // Adding 0.5 before toInt rounds to the nearest pixel; at density 3.0, 265 becomes 795.5
        // and then 795.
        return (265 * ResourceAccess.displayMetrics(byteArrayOf(), 87, resources).density + 0.5f).toInt()
    }

    override fun getExpandedHeight(): Int {
        // 311dp in pixels
        val resources = AppGlobals.provider.context().resources
        return (311 * ResourceAccess.displayMetrics(byteArrayOf(), 87, resources).density + 0.5f).toInt()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?): ViewDataBinding {

        binding = ConfirmDialogBinding.inflate(inflater, container, false)

        binding.confirmButton.bindClick {
            onConfirmClick?.invoke()
            dismiss()
        }

        binding.cancelButton.bindClick {
            onCancelClick?.invoke()
            dismiss()
        }


        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        // Returning true consumes the event, so every back-key event and every key-down of any key
        // is swallowed, and back never closes the dialog.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK || event.action == KeyEvent.ACTION_DOWN) {
                true
            } else {
                false
            }
        }

        return binding
    }
}
