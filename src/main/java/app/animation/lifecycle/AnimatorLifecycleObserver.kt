package app.animation.lifecycle

import androidx.lifecycle.LifecycleOwner
import app.animation.lifecycle.config.AnimatorConfig
import androidx.lifecycle.DefaultLifecycleObserver
import app.widget.animation.AnimationHost

/**
 * Starts the host's animation once the owner is created and cancels the
 * running animator when the owner is destroyed.
 */
class AnimatorLifecycleObserver(
    val delegate: AnimationHost,
    val host: SplashAnimationFragment,
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        delegate.start((host.binding as AnimatorConfig).delayed)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        delegate.animator?.cancel()
    }

}
