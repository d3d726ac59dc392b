package app.tabs.model

import android.graphics.Typeface

/**
 * Text style of the tab badges; a negative size or a zero color keeps the layout's own.
 */
object BadgeConstants {
    var textSize: Float = -1f
    var textColorRes: Int = 0
    var textStyle: Int = Typeface.NORMAL
}
