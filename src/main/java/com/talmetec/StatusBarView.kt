package com.talmetec

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.click.actions.ConfirmClickListener
import app.click.actions.ResetClickListener

/** A bar with a confirm button and a reset button; each runs the action its owner sets. */
class StatusBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Run when the confirm button is clicked. */
    var confirmAction: () -> Unit = {}

    /** Run when the reset button is clicked. */
    var action: () -> Unit = {}

    /** Makes [confirmButton] and [resetButton] run [confirmAction] and [action]. */
    fun bindButtons(confirmButton: View, resetButton: View) {
        confirmButton.setOnClickListener(ConfirmClickListener(this))
        resetButton.setOnClickListener(ResetClickListener(this))
    }
}
