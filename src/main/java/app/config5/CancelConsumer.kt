/*
 * When a result arrives, unregisters the view model's ConfigMarker and resets the animator held in
 * jobRef, if one has been attached.
 */
package app.config5

import app.media.model2.ResultConsumer
import app.ui.lifecycle.LifecycleAnimator
import app.ui.timer.ListenerRegistry
import kotlin.jvm.internal.Ref

class CancelConsumer(
    private val viewModel: MainViewModel,
    private val jobRef: Ref.ObjectRef<LifecycleAnimator?>
) : ResultConsumer<Any?> {
    override fun accept(result: Any?) {
        ListenerRegistry.unregister(viewModel.storeLazy)
        jobRef.element?.reset()
    }
}
