package app.ui.animation.databinding

/** The binding of the Lottie page's layout (layout_animation_holder), under the package its layout listener names. */
typealias LayoutAnimationHolder = app.cache.warmer.LayoutAnimationHolder
