package app.feature.media.picker.ui.album.list

import androidx.lifecycle.Observer
import com.owh.r.StringDecoder as TextDecoder
import app.livedata.ItemState
import app.logging.Logger
import app.geo.model.address.GeoAddress
import app.filter.list.model.StateHolder
import app.databinding.item.SearchBinding
import com.owh.r.StringDecoder

/**
 * Observer for result text updates
 * Finishes the activity when the fragment status matches, otherwise shows the address and raises the shared flag
 *
 * @property result The GeoAddress result item state
 * @property fragment The SearchFragment that owns the UI components
 */
class ResultTextObserver(private val result: ItemState<GeoAddress>?, private val fragment: SearchFragment) :
  Observer<ItemState<GeoAddress>?> {

  override fun onChanged(geoAddress: ItemState<GeoAddress>?) {
    Logger.logWarning(StringDecoder.decode(ByteArray(0), 98) + result)

    if (fragment.status == TextDecoder.decode(ByteArray(0), 210)) {
      fragment.requireActivity().finish()
      return
    }

    val mBinding1 = fragment.mBinding as SearchBinding
    mBinding1.resultText.text = geoAddress?.value?.displayAddress
    StateHolder.flag.value = true
  }
}
