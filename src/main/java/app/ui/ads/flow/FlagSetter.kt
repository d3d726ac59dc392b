/*
 * Runnable that logs, then sets started to true on the activity's AnimationViewModel.
 */
package app.ui.ads.flow

import app.animation.lottie.AnimationViewModel
import app.countdown.LogUtils
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import com.app.analytics.MainActivity

internal class FlagSetter(val activity: MainActivity) : Runnable {
    override fun run() {
        LogUtils.logInfo(StringDecoder.decode(byteArrayOf(), 80), TextDecoder.decode(byteArrayOf(), 40))
        // The cast throws ClassCastException for any other view model type.
        val viewModel = activity.viewModel as AnimationViewModel
        viewModel.started.setValue(true)
    }
}
