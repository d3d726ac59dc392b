package app.util

import android.content.Context

// dp to px with the context's display density, rounded.
fun Context.readDimension(dp: Int): Int = (resources.displayMetrics.density * dp + 0.5f).toInt()
