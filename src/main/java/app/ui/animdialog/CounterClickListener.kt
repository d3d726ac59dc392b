package app.ui.animdialog

import android.view.View

// Moves the dialog on to its next state (loading, result, closed).
class CounterClickListener(val owner: AnimDialogFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.mode = owner.mode + 1
    }
}
