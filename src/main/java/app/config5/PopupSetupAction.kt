/*
 * Builds and shows the popup dialog over rootView, replacing any dialog already stored in the view
 * model. Two ResultConsumers share an animator ref and a job ref: LifecycleLaunchConsumer fills
 * them, and CancelJobConsumer receives the same refs. Both consumers are passed to
 * ReverseDismissHandler. Clicks go through ConditionalClickHandler to ReportClickListener, and the
 * new dialog is stored in viewModel.job.
 */
package app.config5

import android.shell.resources.R
import android.view.View
import androidx.fragment.app.FragmentActivity
import ui.view.DialogBuilder
import app.media.model2.ResultConsumer
import app.ui.ids.handlers.ConditionalClickHandler
import app.ui.ids.handlers.ReverseDismissHandler
import app.ui.lifecycle.LifecycleAnimator
import app.devicecheck.common.util.DensityUtils
import app.ui.views.ImageResFactory
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class PopupSetupAction(
    private val viewModel: MainViewModel,
    private val activity: FragmentActivity,
    private val rootView: View
) : () -> Unit {
    override fun invoke() {
        // Both refs start empty and are filled later by LifecycleLaunchConsumer.
        val animRef = Ref.ObjectRef<LifecycleAnimator?>()
        val jobRef = Ref.ObjectRef<Job?>()
        val mSettingsLazy = viewModel.job
        // Dismissing the previous dialog first keeps only one popup shown.
        mSettingsLazy?.dismiss()
        val reportClick = ReportClickListener(rootView, viewModel)

        // 创建回调
        val mBuilder: ResultConsumer<Any?> = LifecycleLaunchConsumer(
            animRef = animRef,
            view = rootView,
            activity = activity,
            jobRef = jobRef,
            viewModel = viewModel
        )
        val layout: ResultConsumer<Any?> = CancelJobConsumer(
            elementRef = animRef,
            jobRef = jobRef
        )

        val config = DialogBuilder.DialogBuilderConfig().apply {
            setContentView(rootView)
            setGravity(0)
            setMarginHorizontal(DensityUtils.dpToPx(8f))
            setMarginVertical(DensityUtils.dpToPx(8f))
            options.cancelable = true
            setTouchOutsideCancel(false)
            setDismissHandler(ReverseDismissHandler(mBuilder, layout))
            setOnClickHandler(ConditionalClickHandler(reportClick))
            setIcon(ImageResFactory(R.drawable.lep))
        }
        val dialog: DialogBuilder = config.build(activity)
        dialog.show(activity)

        // Stored so ActionClickListener and MainViewModel.onCleared can dismiss this dialog later.
        viewModel.job = dialog
    }
}
