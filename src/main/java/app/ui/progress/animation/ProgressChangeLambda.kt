package app.ui.progress.animation

/**
 * Function that passes the given value on to the fragment's animateTo.
 */
class ProgressChangeLambda(private val owner: ProgressFragment) : (Int)-> Unit {
    override fun invoke(value: Int) {
        owner.animateTo(value)
    }
}
