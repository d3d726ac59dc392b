/*
 * Shows a Lottie animation in a dialog whose view model is shared with the host activity, so the
 * title, pending URL and animation config come from state the activity also holds. It overrides
 * the base fragment's hooks: initView sets up the header, startScan plays a frame range and
 * reports through a callback, both clean steps answer true at once, and setLoading reports an
 * event and then forwards its flag to onResult.
 */
package app.ui.lottiedialog

import android.client.resources.R
import androidx.lifecycle.ViewModelProvider
import app.common.android.view.ext.utils.setBackgroundColorRes
import app.ui.base3.BaseViewModel
import app.analytics.events.EventReporter
import app.core.feature.ui.BaseFragment
import app.animation.lottie.AnimationEndListener
import app.animation.lottie.AnimationViewModel
import app.ui.binding3.DialogBinding
import app.countdown.LogUtils
import app.media.model2.ResultConsumer
import com.owh.r.StringDecoder as StringCipher
import com.airbnb.lottie.LottieDrawable
import com.owh.r.StringDecoder

class AnimationDialogFragment : BaseFragment() {

    /**
     * Plain field for Java callers; setLoading passes its flag here, and nothing is forwarded
     * while it is null.
     */
    @JvmField
    var onResult: ResultConsumer<Boolean>? = null

    override fun getViewModel(): BaseViewModel {
        // Scoped to the activity, so every fragment of that activity gets the same
        // AnimationViewModel; the casts of mModel below expect this type.
        return ViewModelProvider(requireActivity()).get(
            AnimationViewModel::class.java
        )
    }

    override fun initView() {
        val container = (mBinding as DialogBinding).header.container
        // Clears the header background and removes the navigation icon, leaving only the title
        // from animationData.
        container.setBackgroundColorRes(android.R.color.transparent)
        val toolbar = (mBinding as DialogBinding).header.toolbar
        toolbar.title = (mModel as AnimationViewModel).animationData.title
        toolbar.navigationIcon = null
    }

    override fun setLoading(isLoading: Boolean) {
        EventReporter.trackEventWithTwoValuesC(
            (mModel as AnimationViewModel).pendingUrl,
            (mModel as AnimationViewModel).animationData.title
        )
        onResult?.accept(isLoading)
    }

    // Plays the configured frame range once; without a config or a frame range the callback gets true at once.
    override fun startScan(callback: ResultConsumer<Boolean>) {
        // A null config and a null rawRes both take the first branch.
        val config = (mModel as AnimationViewModel).animationState.config.current()
        val lottieView = (mBinding as DialogBinding).lottieView
        val rawRes = config?.rawRes
        if (rawRes == null) {
            callback.accept(true)
            LogUtils.logInfo(
                StringDecoder.decode(byteArrayOf(), 79),
                StringCipher.decode(byteArrayOf(), 212)
            )
        } else {
            lottieView.setAnimation(rawRes)
            val segment = config?.segment
            if (segment == null) {
                callback.accept(true)
                LogUtils.logInfo(
                    StringCipher.decode(byteArrayOf(), 191),
                    StringDecoder.decode(byteArrayOf(), 118)
                )
            } else {
                lottieView.setAnimation(rawRes)
                lottieView.setMinAndMaxFrame(segment.startFrame, segment.endFrame)
                lottieView.speed = 1.0f
                // With repeatCount 0 the range plays once, so RESTART has no repeats to act on.
                lottieView.repeatCount = 0
                lottieView.repeatMode = LottieDrawable.RESTART
                // Here completion goes through AnimationEndListener instead of an immediate
                // accept, unlike the two early branches.
                lottieView.addAnimatorListener(AnimationEndListener(lottieView, callback))
                lottieView.playAnimation()
            }
        }
    }

    /**
     * Both clean steps report success at once and do no work.
     */
    override fun finishClean(callback: ResultConsumer<Boolean>) = callback.accept(true)

    override fun beginClean(callback: ResultConsumer<Boolean>) = callback.accept(true)

    override fun getLayoutId() = R.layout.flv

    companion object
}
