/*
 * A Runnable that sets the given image view enabled each time it runs.
 */
package app.animation.lifecycle

import android.widget.ImageView

class ImageEnableTask(private val imageView: ImageView) : Runnable {
    override fun run() {
        imageView.isEnabled = true
    }
}
