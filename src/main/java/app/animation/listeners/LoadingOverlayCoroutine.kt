package app.animation.listeners

import android.view.View

import androidx.core.view.ViewCompat

import app.databinding.OverlayBinding
import app.pkginfo.AppInfoUtils
import app.sdk.video.core.base.api.ImageLoader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadingOverlayCoroutine(private val fragment: LottieFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val binding = fragment.binding as OverlayBinding
        val loading = binding.progressBar
        val overlay = binding.container
        val lottie = binding.lottieView
        val ring = binding.iconView
        val name = binding.titleView
        val ctx = fragment.requireActivity()
        val res = fragment.requireActivity()
        val pkg = fragment.requireActivity()

        loading.visibility = View.INVISIBLE
        name.text = AppInfoUtils.getOwnAppLabel(pkg)

        val perim = fragment.animator.value.attach(
            overlay,
            lottie,
            ImageLoader.dpToPx(ctx, -10),
            ImageLoader.dpToPx(res, 150),
            130.0f)

        fragment.animatedView = perim

        ring.setOnClickListener(ActionClickListener(fragment))
        lottie.setOnClickListener(ToggleClickListener(fragment))

        // Wait for the next layout pass if the view has not been laid out yet
        if (!ViewCompat.isLaidOut(lottie) || lottie.isLayoutRequested) {
            lottie.addOnLayoutChangeListener(LayoutChangeHandler(fragment))
        }

        if (fragment.isVisible) {
            fragment.job = if (fragment.config.refreshInterval > 0) {
                fragment.scope.launch { RefreshLoop(fragment) }
            } else {
                null
            }
        }

        ring.visibility = if (fragment.config.showIcon) View.VISIBLE else View.INVISIBLE
    }
}
