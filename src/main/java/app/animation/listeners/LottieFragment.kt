package app.animation.listeners

import android.client.app.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.cache.warmer.LayoutAnimationHolder
import app.config.model2.AnimationParams
import app.databinding6.DeepLinkLauncher
import app.init.callback.animation.AnimationOverlay
import app.ui.base.BaseBindingFragment
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import kotlinx.coroutines.Job

class LottieFragment : BaseBindingFragment<ViewDataBinding>() {
    var job: Job? = null
    val lazyAnimation: Lazy<AnimationOverlay> = lazy {
        AnimationOverlay(R.raw.ayc, true, this)
    }
    lateinit var item: AnimationParams
    var animatedView: View? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val params: AnimationParams = arguments?.getParcelable(StringDecoder.decode(byteArrayOf(), 30))
            ?: run {
                finishFlow()
                return
            }
        item = params
        val json = params.hint
        // Nothing to show: leave the screen
        if (json.isEmpty()) {
            finishFlow()
            return
        }
        // Upper-case hex digest of the animation data
        val digestHex = try {
            val digest = MessageDigest.getInstance(StringCipher.decode(byteArrayOf(), 152)).digest(json.toByteArray())
            var result = ""
            for (byte in digest) {
                var hex = Integer.toHexString(byte.toInt() and 0xFF)
                if (hex.length == 1) hex = StringCipher.decode(byteArrayOf(), 174) + hex
                result += hex
            }
            result.uppercase(Locale.getDefault())
        } catch (ex: NoSuchAlgorithmException) {
            ex.printStackTrace()
            ""
        }
        (binding as LayoutAnimationHolder).lottieView.setAnimationFromJson(json, digestHex)

        (binding as LayoutAnimationHolder).lottieView.apply {
            addLottieOnCompositionLoadedListener(CompositionLoadedListener(this@LottieFragment))
            setFailureListener(ErrorHandler(this@LottieFragment))
            addAnimatorListener(AnimationStateListener())
            setRepeatMode(-1)
            setRepeatCount(Int.MAX_VALUE)
            playAnimation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        job?.cancel()
        animatedView?.clearAnimation()
        (binding as LayoutAnimationHolder).lottieView.cancelAnimation()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding = LayoutAnimationHolder.inflate(inflater, container, false)

    fun finishFlow() {
        val jobRef = job
        requireActivity().finish()
        jobRef?.cancel()
    }

    fun startDownload() {
        val url = item.caption
        if (url.isNotEmpty()) {
            DeepLinkLauncher {}.open(url, requireActivity())
        }
        finishFlow()
    }

    companion object
}
