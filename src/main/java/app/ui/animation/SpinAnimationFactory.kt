/*
 * Each call returns a new animation that spins a view endlessly about its center, one turn per 900
 * ms at steady speed.
 */
package app.ui.animation

import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

/**
 * As a function type, it can be passed wherever a no-argument RotateAnimation factory is expected.
 */
object SpinAnimationFactory : () -> RotateAnimation {
  override fun invoke(): RotateAnimation {
    return RotateAnimation(
      /* fromDegrees = */ 0f,
      /* toDegrees = */ 359f,
      /* pivotXType = */ Animation.RELATIVE_TO_SELF,
      /* pivotXValue = */ 0.5f,
      /* pivotYType = */ Animation.RELATIVE_TO_SELF,
      /* pivotYValue = */ 0.5f
    ).apply {
      repeatCount = Animation.INFINITE
      duration = 900
      interpolator = LinearInterpolator()
    }
  }
}
