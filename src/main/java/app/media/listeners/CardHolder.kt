/*
 * Binds one ParcelableModel into an ItemCardBinding card. The first image is loaded with Glide,
 * the name becomes the title, and a random entry from the fragment's selectedItems becomes the
 * subtitle. The model's consumer, if set, then receives the card root and all five card views.
 */
package app.media.listeners

import android.content.res.Resources
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.navigation.model.ParcelableModel
import app.navigation.model.ViewBundle
import app.ui.holder.BindingViewHolder
import java.util.Objects
import kotlin.random.Random
import ui.binding.ItemCardBinding

class CardHolder(
    view: View,
    private val fragment: ClearCacheFragment
) : BindingViewHolder(
    view
) {
    override fun bindingData(item: Any?) {
        val binding: ItemCardBinding = this.mBinding as ItemCardBinding
        val fetcher = item as ParcelableModel
        // Center-cropped image with corners rounded by 2dp
        val options = RequestOptions()
            .transform(
                CenterCrop(),
                RoundedCorners(
                    (2f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                )
            )
        // The 2dp radius is converted to pixels with rounding. For example, density 3 gives
        // 2*3+0.5=6.5, which truncates to 6 px. Only the model's first image is used.
        Glide.with(binding.image)
            .asDrawable()
            .apply(
                options as RequestOptions
            ).load(fetcher.images?.get(0))
            .into(
                binding.image
            )
        binding.title.text = fetcher.name ?: ""
        // Collection.random throws on an empty collection, so selectedItems must hold at least one
        // entry whenever a card is bound.
        binding.subtitle.text = fragment.selectedItems.random(Random.Default)
        arrayListOf(
            binding.title,
            binding.subtitle,
            binding.image,
            binding.root,
            binding.icon
        ).let { entireViewsChain ->
            Objects.requireNonNull(fragment)
            fetcher.consumer?.accept(
                ViewBundle(
                    binding.root,
                    entireViewsChain,
                    ArrayList()
                )
            )
        }
    }
}
