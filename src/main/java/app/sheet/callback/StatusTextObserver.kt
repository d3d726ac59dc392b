/*
 * Renders an item state into the address text view. Empty and error states each set a fixed
 * string. A success state logs its data and shows its display address. Any other state, including
 * null, leaves the text unchanged.
 */
package app.sheet.callback

import androidx.lifecycle.Observer
import app.databinding.item.ModeLayoutBinding
import app.geo.model.address.GeoAddress
import app.livedata.ItemState
import app.logging.Logger
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

internal class StatusTextObserver(private val presenter: ModeFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val state = value as ItemState<Any>?
        if (state is ItemState.EmptyOutcome<*>) {
            (presenter.binding as ModeLayoutBinding).addressText.setText(TextDecoder.decode(byteArrayOf(), 172))
        } else if (state is ItemState.ErrorState<*>) {
            (presenter.binding as ModeLayoutBinding).addressText.setText(TextDecoder.decode(byteArrayOf(), 219))
        } else if (state is ItemState.Success<*>) {
            Logger.logWarning(StringDecoder.decode(byteArrayOf(), 20) + state.data)
            val addressText = (presenter.binding as ModeLayoutBinding).addressText
            // If the success data is null, the safe call passes null and the text is cleared.
            val geoAddress = state.data as GeoAddress?
            addressText.setText(geoAddress?.getDisplayAddress())
        }
    }
}
