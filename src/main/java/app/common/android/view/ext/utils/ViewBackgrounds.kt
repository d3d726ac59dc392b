package app.common.android.view.ext.utils

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Sets the view's background to the colour resource [colorRes]. */
fun View.setBackgroundColorRes(@ColorRes colorRes: Int) {
    setBackgroundColor(ContextCompat.getColor(context, colorRes))
}
