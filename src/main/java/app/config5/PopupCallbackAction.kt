package app.config5

import android.shell.resources.R
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.devicecheck.common.util.DensityUtils
import app.media.model2.ResultConsumer
import app.ui.ids.handlers.ConditionalClickHandler
import app.ui.ids.handlers.ReverseDismissHandler
import app.ui.lifecycle.LifecycleAnimator
import app.ui.views.ImageResFactory
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import ui.view.DialogBuilder

/**
 * Shows the guide at [rootView] like [PopupSetupAction]; a click on it is the user's confirmation
 * ([ActionClickListener]: remembers the time, reports it, closes the guide and runs [onDone]).
 */
class PopupCallbackAction(
    private val viewModel: MainViewModel,
    private val activity: FragmentActivity,
    private val rootView: View,
    private val onDone: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val animRef = Ref.ObjectRef<LifecycleAnimator?>()
        val jobRef = Ref.ObjectRef<Job?>()
        viewModel.job?.dismiss()

        val onShow: ResultConsumer<Any?> = LifecycleLaunchConsumer(animRef, rootView, activity, jobRef, viewModel)
        val onDismiss: ResultConsumer<Any?> = CancelConsumer(viewModel, animRef)

        val config = DialogBuilder.DialogBuilderConfig().apply {
            setContentView(rootView)
            setGravity(0)
            setMarginHorizontal(DensityUtils.dpToPx(8f))
            setMarginVertical(DensityUtils.dpToPx(8f))
            options.cancelable = true
            setTouchOutsideCancel(false)
            setDismissHandler(ReverseDismissHandler(onShow, onDismiss))
            setOnClickHandler(ConditionalClickHandler(ActionClickListener(viewModel, onDone)))
            setIcon(ImageResFactory(R.drawable.lep))
        }
        val dialog = config.build(activity)
        dialog.show(activity)
        viewModel.job = dialog
    }
}
