/*
 * Forwards each value to applyState; a null or non-ZoomState value fails the cast.
 */
package app.sheet.callback

import androidx.lifecycle.Observer
import app.feed.state.ZoomState

internal class ResultObserver(private val presenter: ModeFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        presenter.applyState(value as ZoomState)
    }
}
