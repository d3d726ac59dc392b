package app.animation.listeners

import android.client.app.R
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import app.cache.warmer.LayoutAnimationHolder
import app.init.callback.animation.AnimationOverlay

// The Lottie page's views and state under the names its overlay set-up (LoadingOverlayCoroutine,
// LayoutChangeHandler) uses.

/** The page's root frame, which the overlay animation is attached to. */
val LayoutAnimationHolder.layout: ViewGroup get() = root as ViewGroup
val LayoutAnimationHolder.container: ViewGroup get() = layout
val LayoutAnimationHolder.progressBar: ProgressBar get() = root.findViewById<ProgressBar>(R.id.progressBar)!!
val LayoutAnimationHolder.iconView: ImageView get() = root.findViewById<ImageView>(R.id.iconView)!!
val LayoutAnimationHolder.titleView: TextView get() = root.findViewById<TextView>(R.id.titleView)!!

/** The page's coroutines, cancelled with it. */
val LottieFragment.scope: LifecycleCoroutineScope get() = lifecycleScope

/** The overlay animation, made on first use. */
val LottieFragment.animator: Lazy<AnimationOverlay> get() = lazyAnimation

/** How the overlay behaves, as the page's arguments say. */
val LottieFragment.config: OverlayConfig get() = OverlayConfig.from(arguments)

/** Every [refreshInterval] ms (0: never) the page refreshes; [showIcon]: whether its close icon shows. */
class OverlayConfig(val refreshInterval: Long, val showIcon: Boolean) {
    companion object {
        const val KEY_REFRESH_INTERVAL = "refreshInterval"
        const val KEY_SHOW_ICON = "showIcon"

        fun from(args: Bundle?): OverlayConfig =
            OverlayConfig(args?.getLong(KEY_REFRESH_INTERVAL) ?: 0L, args?.getBoolean(KEY_SHOW_ICON) ?: false)
    }
}
