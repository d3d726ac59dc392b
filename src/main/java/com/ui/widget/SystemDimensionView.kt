/*
 * A blank view whose width follows the default measure-spec rules and whose height is a system
 * dimension resource, looked up at measure time. The resource's name, type and package come from
 * three StringDecoder calls passed to getIdentifier. The height is the system's pixel size when it
 * is at least the app's; otherwise it is the app's size rescaled by system over app density. It is
 * zero when the resource is missing.
 */
package com.ui.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import kotlin.math.roundToInt
import com.owh.r.StringDecoder

/**
 * 占位视图：宽度按默认规则测量，高度取自系统资源中的尺寸。
 */
class SystemDimensionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * 重写 onMeasure，把高度固定为系统资源尺寸的像素值，不随外层拉伸。
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // Stays 0 when the lookup fails, so the view then measures with zero height.
        var netH = 0
        try {
            val resourceId = Resources.getSystem().getIdentifier(
                StringDecoder.decode(byteArrayOf(), 15),
                StringDecoder.decode(byteArrayOf(), 206),
                StringDecoder.decode(byteArrayOf(), 233)
            )
            // getIdentifier returns 0 when nothing matches.
            if (resourceId > 0) {
                // The same id can resolve to different pixel sizes through the app's resources and
                // the system's when their display metrics differ.
                val expectedPx = context.resources.getDimensionPixelSize(resourceId)
                val actualPx = Resources.getSystem().getDimensionPixelSize(resourceId)
                if (actualPx >= expectedPx) {
                    netH = actualPx
                } else {
                    // 系统尺寸偏小时，按系统与应用的密度比换算应用尺寸
                    val density = context.resources.displayMetrics.density
                    // For example, expectedPx 72 with system density 2.75 and app density 3.0
                    // gives 72 * 2.75 / 3.0 = 66 pixels.
                    netH = (expectedPx * Resources.getSystem().displayMetrics.density / density).roundToInt()
                }
            }
        } catch (e: Resources.NotFoundException) {
            // 资源不存在时高度为 0
        }
        setMeasuredDimension(width, netH)
    }
}
