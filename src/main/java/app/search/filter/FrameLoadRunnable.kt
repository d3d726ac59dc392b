package app.search.filter

import ui.binding.FragmentListBinding
import app.ads.loader.AdLoader
import app.ads.holder.ParentContainer

class FrameLoadRunnable(@JvmField val holder: ListViewModel2) : Runnable {
    override fun run() {
        val tFailMode = ListViewModel2.initialIndex
        val dataKey = holder.dataKey
        val adContainer = (holder.mBinding as FragmentListBinding).adContainer
        // the optional arguments between the host and the listener keep their defaults
        AdLoader.getInstance()
            .loadAd(dataKey, ParentContainer(adContainer), holder, listener = AdLoadListener(null, null))
    }
}
