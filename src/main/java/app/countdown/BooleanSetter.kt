package app.countdown

import app.animation.lottie.AnimationViewModel

/**
 * 参数为 true 时，把 finishedFlag 置为 true
 */
class BooleanSetter(private val vm: AnimationViewModel) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        val done = p1 as Boolean
        if (done) {
            vm.finished.value = done
        }
    }
}
