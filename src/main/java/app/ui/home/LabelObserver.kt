/*
 * Sets the panel fragment's label from the observed item state: fixed decoded texts for empty and
 * error states, and a GeoAddress display address on success.
 */
package app.ui.home

import androidx.lifecycle.Observer
import app.geo.model.address.GeoAddress
import app.livedata.ItemState
import app.logging.Logger
import app.ui.scan.databinding.PanelBinding
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

class LabelObserver(val host: PanelFragment) : Observer<Any?> {
	override fun onChanged(state: Any?) {
		host.run {
			// Any value other than an ItemState or null fails this cast; null reaches the else
			// branch and leaves the label as it is.
			state as ItemState<*>?
			when (state) {
				is ItemState.EmptyOutcome<*> -> {
					val status = StringDecoder.decode(byteArrayOf(), 87)
					binding<PanelBinding>().label.text = status
				}
				is ItemState.ErrorState<*> -> {
					val exception = StringDecoder.decode(byteArrayOf(), 250)
					binding<PanelBinding>().label.text = exception
				}
				is ItemState.Success<*> -> {
					Logger.logWarning(TextDecoder.decode(byteArrayOf(), 101) + state.data)
					// A null payload or a null display address sets null as the label text.
					binding<PanelBinding>().label.text = (state.data as GeoAddress?)?.getDisplayAddress()
				}
				else -> {}
			}
		}
	}
}
