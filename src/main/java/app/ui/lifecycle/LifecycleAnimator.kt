/*
 * Keeps a lazily built animator in step with lifecycle events: resume starts it only once started
 * is set, pause cancels it, and reset clears the flag and ends it.
 */
package app.ui.lifecycle

import android.animation.Animator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.LifecycleContract
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs an [Animator] tied to a [Lifecycle]: once started it is (re)started on resume
 * and cancelled on pause.
 */
abstract class LifecycleAnimator(open val lifecycle: Lifecycle) : LifecycleContract {

    var started = AtomicBoolean(false)

    /**
     * createAnimator runs once, on the first read of animator.
     */
    private val animatorLazy = lazy { createAnimator() }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // The running check skips restarting an animation already in progress.
                if (started.get() && !animator.isRunning) animator.start()
            }
            Lifecycle.Event.ON_PAUSE -> {
                if (animator.isRunning) animator.cancel()
            }
            else -> {}
        }
    }

    fun reset() {
        started.set(false)
        // end, unlike cancel, jumps to final values.
        if (animator.isRunning) animator.end()
    }

    val animator: Animator
        get() = animatorLazy.value

    abstract fun createAnimator() : Animator

}
