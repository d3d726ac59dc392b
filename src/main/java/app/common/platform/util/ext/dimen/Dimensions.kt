package app.common.platform.util.ext.dimen

import android.content.Context

/** [value] density-independent pixels in pixels, rounded. */
fun Context.dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()
