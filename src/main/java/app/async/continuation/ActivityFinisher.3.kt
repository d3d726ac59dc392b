/*
 * Reads animation parameters from the fragment arguments once the activity exists, then registers
 * five steps on a task queue through ScopedLifecycleAwaiter and runs the queue in a coroutine.
 * Each step receives a continuation; the first four pass it to runStep inside a numbered callback,
 * and the last resumes it directly.
 */
package app.async.continuation

import android.os.Bundle
import app.ui.base.BaseBindingFragment
import app.lifecycle.await.ScopedLifecycleAwaiter
import app.core.base.common.lib.task.TaskQueue
import app.config.model2.AnimationParams
import com.owh.r.StringDecoder
import kotlin.coroutines.resume
import kotlinx.coroutines.launch

class ActivityFinisher : BaseBindingFragment() {
	@JvmField
	var argument: AnimationParams? = null

	companion object

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// Stays null when the fragment has no arguments bundle.
		argument = arguments?.getParcelable(StringDecoder.decode(byteArrayOf(), 162))
		initViews()
		val taskQueue = TaskQueue(null)
		// Both hooks of the queue report to the same listener
		val listener = StepListener(this)
		taskQueue.startListener = listener
		taskQueue.finishListener = listener
		// Only this first step passes true to runStep.
		ScopedLifecycleAwaiter.register(this, taskQueue) { continuation ->
			runStep(1, true, FirstStepCallback(continuation))
		}
		ScopedLifecycleAwaiter.register(this, taskQueue) { continuation ->
			runStep(2, false, SecondStepCallback(continuation))
		}
		ScopedLifecycleAwaiter.register(this, taskQueue) { continuation ->
			runStep(3, false, ThirdStepCallback(continuation))
		}
		ScopedLifecycleAwaiter.register(this, taskQueue) { continuation ->
			runStep(4, false, FourthStepCallback(continuation))
		}
		ScopedLifecycleAwaiter.register(this, taskQueue) { continuation ->
			scope.launch { continuation.resume(Unit) }
		}
		// Started only after all five steps are registered on the queue.
		scope.launch { taskQueue.execute() }
	}
}
