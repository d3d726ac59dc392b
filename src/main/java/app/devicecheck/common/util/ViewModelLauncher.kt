/*
 * Runs a suspend block in a ViewModel's viewModelScope, so clearing the model cancels it, and
 * prints any Throwable the block throws.
 */
package app.devicecheck.common.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ViewModelLauncher {

    @JvmStatic
    fun <T> launchInViewModel(
        model: ViewModel,
        block: suspend () -> T
    ): Job {
        return model.viewModelScope.launch {
            try {
                block()
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }
}
