package app.settings.prefs.listeners

import android.animation.ValueAnimator

class AnimatedValueListener(
    val state: PermissionViewModel,
    val host: SettingsHost
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        (animation.animatedValue as? Int)?.let { val end = it.toLong(); state.endMillis = end; host.setRange(state.startMillis, end) }
    }
}
