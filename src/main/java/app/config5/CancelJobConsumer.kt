/*
 * Whatever result arrives, this resets the animator held in the first reference and then cancels
 * the job held in the second. Either step is skipped while its reference holds null.
 */
package app.config5

import app.media.model2.ResultConsumer
import app.ui.lifecycle.LifecycleAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class CancelJobConsumer(
    private val elementRef: Ref.ObjectRef<LifecycleAnimator?>,
    private val jobRef: Ref.ObjectRef<Job?>
) : ResultConsumer<Any?> {

    /**
     * Each reference is read when accept runs, so it uses whatever was stored there after this
     * consumer was built.
     */
    override fun accept(value: Any?) {
        val completed = value as Boolean?
        elementRef.element?.reset()
        jobRef.element?.cancel()
    }
}
