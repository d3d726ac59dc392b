/*
 * Draws one cell of a line chart: a stroke from just past the left edge to the point for
 * currentValue at the horizontal center, and on to just past the right edge, with an optional
 * gradient fill underneath, a round marker and a text label. updateLayout turns the measured size
 * and the maxValue/minValue range into padding and scale, and draw uses them to map currentValue
 * to currentY and to end each half-line at the height of the midpoint with the neighbouring value.
 * The value, text and typeface setters call invalidate. The range setters rerun updateLayout, and
 * the style setters only store a flag that is read on the next draw. During draw the stroke's
 * outline is copied into measurePath, and getLineCenterPoint walks that outline to place the
 * marker and the label.
 */
package com.tordevio.binding

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.weather.app.R
import com.owh.r.StringDecoder as TextDecoder
import app.logging.Logger
import com.owh.r.StringDecoder

/**
 * The one- and two-argument constructors delegate here with defStyleAttr 0; XML attributes are
 * read in init only when attrs is non-null.
 */
class LineChartView(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : View(context, attrs, defStyleAttr) {
    /**
     * Value of the previous chart point; the left half-line ends at the height of the average of
     * this value and currentValue.
     */
    private var lastValue = 0
    private var currentValue: Int = 0
    /**
     * Value of the following chart point, averaged with currentValue to set where the right
     * half-line ends.
     */
    private var nextValue: Int = 0
    /**
     * Vertical inset in pixels, kept free at the top and bottom of the value range; set only by
     * updateLayout.
     */
    private var padding: Int = 0
    /**
     * Pixel y of currentValue, recomputed at the start of every draw from padding, scale and
     * maxValue.
     */
    private var currentY: Int = 0

    private var pointTextSize: Int = 0
    private var pointTextColor: String = ""
    private var pointText: String = ""

    private var drawLeftLine: Boolean = false
    private var drawRightLine: Boolean = false
    private var currentColor: Int = 0
    private var gradientStartColor: Int = 0
    private var gradientEndColor: Int = 0
    private var highlightColor: Int = 0
    private var drawCircle: Boolean = false
    private var drawRing: Boolean = false
    /**
     * Controls whether the marker disc is drawn at all; drawCircle and drawRing only add to it
     * when this is true.
     */
    private var draw: Boolean = false
    private var dottedLine: Boolean = false
    private var useHighlightColor: Boolean = false
    private var shadow: Boolean = false
    private var gradient: Boolean = false
    private var curve: Boolean = false
    /**
     * Chooses the 28dp rather than 5dp padding, and is set by setTemFlow or the temFlow attribute.
     */
    private var largePadding: Boolean = false

    private var maxValue: Int = 0
    private var centerX: Int = 0

    private var minValue: Int = 0
    /**
     * Pixels per value unit. It is 0 when maxValue equals minValue, so every value then maps to y
     * = padding.
     */
    private var scale: Float = 0f
    /**
     * Cached measuredHeight and measuredWidth, copied in updateLayout and used by the right
     * half-line and for centerX.
     */
    private var lheight = 0
    private var lwidth = 0

    private val linePaint = Paint()
    private val fillPaint = Paint()
    private val linePath = Path()
    private val fillPath = Path()
    /**
     * Receives the outline of the stroked linePath in draw, so that getLineCenterPoint can measure
     * positions along it.
     */
    private val measurePath = Path()
    private var currentTypeface: Typeface = Typeface.DEFAULT

    /**
     * Both effects are built once, on first use. Because curve is applied after dottedLine in
     * draw, the corner effect replaces the dash effect when both flags are set.
     */
    private val dottedEffectLazy = lazy { DashPathEffect(floatArrayOf(8f, 8f), 0f) }
    private val cornerEffectLazy = lazy { CornerPathEffect(100f) }

    constructor(context: Context?) : this(context, null, 0)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Picks a point by fraction of measurePath's length, and later checks overwrite earlier ones.
     * With both lines drawn the point sits at 0.225 of the length, with only the left line at
     * 0.45, and without the left line at the start of the outline. The y is then moved down by
     * half the stroke width.
     */
    private fun getLineCenterPoint(): PointF {
        val mPathMeasure = PathMeasure(measurePath, false)
        val pos = floatArrayOf(0f, 0f)
        if (drawLeftLine && drawLeftLine) {
            mPathMeasure.getPosTan(mPathMeasure.length * 0.225f, pos, null)
        }
        if (!drawRightLine) {
            mPathMeasure.getPosTan(mPathMeasure.length * 0.45f, pos, null)
        }
        if (!drawLeftLine) {
            mPathMeasure.getPosTan(0f, pos, null)
        }
        val targetX: Float = pos[0]
        val targetY: Float = pos[1] + linePaint.strokeWidth / 2
        return PointF(targetX, targetY)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // Every draw rebuilds both paths from scratch, so the chart always reflects the current
        // field values.
        canvas.save()
        linePath.reset()
        fillPath.reset()
        // Example: height 300, padding 10, max 50, min -20 give scale 4. A currentValue of 20 then
        // gives y = 10 + 4 * 30 = 130, while maxValue maps to 10 and minValue to 290.
        currentY = (padding + scale * (maxValue - currentValue)).toInt()
        // The reset drops the path effect and shadow from the previous frame, so a flag that was
        // switched off stops applying.
        linePaint.reset()
        linePaint.color = currentColor
        linePaint.strokeWidth = dp(2f).toFloat()
        linePaint.style = Paint.Style.STROKE
        var targetX: Float
        var targetY: Float
        if (dottedLine) {
            linePaint.pathEffect = dottedEffectLazy.value
        }

        if (curve) {
            linePaint.pathEffect = cornerEffectLazy.value
        }
        if (drawLeftLine) {
            Logger.verboseFormatPair(
                TextDecoder.decode(byteArrayOf(), 108),
                TextDecoder.decode(byteArrayOf(), 110) + currentValue +
                    StringDecoder.decode(byteArrayOf(), 100) + lastValue +
                    StringDecoder.decode(byteArrayOf(), 27) + maxValue +
                    StringDecoder.decode(byteArrayOf(), 97) + minValue +
                    StringDecoder.decode(byteArrayOf(), 229) + scale +
                    StringDecoder.decode(byteArrayOf(), 56) + padding
            );
            // Line through (0, midpoint height) and (centerX, currentY), extended to x = -10
            val middle = (currentValue + lastValue) / 2f;
            // Y of the midpoint value, using the same mapping as currentY.
            val desHeight = padding + scale * (maxValue - middle);
            val startX = (0 - centerX) * 1f;
            // The slope runs from (0, desHeight) to (centerX, currentY), and b reduces to
            // desHeight. Example: desHeight 150, currentY 130 and centerX 100 give k = -0.2, so at
            // x = -10 the y is 152.
            val k = (desHeight - currentY) / startX;

            val startY = currentY * 0 - centerX * desHeight;
            val b = startY / startX;

            val ty = k * -10 + b;
            targetX = -10f
            targetY = ty
            linePath.moveTo(targetX, targetY)
            linePath.lineTo(centerX.toFloat(), currentY.toFloat())
            if (gradient) {
                // The fill runs under the segment down to the view's bottom edge; the fill style
                // closes the open contour when it is drawn.
                fillPath.moveTo(targetX, targetY)
                fillPath.lineTo(centerX.toFloat(), currentY.toFloat())
                fillPath.lineTo(centerX.toFloat(), height.toFloat())
                fillPath.lineTo(-10f, height.toFloat())
            }
        }
        if (drawRightLine) {
            Logger.verboseFormatPair(
                TextDecoder.decode(byteArrayOf(), 149),
                TextDecoder.decode(byteArrayOf(), 113) + currentValue +
                    TextDecoder.decode(byteArrayOf(), 214) + nextValue +
                    TextDecoder.decode(byteArrayOf(), 182) + maxValue +
                    StringDecoder.decode(byteArrayOf(), 99) + minValue +
                    TextDecoder.decode(byteArrayOf(), 219) + scale +
                    TextDecoder.decode(byteArrayOf(), 243) + padding
            );
            // Line through (centerX, currentY) and (lwidth, midpoint height), extended to x = lwidth + 10
            val middle = (currentValue + nextValue) / 2f;
            val desHeight = padding + scale * (maxValue - middle);

            val startX = (lwidth - centerX) * 1f;
            // Slope from (centerX, currentY) to (lwidth, desHeight). b is the intercept that makes
            // the line pass through (centerX, currentY). Example: lwidth 200, centerX 100,
            // currentY 130 and desHeight 110 give k = -0.2 and b = 150, so y is 108 at x = 210.
            val k = (desHeight - currentY) / startX;

            val startY = desHeight * centerX - currentY * lwidth;
            val b = startY / (centerX - lwidth);

            val ty = k * (lwidth + 10) + b;
            targetX = centerX.toFloat()
            targetY = ty;
            // When the left half exists the path is already at (centerX, currentY), so it simply
            // continues from there; otherwise it has to start at that point.
            if (!drawLeftLine) {
                linePath.moveTo(targetX, currentY.toFloat())
            }
            linePath.lineTo((lwidth + 10).toFloat(), targetY)
            if (gradient) {
                fillPath.moveTo(centerX.toFloat(), currentY.toFloat())
                fillPath.lineTo((lwidth + 10).toFloat(), targetY)
                fillPath.lineTo((lwidth + 10).toFloat(), lheight.toFloat())
                fillPath.lineTo(centerX.toFloat(), lheight.toFloat())
            }
        }
        if (shadow) {
            // The shadow keeps currentColor's RGB with alpha forced to 0xB4. The software layer
            // set in init is what lets this shadow show on a path.
            linePaint.setShadowLayer(8f, 6f, 16f, 0xb4 shl 24 or (currentColor and 0xffffff))
        }
        // This must run after linePath is complete and linePaint is configured, because the
        // outline it writes is what getLineCenterPoint measures below.
        linePaint.getFillPath(linePath, measurePath)
        canvas.drawPath(linePath, linePaint)
        if (gradient) {
            // The vertical gradient spans the full view height regardless of where the fill
            // starts, so its colour at any y is fixed by position in the view.
            val shader = LinearGradient(
                0f,
                0f,
                0f,
                height.toFloat(),
                gradientStartColor,
                gradientEndColor,
                Shader.TileMode.MIRROR
            )
            fillPaint.shader = shader
            canvas.drawPath(fillPath, fillPaint)
        }
        val point = getLineCenterPoint()
        // The marker is a 12px disc in the highlight or line colour. drawCircle punches an 8px
        // white centre into it, and drawRing covers it with a white 12px disc and a 9px disc in
        // currentColor. All radii are raw pixels, not dp.
        if (draw) {
            val cPaint = Paint()
            if (useHighlightColor) {
                cPaint.color = highlightColor
            } else {
                cPaint.color = currentColor
            }
            cPaint.strokeWidth = dp(10f).toFloat()
            cPaint.style = Paint.Style.FILL
            canvas.drawCircle(point.x, point.y, 12f, cPaint)
            if (drawCircle) {
                cPaint.style = Paint.Style.FILL
                cPaint.color = Color.WHITE
                canvas.drawCircle(point.x, point.y, 8f, cPaint)
            }
            if (drawRing) {
                cPaint.style = Paint.Style.FILL
                cPaint.color = Color.WHITE
                canvas.drawCircle(point.x, point.y, 12f, cPaint)
                cPaint.style = Paint.Style.FILL
                cPaint.color = currentColor
                canvas.drawCircle(point.x, point.y, 9f, cPaint)
            }
        }
        val tPaint = Paint()
        val text = pointText
        val length = tPaint.measureText(text)
        tPaint.textSize = dp(pointTextSize.toFloat()).toFloat()
        // pointTextColor must be a string Color.parseColor accepts, or this throws
        // IllegalArgumentException during draw.
        tPaint.color = Color.parseColor(pointTextColor)
        tPaint.typeface = currentTypeface

        // The label sits 12dp above the marker point, and its x is worked out from the view's
        // horizontal centre.
        canvas.drawText(
            text,
            measuredWidth / 2f - dp(length / 2f), point.y - dp(12f),
            tPaint,
        )
        canvas.restore()
    }

    /**
     * This runs from onMeasure and from setMaxValue/setMinValue. Before the first measure the
     * sizes are 0, so its results hold only after measurement.
     */
    fun updateLayout() {
        linePaint.textSize = 40f;
        linePaint.fontMetrics;
        padding = if (largePadding) dp(28f) else dp(5f);

        lheight = measuredHeight;
        lwidth = measuredWidth;
        centerX = lwidth / 2;
        // The quotient is taken on Ints before the multiply by 1f. Example: lheight 300, padding
        // 10, range 50 to -20 gives 280 / 70 = 4.
        scale  = if (maxValue == minValue) 0f else (lheight - 2 * padding) / (maxValue - minValue) * 1f;
        Logger.verboseFormatPair(
            TextDecoder.decode(byteArrayOf(), 33),
            StringDecoder.decode(byteArrayOf(), 186) + lheight +
                TextDecoder.decode(byteArrayOf(), 91) + padding +
                StringDecoder.decode(byteArrayOf(), 70) + maxValue +
                StringDecoder.decode(byteArrayOf(), 21) + minValue +
                StringDecoder.decode(byteArrayOf(), 71) + scale
        );
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updateLayout();
    }

    /**
     * Converts dp to whole pixels, rounding by adding 0.5 before truncation. Example: density 2.75
     * turns 2dp into 5.5 + 0.5 = 6px.
     */
    fun dp(value: Float): Int {
        val fl = 0.5f + value * context.resources.displayMetrics.density
        return fl.toInt()
    }

    fun setPointTextColor(value: String) {
        pointTextColor = value
        invalidate()
    }

    fun setPointTextSize(value: Int) {
        pointTextSize = value
        invalidate()
    }

    fun setPointText(value: String) {
        pointText = value
        invalidate()
    }

    fun setCurrentValue(value: Int) {
        currentValue = value
        invalidate()
    }

    fun setNextValue(value: Int) {
        nextValue = value
        invalidate()
    }

    /**
     * These update scale and padding but do not invalidate, so the change appears on the next draw
     * triggered elsewhere.
     */
    fun setMaxValue(value: Int) {
        maxValue = value
        updateLayout()
    }

    fun setMinValue(value: Int) {
        minValue = value
        updateLayout()
    }

    fun setPointTextStyle(value: Typeface) {
        currentTypeface = value
        invalidate()
    }

    /**
     * The colour string is parsed immediately, so a malformed value throws here rather than at
     * draw time.
     */
    fun setCurrentColor(hexColor: String?) {
        currentColor = Color.parseColor(hexColor)
    }

    fun setCurve(value: Boolean) {
        curve = value
    }

    fun setDottedLine(value: Boolean) {
        dottedLine = value
    }

    fun setDrawLeftLine(value: Boolean) {
        drawLeftLine = value
    }

    fun setDrawRightLine(value: Boolean) {
        drawRightLine = value
    }

    fun setGradient(value: Boolean) {
        gradient = value
    }

    fun setShadow(value: Boolean) {
        shadow = value
    }

    /**
     * padding is recomputed only in updateLayout, so toggling this shows after the next measure or
     * range change.
     */
    fun setTemFlow(value: Boolean) {
        largePadding = value
    }

    /**
     * Unlike setNextValue, this does not invalidate.
     */
    fun setlastValue(value: Int) {
        lastValue = value
    }

    init {
        currentTypeface = Typeface.DEFAULT
        pointTextColor = TextDecoder.decode(byteArrayOf(), 189)
        pointText = ""
        drawLeftLine = true
        drawRightLine = true
        currentColor = Color.parseColor(TextDecoder.decode(byteArrayOf(), 144))
        highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 99))
        draw = true
        linePaint.isAntiAlias = true;
        linePaint.style = Paint.Style.STROKE
        // Software rendering is required here for the shadow layer on linePaint to render on the
        // path.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        fillPaint.isAntiAlias = true
        fillPaint.style = Paint.Style.FILL
        gradientStartColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 88))
        gradientEndColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 29))

        if (attrs != null) {
            // Each getX index below is the position of its attribute in this array; for example, 4
            // is drawRing and 11 is maxValue.
            val typedArray = context!!.obtainStyledAttributes(
                attrs,
                intArrayOf(
                    R.attr.gradientEndColor,
                    R.attr.curve,
                    R.attr.drawPoint,
                    R.attr.dottedLine,
                    R.attr.drawRing,
                    R.attr.gradient,
                    R.attr.useHighlightColor,
                    R.attr.shadow,
                    R.attr.temFlow,
                    R.attr.drawCircle,
                    R.attr.currentColor,
                    R.attr.maxValue,
                    R.attr.minValue,
                    R.attr.highlightColor,
                    R.attr.gradientStartColor
                )
            )
            drawRing = typedArray.getBoolean(
                4, false
            )

            // Defaults of 50 and -20 give a range of 70. Views built without attrs keep both at 0,
            // so scale stays 0 until the setters change them.
            maxValue = typedArray.getInteger(11, 50)
            minValue = typedArray.getInteger(12, -20)
            gradientStartColor = typedArray.getColor(
                14,
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 79))
            )
            gradientEndColor = typedArray.getColor(
                0,
                Color.parseColor(TextDecoder.decode(byteArrayOf(), 93))
            )
            currentColor = typedArray.getColor(
                10,
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 99))
            )
            drawCircle = typedArray.getBoolean(
                9,
                false
            )
            dottedLine = typedArray.getBoolean(
                3,
                false
            )
            // The default true matches the value set above, so omitting drawPoint keeps the
            // marker.
            draw = typedArray.getBoolean(
                2,
                true
            )
            useHighlightColor = typedArray.getBoolean(
                6,
                false
            )
            highlightColor = typedArray.getColor(
                13,
                Color.parseColor(TextDecoder.decode(byteArrayOf(), 141))
            )
            shadow = typedArray.getBoolean(
                7, false
            )
            gradient = typedArray.getBoolean(
                5, false
            )
            curve = typedArray.getBoolean(
                1, false
            )
            largePadding = typedArray.getBoolean(
                8, false
            )
        }
    }

}
