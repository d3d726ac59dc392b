/*
 * Decides what a back press does in MainActivity from the launch model's current state. Before
 * CREATED it reports an event and shows a non-cancelable confirmation dialog whose button result
 * goes to ResultHandler; at or after STARTED it exits to home and reports another event. A state
 * that is neither below CREATED nor at or above STARTED matches no branch, so the press does
 * nothing.
 */
package app.ui.ads.flow

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.collection.ArrayMap
import app.analytics.events.EventReporter
import com.owh.r.StringDecoder as TextDecoder
import app.core.base.ads.report.ReportTarget
import app.ui.confirm.dialog.ConfirmDialogFragment
import app.animation.lottie.AnimationViewModel
import app.core.ui.launch.state.LaunchState
import com.app.analytics.MainActivity
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

class BackPressedHandler(val owner: MainActivity) : Function1<OnBackPressedCallback, Unit> {

    override fun invoke(callback: OnBackPressedCallback) {
        val currentState = MainActivity.launchModel(owner).status.state
        when {
            // Before launch is created, ask for confirmation before leaving
            currentState < LaunchState.CREATED -> {
                // The cast assumes the activity's view model is an AnimationViewModel; any other
                // type throws ClassCastException before anything is reported.
                val name = (owner.getViewModel() as AnimationViewModel).asset.info.name
                val params: ArrayMap<String, String> = EventReporter.newParams(byteArrayOf(), 197, name)
                params[StringDecoder.decode(byteArrayOf(), 235)] = name
                val event = TextDecoder.decode(byteArrayOf(), 151)
                EventReporter.report(ReportTarget.DEFAULT, event, params)
                val dialog = ConfirmDialogFragment()
                dialog.arguments = Bundle()
                dialog.isCancelable = false
                owner.dialogFragment = dialog
                dialog.isCancelable = false
                // The result is observed on the main thread because ResultHandler calls back into
                // the activity, and the asset name is passed along as its reporting key.
                dialog.showForResult(owner.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 99))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = ResultHandler(owner, name))
            }
            currentState >= LaunchState.STARTED -> {
                // Exit happens before reporting, and the name here comes from the launch model's
                // info, not from the view model used in the first branch.
                MainActivity.exitToHome(owner)
                val name = MainActivity.launchModel(owner).info.name
                val params: ArrayMap<String, String> = EventReporter.newParams(byteArrayOf(), 253, name)
                params[StringDecoder.decode(byteArrayOf(), 225)] = name
                val event = TextDecoder.decode(byteArrayOf(), 17)
                EventReporter.report(ReportTarget.DEFAULT, event, params)
            }
        }
    }
}
