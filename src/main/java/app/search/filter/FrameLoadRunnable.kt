package app.search.filter

import ui.binding.FragmentListBinding
import app.ads.loader.AdLoader
import app.ads.holder.ParentContainer

class FrameLoadRunnable(@JvmField val holder: ItemListFragment) : Runnable {
    override fun run() {
        val dataKey = holder.key
        val adContainer = (holder.mBinding as FragmentListBinding).adContainer
        // the optional arguments between the host and the listener keep their defaults
        AdLoader.getInstance()
            .createAdView(dataKey, ParentContainer(adContainer), holder, callback = StateListener(null, null))
    }
}
