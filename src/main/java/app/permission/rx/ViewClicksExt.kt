package app.permission.rx

import android.view.View

/** The view's clicks, 500ms apart at least, handed to [action] (see [ViewClicks.clicks]). */
fun View.clicks(action: (View) -> Unit) = ViewClicks.clicks(this, action)

/** The same, under the name the pages call it by. */
fun View.click(action: (View) -> Unit) = ViewClicks.clicks(this, action)
