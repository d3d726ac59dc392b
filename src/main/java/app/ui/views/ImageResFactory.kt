package app.ui.views

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.error.ViewFactory

class ImageResFactory(val resId: Int) : ViewFactory {
    override fun inflate(inflater: LayoutInflater): View {
        val context = inflater.context!!
        val frameLayout = FrameLayout(context)
        val imageView = ImageView(context)
        imageView.setImageResource(resId)
        frameLayout.addView(imageView)
        return frameLayout
    }

    override val width: Int
        get() = 4
    override val height: Int
        get() = -20
    override val gravity: Int
        get() = Gravity.TOP
    override val maxLines: Int
        get() = 0
}
