package app.main.common.view

import android.view.View

/** Runs [action] when the view is clicked. */
fun View.bindClick(action: () -> Unit) {
    setOnClickListener { action() }
}
