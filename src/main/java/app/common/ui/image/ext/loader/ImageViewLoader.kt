package app.common.ui.image.ext.loader

import android.widget.ImageView

/**
 * Shows the drawable [resId] in this view; 0 clears the image.
 */
fun ImageView.loadImage(resId: Int) {
    if (resId == 0) {
        setImageDrawable(null)
    } else {
        setImageResource(resId)
    }
}
