package app.animation.lottie

import app.lifecycle.await.LifecycleAwaiter
import app.task.Awaiter
import app.ui.base.BaseActivity
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The launch's first step: waits until [activity] is up (its deferred tasks run once it is resumed) and goes
 * on only while it is neither finishing nor gone.
 */
class ConditionCheck(private val activity: BaseActivity) : Awaiter.AwaitBlock {
    override suspend fun await(): Boolean = suspendCoroutine { continuation ->
        LifecycleAwaiter.obtainNode(activity).post(Runnable {
            continuation.resume(!activity.isFinishing && !activity.destroyed)
        })
    }
}
