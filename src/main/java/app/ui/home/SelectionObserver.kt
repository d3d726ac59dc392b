/*
 * Forwards each observed value, cast to a non-null ZoomState, to the panel fragment's applyState.
 */
package app.ui.home

import androidx.lifecycle.Observer
import app.feed.state.ZoomState

class SelectionObserver(val host: PanelFragment) : Observer<Any?> {
	override fun onChanged(state: Any?) {
		host.run {
			applyState(state as ZoomState)
		}
	}
}
