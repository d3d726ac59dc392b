/*
 * Builds the same FrameLayout and ImageView layout as ImageResFactory, but with a fixed drawable.
 * Clicks on the image go through a ClickDelegate that reads this factory's clickListener, and the
 * factory returns its own fixed layout values.
 */
package app.ui.views

import android.rfvacoy.attvwjuz.R
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.error.ViewFactory

class ImageViewFactory(flag: Int, val clickListener: View.OnClickListener?) : ViewFactory {
    override fun inflate(inflater: LayoutInflater): View {
        // The !! throws if the inflater has no context.
        val context = inflater.context!!
        val frameLayout = FrameLayout(context)
        val imageView = ImageView(context)
        imageView.setImageResource(R.drawable.xlb)
        frameLayout.addView(imageView)
        // The delegate holds the factory rather than the listener. Because clickListener is a val,
        // a click always reaches the listener passed to the constructor, or nothing if that was
        // null.
        imageView.setOnClickListener(ClickDelegate(this))
        return frameLayout
    }

    override fun getWidth(): Int =
        4

    override fun getHeight(): Int =
        -35

    override fun getGravity(): Int =
        Gravity.TOP

    override fun getMaxLines(): Int =
        -300
}
