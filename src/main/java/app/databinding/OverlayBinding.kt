package app.databinding

/** The binding of the Lottie page's layout (layout_animation_holder), under the name its overlay set-up uses. */
typealias OverlayBinding = app.cache.warmer.LayoutAnimationHolder
