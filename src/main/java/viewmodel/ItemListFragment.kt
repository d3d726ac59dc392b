/*
 * Shows the item list layout with a banner area whose visibility follows ad events. The view model
 * comes from the host activity, so fragments of that activity share one instance. initData loads
 * an image into bannerLayout when CodeMap has entry 202. initView preloads one ad, then loads
 * another into bannerContainer with a callback. That callback logs each event and shows or hides
 * bannerLayout for Open or Close.
 */
package viewmodel

import android.client.app.R
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ads.holder.ParentContainer
import app.ads.loader.AdLoader
import app.ads.model.PlateListener
import app.ads.model.TypedEvent
import app.core.feature.ui.ad.AdLoadCallback as AdLoadOptions
import app.databinding.item.ItemListBinding
import app.sdk.video.core.base.api.ImageLoader
import viewmodel.ItemListViewModel
import app.logging2.AppLogger2
import app.store2.NameProvider
import com.owh.r.StringDecoder as StringTable
import app.view.base.BaseBindingFragment
import app.ui.codes.CodeMap
import com.owh.r.StringDecoder

class ItemListFragment : BaseBindingFragment<ItemListBinding, ItemListViewModel>() {
    override fun createViewModel(): ItemListViewModel {
        // Scoping to requireActivity keeps the instance across this fragment's recreation, and it
        // throws if the fragment is not attached.
        return ViewModelProvider(requireActivity())[ItemListViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.item_list
    }

    override fun initData() {
        // When the lookup returns null, no image is loaded.
        CodeMap.lookup(202)?.let {
            ImageLoader.load(binding.bannerLayout, it.toInt())
        }
    }

    override fun initView() {
        AdLoader.instance().preload(StringTable.decode(byteArrayOf(), 248))
        AdLoader.instance().loadAd(
            StringTable.decode(byteArrayOf(), 103),
            ParentContainer(binding.bannerContainer),
            this,
            AdLoadOptions()
        ) { selectedItem: TypedEvent<*> ->
            AppLogger2.log(
                NameProvider.INSTANCE,
                StringTable.decode(byteArrayOf(), 229),
                StringDecoder.decode(byteArrayOf(), 138) + selectedItem
            )
            // Only Close and Open change the visibility, and any other listener value leaves
            // bannerLayout as it was.
            when (selectedItem.listener) {
                PlateListener.Close -> {
                    binding.bannerLayout.visibility = View.GONE
                }

                PlateListener.Open -> {
                    binding.bannerLayout.visibility = View.VISIBLE
                }

                else -> {
                    // ignored
                }
            }
        }
    }
}
