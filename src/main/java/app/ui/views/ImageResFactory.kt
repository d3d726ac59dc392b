/*
 * Builds a FrameLayout that holds one ImageView showing the given drawable resource, with no click
 * handling. The factory reports fixed size, gravity and max-lines values to its ViewFactory
 * callers.
 */
package app.ui.views

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.error.ViewFactory

class ImageResFactory(val resId: Int) : ViewFactory {
    override fun inflate(inflater: LayoutInflater): View {
        // The !! throws if the inflater has no context; the inflater is used only for its context
        // and inflates no layout.
        val context = inflater.context!!
        val frameLayout = FrameLayout(context)
        val imageView = ImageView(context)
        imageView.setImageResource(resId)
        frameLayout.addView(imageView)
        return frameLayout
    }

    override fun getWidth(): Int =
        4
    override fun getHeight(): Int =
        -20
    override fun getGravity(): Int =
        Gravity.TOP
    override fun getMaxLines(): Int =
        0
}
