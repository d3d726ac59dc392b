/*
 * Watches step progress reports and replays the page's Lottie animation through its view model
 * when the final step arrives.
 */
package app.ui.fragment2

import app.media.model2.FragmentCallback
import app.media.model2.ResultConsumer
import app.ui.binding3.FragmentBinding
import app.animation.lottie.AnimationViewModel

// Plays the animation once more when the last step has been reached.
class AnimationProgressCallback(val page: PageFragment, val callback: ResultConsumer<Boolean>) : FragmentCallback<Int, Int, Boolean> {
    override fun onProgress(total: Int, current: Int, flag: Boolean) {

        // With total 5, a current of 4 triggers the replay; with total 0, any non-negative current
        // triggers it.
        if (current >= total - 1) {
            with(page.mModel as AnimationViewModel) {
                playOnce((page.mBinding as FragmentBinding).lottieView, callback)
            }
        }
    }
}
