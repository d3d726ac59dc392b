/*
 * When invoked, this passes a PopupCallbackAction to runWhenSized, together with the view model's
 * viewModelScope and the view. The action is built from the view model, the activity, the view and
 * the onDone callback, and invoke returns true.
 */
package app.config5

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.overlay.lottie.runWhenSized

class LaunchInViewModelScopeLambda(
    private val viewModel: MainViewModel,
    private val view: View,
    private val activity: FragmentActivity,
    private val onDone: () -> Unit
) : Function0<Any> {

    /**
     * onDone is only handed on to the action, because invoke itself never calls it.
     */
    override fun invoke(): Any {
        runWhenSized(
            scope = viewModel.viewModelScope,
            target = view,
            action = PopupCallbackAction(viewModel, activity, view, onDone)
        )
        return true
    }
}
