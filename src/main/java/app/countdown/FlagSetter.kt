/*
 * Sets the view model's finished flag to true only when invoked with true; false leaves the flag
 * unchanged.
 */
package app.countdown

import app.animation.lottie.AnimationViewModel

class FlagSetter(
    private val dialogState: AnimationViewModel
) : (Boolean) -> Unit {

    override fun invoke(completed: Boolean) {

        if (completed) {

            dialogState.finished.value = true
        }
    }
}
