package app.common.ui.view.ext.style

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** Styles views from resources. */
object ViewStyleUtils {

    fun setBackgroundRes(view: View, @DrawableRes resId: Int) {
        view.setBackgroundResource(resId)
    }

    fun setTextColorRes(view: TextView, @ColorRes resId: Int) {
        view.setTextColor(ContextCompat.getColor(view.context, resId))
    }
}
