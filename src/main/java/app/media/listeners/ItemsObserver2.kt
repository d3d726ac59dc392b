/*
 * Handles a loaded Resource holding a list of ParcelableModel for ClearCacheFragment. A failed
 * result closes the activity. A successful one keeps at most the first three items, shows the
 * first as the summary header title and cover, and gives the rest to the fragment's adapter. The
 * header model's consumer gets the cover view plus the cover, avatar and title views.
 */
package app.media.listeners

import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import app.media.model2.Resource
import app.navigation.model.ParcelableModel
import app.navigation.model.ViewBundle
import com.owh.r.StringDecoder as TextDecoder
import java.util.LinkedList
import java.util.Objects
import ui.binding.FragmentSummaryBinding

class ItemsObserver2(private val fragment: ClearCacheFragment) : Observer<Any> {
    override fun onChanged(data: Any) {
        data as Resource<List<ParcelableModel>>
        ClearCacheFragment.Companion
        // Any non-success status ends the host activity instead of showing partial content.
        if (data.isSuccess.not()) {
            fragment.requireActivity().finish()
            return
        }
        Objects.requireNonNull(fragment)
        data.data?.let { items: List<ParcelableModel> ->
            // Of the first three items, the first is shown as the header and the rest go to the adapter
            val list = LinkedList<ParcelableModel>()
            // With five items, indices 0, 1 and 2 are kept. pollFirst then takes item 0 as the
            // header, leaving items 1 and 2 for the adapter.
            items.forEachIndexed { index, model ->
                if (3 > index) {
                    list.add(model)
                }
            }
            fragment.cacheManager = list.pollFirst()
            (fragment.mBinding as FragmentSummaryBinding).title.text =
                fragment.cacheManager.name ?: TextDecoder.decode(byteArrayOf(), 75)
            Glide.with(
                (fragment.mBinding as FragmentSummaryBinding).cover
            ).load(fragment.cacheManager.images?.get(0))
                .into(
                    (fragment.mBinding as FragmentSummaryBinding).cover
                )
            fragment.cacheManager.consumer?.accept(
                ViewBundle(
                    (fragment.mBinding as FragmentSummaryBinding).cover,
                    arrayListOf(
                        (fragment.mBinding as FragmentSummaryBinding).cover,
                        (fragment.mBinding as FragmentSummaryBinding).avatar,
                        (fragment.mBinding as FragmentSummaryBinding).title
                    ),
                    ArrayList()
                )
            )
            // The adapter's whole list is replaced, so a full notifyDataSetChanged refresh
            // follows.
            fragment.adapter.items = list
            fragment.adapter.notifyDataSetChanged()
        }
    }
}
