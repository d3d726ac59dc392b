/*
 * When a result arrives, attaches an animator to the view, tied to the activity's lifecycle, and
 * launches DismissAfterDelayCoroutine in the view model's scope. Both are stored in refs that
 * PopupSetupAction also passes to CancelJobConsumer.
 */
package app.config5

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.media.model2.ResultConsumer
import app.ui.lifecycle.AnimatorAttacher
import app.ui.lifecycle.LifecycleAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LifecycleLaunchConsumer(
    private val animRef: Ref.ObjectRef<LifecycleAnimator?>,
    private val view: View,
    private val activity: FragmentActivity,
    private val jobRef: Ref.ObjectRef<Job?>,
    private val viewModel: MainViewModel
) : ResultConsumer<Any?> {
    override fun accept(result: Any?) {
        animRef.element = AnimatorAttacher.attach(view, activity.lifecycle)
        jobRef.element = viewModel.viewModelScope.launch(block = DismissAfterDelayCoroutine(viewModel) )
    }
}
