package app.feature.media.picker.ui.album.list

import app.databinding.item.SearchBinding
import app.logging.Logger

/** No place located for the area search page: the located place stays empty. */
class LocationErrorHandler(private val fragment: SearchFragment) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Logger.logWarning(error.message)
        (fragment.mBinding as SearchBinding).resultText.text = ""
    }
}
