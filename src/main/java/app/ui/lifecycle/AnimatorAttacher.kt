package app.ui.lifecycle

import android.view.View
import androidx.lifecycle.Lifecycle
import app.sdk.video.core.base.api.ImageLoader
import app.lifecycle.ObserverWrapper

object AnimatorAttacher {

    /**
     * Creates a started wobble animation on [view] and registers it as an observer of [lifecycle].
     */
    fun attach(view : View, lifecycle : Lifecycle) : LifecycleAnimator {

        val wobbleAnimator = WobbleAnimator(lifecycle, view)

        wobbleAnimator.started.set(true)

        wobbleAnimator.animator.startDelay = 0L

        wobbleAnimator.lifecycle.removeObserver(ObserverWrapper(wobbleAnimator))

        ImageLoader.register(wobbleAnimator.lifecycle, wobbleAnimator)

        return  wobbleAnimator
    }
}
