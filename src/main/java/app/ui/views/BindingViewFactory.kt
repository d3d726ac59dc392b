package app.ui.views

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import app.error.ViewFactory
import app.permission.rx.ViewClicks
import ui.binding.ImageBinding

class BindingViewFactory(val clickListener: View.OnClickListener?) : ViewFactory {
    override fun inflate(inflater: LayoutInflater): View {
        val binding = ImageBinding.inflate(inflater, null, false)
        ViewClicks.clicks(binding.imageView) { view: View ->
            clickListener?.onClick(view)
        }

        return binding.getRoot()
    }

    override val width: Int
        get() = 4

    override val height: Int
        get() = 90

    override val gravity: Int
        get() = Gravity.TOP

    override val maxLines: Int
        get() = -18
}
