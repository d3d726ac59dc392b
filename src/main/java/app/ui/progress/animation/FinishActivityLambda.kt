package app.ui.progress.animation

/**
 * Function that finishes the hosting activity.
 */
class FinishActivityLambda(private val owner: ProgressFragment) : () -> Unit {
    override fun invoke() {
        owner.requireActivity().finish()
    }
}
