/*
 * Inflates an image binding with no parent and returns its root view. Clicks on the image are sent
 * through ViewClicks to an optional listener. The factory also reports fixed width, height,
 * gravity and max-lines values to ViewFactory callers.
 */
package app.ui.views

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import app.error.ViewFactory
import app.permission.rx.ViewClicks
import ui.binding.ImageBinding

class BindingViewFactory(val clickListener: View.OnClickListener?) : ViewFactory {
    override fun inflate(inflater: LayoutInflater): View {
        // With a null parent and attachToRoot set to false, the root stays detached, so the caller
        // decides where to add it.
        val binding = ImageBinding.inflate(inflater, null, false)
        ViewClicks.clicks(binding.imageView) { view: View ->
            clickListener?.onClick(view)
        }

        return binding.getRoot()
    }

    override fun getWidth(): Int =
        4

    override fun getHeight(): Int =
        90

    override fun getGravity(): Int =
        Gravity.TOP

    override fun getMaxLines(): Int =
        -18
}
