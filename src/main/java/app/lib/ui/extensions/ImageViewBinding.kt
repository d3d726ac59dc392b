package app.lib.ui.extensions

import android.widget.ImageView

/** Sets the image view up with [block] (its image, scale, clicks) and gives it back. */
fun ImageView.bind(block: ImageView.() -> Unit): ImageView = apply(block)
