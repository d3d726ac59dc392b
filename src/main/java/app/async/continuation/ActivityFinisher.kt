package app.async.continuation

import android.widget.FrameLayout
import com.owh.r.StringDecoder
import app.ui.base.BaseBindingFragment
import app.config.model2.AnimationParams
import app.ads.loader.AdLoader
import app.ads.loader.AdContainer
import app.async.databinding.FragmentAdBinding
import app.media.model2.ResultConsumer
import app.util.text.StringAppender as DecodedAppender
import com.owh.r.StringDecoder as TextDecoder

class ActivityFinisher : BaseBindingFragment() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 217)
        }
    }

    private var positionListener: ResultConsumer<Int>? = null
    private var animationParams: AnimationParams? = null
    private var position: Int = 0

    fun loadAndShowPage(
        currentIndex: Int,
        isFirst: Boolean,
        callback: ResultConsumer<Boolean>
    ) {
        val pageUrl = resolveName(currentIndex)
        if (pageUrl.isNullOrEmpty()) {
            resolveTarget().output.write("", StringDecoder.decode(byteArrayOf(), 22), null)
            callback.accept(false)
            return
        }

        val message = StringBuilder()
        message.append(TextDecoder.decode(byteArrayOf(), 99))
        message.append(pageUrl as Any)
        DecodedAppender.appendWithIndex(byteArrayOf(), 140, message, currentIndex)
        resolveTarget().log(message.toString())

        // Later pages are only shown when their ad is already cached
        if (!isFirst && !AdLoader.getInstance().isCached(pageUrl)) {
            callback.accept(false)
            return
        }

        // Warm up the ad of the following page
        val nextPageUrl = resolveName(currentIndex + 1)
        if (!nextPageUrl.isNullOrEmpty()) {
            AdLoader.getInstance().preload(nextPageUrl)
        }

        val adHolderView: FrameLayout = (binding as FragmentAdBinding).adLayout
        val adPlaceHolders = AdLoader.getInstance()
        adPlaceHolders.loadPredefinedAd(
            pageUrl,
            AdContainer.from(adHolderView),
            requireActivity(),
            listener = AdLoadCallback(this, callback)
        )
    }
}
