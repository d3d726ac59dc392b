package app.async.continuation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.logging.Logger
import app.ui.base.AdSdkHolder
import app.util.text.formatLabel
import app.async.continuation.ConditionCheck as AdLoadCallback
import com.owh.r.StringDecoder
import app.ui.base.BaseBindingFragment
import app.config.model2.AnimationParams
import app.ads.loader.AdLoader
import app.ads.loader.AdContainer
import app.async.databinding.FragmentAdBinding
import app.media.model2.ResultConsumer
import app.util.text.StringAppender as DecodedAppender
import com.owh.r.StringDecoder as TextDecoder

class ActivityFinisher : BaseBindingFragment<FragmentAdBinding>() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 217)
        }
    }

    private var positionListener: ResultConsumer<Int>? = null
    lateinit var animationParams: AnimationParams
    var position: Int = 0

    // Members of the other copies (ActivityFinisher.2-.6.kt), so that this one copy is the whole page.
    /** Gets the page's position when its view goes (ActivityFinisher.4.kt). */
    var indexListener: ResultConsumer<Int>? = null

    /** The logger of the page's ad events (read by [AdLoadCallback], with the fragment's tag). */
    val logger: Logger.TaggedLogger get() = resolveTarget()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAdBinding {
        return FragmentAdBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.getParcelable<AnimationParams>(StringDecoder.decode(byteArrayOf(), 162))?.let { animationParams = it }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val consumer = indexListener
        indexListener = null
        consumer?.accept(position)
    }

    fun resolveTarget(): Logger.TaggedLogger {
        return Logger.getOrCreateLogger(StringDecoder.decode(byteArrayOf(), 233))
    }

    // Picks one of the four labels by position (1..4) and formats it; null for other positions or a missing label.
    fun resolveName(i: Int): String? {
        val label = when (i) {
            1 -> animationParams.firstLabel
            2 -> animationParams.secondLabel
            3 -> animationParams.thirdLabel
            4 -> animationParams.fourthLabel
            else -> null
        }
        return label?.let { formatLabel(it) }
    }

    fun finishActivity() {
        val basePActivity = activity as? AdSdkHolder
        if (basePActivity != null) {
            basePActivity.finishActivity()
        } else {
            // Other activity types finish directly; nothing happens when the fragment is detached.
            activity?.finish()
        }
    }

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
