package viewmodel

import android.client.app.R
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ads.holder.ParentContainer
import app.ads.loader.AdLoader
import app.ads.model.PlateListener
import app.ads.model.TypedEvent
import app.ads.options.AdLoadOptions
import app.databinding.item.ItemListBinding
import app.sdk.video.core.base.api.ImageLoader
import viewmodel.ItemListViewModel
import app.logging2.AppLogger2
import app.store2.NameProvider
import com.owh.r.StringDecoder as StringTable
import app.ui.base3.BaseBindingFragment
import app.ui.codes.CodeMap
import com.owh.r.StringDecoder

class ItemListFragment : BaseBindingFragment<ItemListBinding, ItemListViewModel>() {
    override fun getViewModel(): ItemListViewModel {
        return ViewModelProvider(requireActivity())[ItemListViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.item_list
    }

    override fun initData() {
        CodeMap.lookup(202)?.let {
            ImageLoader.load(mBinding.bannerLayout, it.toInt())
        }
    }

    override fun initView() {
        AdLoader.instance.prepare(StringTable.decode(byteArrayOf(), 248))
        AdLoader.instance.loadAd(
            StringTable.decode(byteArrayOf(), 103),
            ParentContainer(mBinding.bannerContainer),
            this,
            AdLoadOptions()
        ) { selectedItem: TypedEvent ->
            AppLogger2.log(
                NameProvider.DEFAULT,
                StringTable.decode(byteArrayOf(), 229),
                StringDecoder.decode(byteArrayOf(), 138) + selectedItem
            )
            when (selectedItem.listener) {
                PlateListener.Close -> {
                    mBinding.bannerLayout.visibility = View.GONE
                }

                PlateListener.Open -> {
                    mBinding.bannerLayout.visibility = View.VISIBLE
                }

                else -> {
                    // ignored
                }
            }
        }
    }
}
