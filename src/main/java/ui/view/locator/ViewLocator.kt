/*
 * Computes a view's screen rectangle from its position in the window, wrapped into the real
 * display size and then shifted by a caller offset. The display width and height come from
 * WindowManager lookups whose service names are decoded at runtime.
 */
@file:JvmName("ViewLocator")

package ui.view.locator

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

fun computeViewRect(view: View,xOff: Int, yOff: Int): Rect {

    /* 屏幕宽高 */
    val loc = IntArray(2)
    view.getLocationInWindow(loc)

    val wm = view.context.getSystemService(StringDecoder.decode(byteArrayOf(), 200)) as WindowManager

    val outMetrics = DisplayMetrics()
    wm.defaultDisplay.getRealMetrics(outMetrics)

    val w = outMetrics.widthPixels // 屏幕宽度

    val wmH = view.context.getSystemService(TextDecoder.decode(byteArrayOf(), 91)) as WindowManager

    val outMetricsH = DisplayMetrics()
    wmH.defaultDisplay.getRealMetrics(outMetricsH)

    val h = outMetricsH.heightPixels // 屏幕高度

    /* 对位置的修正偏移 */
    var fixedLocX = loc[0] % w
    var fixedLocY = loc[1] % h

    // Kotlin's % keeps the sign, so -30 % 1080 gives -30, and adding w turns it into 1050.
    if (fixedLocX < 0) fixedLocX += w
    if (fixedLocY < 0) fixedLocY += h

    /* 矩形 */
    val rect = Rect()
    // The size comes from measuredWidth and measuredHeight, so the view must be measured first.
    rect.set(
        fixedLocX,
        fixedLocY,
        fixedLocX + view.measuredWidth,
        fixedLocY + view.measuredHeight
    )
    rect.offset(-xOff, -yOff)

    return rect
}
