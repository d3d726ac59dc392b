/*
 * Shows an image preview screen and, once its view exists, asks the shared AdLoader to fill two
 * containers in the layout. The first argument of each load is secondaryText or primaryText, which
 * are read only in onViewCreated, so callers must assign them before the view is created.
 */
package app.animation.consumers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ad.views.CompactAdHolder
import app.ads.loader.AdLoader
import app.lib.ads.media.loader.MediaHolder
import app.session.state.Severity
import app.media.model2.ResultConsumer
import app.lib.ui.extensions.bind
import app.ui.base.BaseBindingFragment
import app.viewer.core.databinding.ImagePreviewBinding

class ImagePreviewFragment : BaseBindingFragment<ImagePreviewBinding>() {

    companion object

    var primaryText: String = ""
    var secondaryText: String = ""
    var modelHolder: ModelHolder? = null
    var delegate: ResultConsumer<Severity>? = null

    var placeholder: ResultConsumer<Severity> = StopConsumer.INSTANCE
    var fallback: ResultConsumer<Severity> = StartConsumer.INSTANCE

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ImagePreviewBinding {
        // Passing false for attachToParent leaves adding the inflated view to the container to the
        // fragment.
        return ImagePreviewBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imageView.bind {

        }

        val fallbackContainer = binding.fallbackContainer
        val adContainer = binding.adContainer

        val displayAd = AdLoader.getInstance()
        val loadAd = AdLoader.getInstance()

        // viewLifecycleOwner scopes this load to the view rather than the fragment, which can
        // outlive its view.
        loadAd.loadAdInto(secondaryText,MediaHolder.create(adContainer),viewLifecycleOwner) {

        }

        // Unlike the load above, this one also passes a CompactAdHolder.
        displayAd.loadAdInto(primaryText,MediaHolder.create(fallbackContainer),viewLifecycleOwner,CompactAdHolder()){

        }

    }

    fun finishActivity() {
        // The ?. makes this do nothing when the fragment is not attached to an activity.
        activity?.finish()
    }
}
