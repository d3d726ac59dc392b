package app.animation.lottie

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.media.model2.ResultConsumer
import app.main.common.storage.file.cache.CacheManager
import app.fragment.launch.BasePrompt
import app.fragment.launch.ItemRepository
import app.main.feature.parcel.ColorLoadLambda
import app.cache.parcel.PageSpan
import app.main.feature.parcel.ParcelSpec
import app.cache.parcel.PopupConfig
import app.cache.parcel.PopupPayload
import app.countdown.LogUtils
import app.session.state.Severity
import app.settings.holder.ActivityLauncher
import app.ui.base3.BaseViewModel
import com.owh.r.StringDecoder as TextDecoder
import com.airbnb.lottie.LottieAnimationView
import com.owh.r.StringDecoder

class AnimationViewModel : BaseViewModel() {

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            StringDecoder.decode(byteArrayOf(), 9)
        }
    }

    lateinit var animationInfo: ColorLoadLambda
    lateinit var asset: BasePrompt
    var pendingUrl: String = StringDecoder.decode(byteArrayOf(), 76)
    val loadEvent = MutableLiveData<Any>()
    private val finishedLiveData = MutableLiveData<Boolean>()
    val finished: MutableLiveData<Boolean> = finishedLiveData

    // Set once the screen that shows the launch is up.
    val started = MutableLiveData<Boolean>()

    init {
        // Makes sure the ParcelSpec object is initialized together with the view model.
        ParcelSpec
    }

    /** The animation of the dialog page: the prompt's third config. */
    val animationState = AnimationState { if (::asset.isInitialized) asset.registry.getTertiaryConfig() else null }

    /** Takes the launch that [payload] describes (the intent's payload). */
    fun setAnimationInfo(payload: PopupPayload?) = applyAnimationInfo(payload?.let { ParcelSpec.toInfo(it) })

    val animationData: PopupConfig
        get() = asset.cache

    fun clearCache() {
        val path = animationInfo.path
        if (path != null) {
            CacheManager.getInstance().remove(path)
        }
        val url = animationInfo.url
        if (url.isNullOrEmpty()) return
        CacheManager.getInstance().remove(url)
    }

    fun playAnimation(view: LottieAnimationView, affinity: Int?, group: PageSpan?, callback: ResultConsumer<Boolean>) {
        if (affinity == null) {
            callback.accept(true)
            LogUtils.logInfo(StringDecoder.decode(byteArrayOf(), 126), StringDecoder.decode(byteArrayOf(), 203))
            return
        }
        if (group == null) {
            callback.accept(true)
            LogUtils.logInfo(StringDecoder.decode(byteArrayOf(), 216), StringDecoder.decode(byteArrayOf(), 181))
            return
        }
        view.setAnimation(affinity)
        view.setMinAndMaxFrame(group.startFrame, group.endFrame)
        view.setSpeed(1.0f)
        view.setRepeatCount(-1)
        view.setRepeatMode(1)
        view.playAnimation()
    }

    fun playOnce(view: LottieAnimationView, callback: ResultConsumer<Boolean>) {
        view.setRepeatCount(0)
        val listener: Animator.AnimatorListener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                super.onAnimationEnd(animator)

                view.removeAllAnimatorListeners()
                callback.accept(true)
            }

            override fun onAnimationCancel(animator: Animator) {
                super.onAnimationCancel(animator)

                view.removeAllAnimatorListeners()
                callback.accept(true)
            }
        }
        view.addAnimatorListener(listener)
    }

    fun downloadAnimation(context: Context, callback: ResultConsumer<Boolean>) {
        val url = animationInfo.url

        if (url.isNullOrEmpty()) {
            LogUtils.logInfo(StringDecoder.decode(byteArrayOf(), 143), TextDecoder.decode(byteArrayOf(), 113))
            callback.accept(true)
            return
        }
        val tag = StringDecoder.decode(byteArrayOf(), 117)
        val builder = StringBuilder()
        // Message prefix is decoded in place by chaining XOR over the bytes.
        val prefixBytes = byteArrayOf()
        for (i in 5 downTo 1) {
            prefixBytes[i] = (prefixBytes[i].toInt() xor prefixBytes[i - 1].toInt()).toByte()
        }
        prefixBytes[0] = (prefixBytes[0].toInt() xor 131).toByte()
        LogUtils.logInfo(
            tag,
            builder.append(String(prefixBytes, Charsets.UTF_8))
                .append(TextDecoder.decode(byteArrayOf(), 247))
                .append(url)
                .toString()
        )

        ActivityLauncher.openByName(context, url, false, object : ResultConsumer<Severity> {
            override fun accept(value: Severity) {
                pendingUrl = url
                loadEvent.value = url
                callback.accept(value == Severity.SUCCESS)
            }
        })
    }

    fun applyAnimationInfo(url: ColorLoadLambda?) {
        var isFetched = false
        if (url == null) {
            LogUtils.logInfo(StringDecoder.decode(byteArrayOf(), 58), TextDecoder.decode(byteArrayOf(), 176))
        } else {
            animationInfo = url
            val targetAsset = ItemRepository.instance.find(url.type)
            if (targetAsset != null) {
                asset = targetAsset
                isFetched = true
            } else {
                LogUtils.logInfo(
                    StringDecoder.decode(byteArrayOf(), 18),
                    TextDecoder.decode(byteArrayOf(), 7) + url.type + "]"
                )
            }
        }
        if (!isFetched) {
            finishEvent.value = true
        }
    }
}
