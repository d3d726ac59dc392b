package app.feature.media.picker.ui.album.list

import app.databinding.item.SearchBinding
import app.geo.model.address.GeoAddress

/**
 * The device's place, located for the area search page: shown as the located place; with [finishOnResult] the
 * screen closes once it is known.
 */
class LocationResultHandler(private val fragment: SearchFragment, private val finishOnResult: Boolean) :
    (GeoAddress) -> Unit {

    override fun invoke(address: GeoAddress) {
        (fragment.mBinding as SearchBinding).resultText.text = address.getDisplayAddress()
        if (finishOnResult) {
            fragment.requireActivity().finish()
        }
    }
}
