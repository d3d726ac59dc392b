package app.animation.consumers

import android.view.View
import app.startup.view.ItemView

/** The view of an image preview page that takes the placeholder colour once the page's ad has ended: its image. */
val ItemView.placeholderView: View
    get() = imageView
