package app.core.ui.ext.view.widget

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** Sets the background drawable [resId]; 0 takes the background away. */
fun View.background(@DrawableRes resId: Int) {
    setBackgroundResource(resId)
}

/** Sets the text colour from the colour resource [resId]. */
fun TextView.setTextColorRes(@ColorRes resId: Int) {
    setTextColor(ContextCompat.getColor(context, resId))
}
