/*
 * Draws a vertical value indicator: a filled dot at the horizontal centre whose height shows
 * currentValue within minValue..maxValue, plus optional slanted segments toward the left and right
 * edges that lean toward the midpoints shared with the previous and next values. updateScale
 * derives padding, size, centre and the pixels-per-unit scale from the measured size. It runs on
 * measure and whenever a bound changes. draw then maps each value to a y, with maxValue at the top
 * padding and minValue at height minus padding. Only setCurrentValue triggers a redraw; the other
 * setters take effect at the next draw.
 */
package com.lannerex.crypto;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.logging.Logger;
import com.owh.r.StringDecoder;
public class ScaleView extends View {
    public Paint linePaint;
    /**
     * Pixels per value unit, kept at zero when maxValue equals minValue so every value lands at y
     * = padding.
     */
    public float scale; // 缩放比例
    public int padding; // 上下间隙
    public int centerX; // 圆心的x坐标
    /**
     * Recomputed at the start of every draw from currentValue, so setting it directly has no
     * lasting effect.
     */
    public int indicatorY; // 指示器的y坐标
    public int currentValue; // 当前值
    public int lastValue;
    public int nextValue;
    public int minValue; // 最小值
    public int maxValue; // 最大值

    public int currentColor; // 当前的颜色
    /**
     * Cached from the last updateScale; both stay zero until the view has been measured.
     */
    public int width;
    public int height;

    // 设置是否绘制左侧的线
    public boolean drawLeftLine = true;
    // 设置是否绘制右侧的线
    public boolean drawRightLine = true;

    public ScaleView(Context context) {
        super(context);
        // Each constructor parses a decoded colour string and creates the shared paint;
        // Color.parseColor throws IllegalArgumentException for a string it does not recognize.
        currentColor = Color.parseColor(StringDecoder.decode(new byte[]{}, 157));
        initPaint();
    }

    public ScaleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        currentColor = Color.parseColor(StringDecoder.decode(new byte[]{}, 216));
        initPaint();
    }

    public ScaleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        currentColor = Color.parseColor(com.owh.r.StringDecoder.decode(new byte[]{}, 154));
        initPaint();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // 计算指示器的y坐标
        indicatorY = (int) (scale * (maxValue - currentValue) + padding);

        // 绘制线段
        linePaint.setColor(currentColor);
        // Reset on every draw because the dot step below raises the same paint to 10dp.
        linePaint.setStrokeWidth(dpToPx(2));
        if (drawLeftLine) {
            // Logs the inputs of the left segment on every draw that includes it.
            Logger.logWarning(StringDecoder.decode(new byte[]{}, 179) + currentValue + StringDecoder.decode(new byte[]{}, 128) + lastValue + StringDecoder.decode(new byte[]{}, 117) + maxValue + StringDecoder.decode(new byte[]{}, 29) + minValue + com.owh.r.StringDecoder.decode(new byte[]{}, 149) + scale + StringDecoder.decode(new byte[]{}, 234) + padding);
            // 计算左侧线段中点的y坐标
            float leftMidX = (currentValue + lastValue) / 2f;
            // Example: max 100, current 60, last 40, scale 2 and padding 10 give a midpoint value
            // of 50, so leftMidY = (100 - 50) * 2 + 10 = 110, while indicatorY = (100 - 60) * 2 +
            // 10 = 90.
            float leftMidY = (maxValue - leftMidX) * scale + padding;

            // 将经过(0, leftMidY)和指示器的直线延长到x = -10
            float leftExtendedY = (leftMidY - indicatorY) * 1.0f / (0 - centerX) * -10 + (indicatorY * 0 - leftMidY * centerX) * 1.0f / (0 - centerX);
            // The expression above is the line through (0, leftMidY) and (centerX, indicatorY)
            // evaluated at x = -10, i.e. leftMidY + 10 * (leftMidY - indicatorY) / centerX; with
            // the numbers above and centerX 100 it gives 110 + 2 = 112. A centerX of zero divides
            // by zero.
            canvas.drawLine(-10, leftExtendedY, centerX, indicatorY, linePaint);
        }
        if (drawRightLine) {
            Logger.logWarning(StringDecoder.decode(new byte[]{}, 61) + currentValue + StringDecoder.decode(new byte[]{}, 200) + nextValue + com.owh.r.StringDecoder.decode(new byte[]{}, 176) + maxValue + StringDecoder.decode(new byte[]{}, 143) + minValue + StringDecoder.decode(new byte[]{}, 148) + scale + StringDecoder.decode(new byte[]{}, 146) + padding);
            // 计算右侧线段中点的y坐标
            float rightMidX = (currentValue + nextValue) / 2f;
            float rightMidY = (maxValue - rightMidX) * scale + padding;

            // 将经过指示器和(width, rightMidY)的直线延长到x = width + 10
            float rightEndX = width + 10;
            // Slope-intercept form of the line through (centerX, indicatorY) and (width,
            // rightMidY), evaluated at width + 10. Example: width 200, centerX 100, indicatorY 90
            // and rightMidY 70 give slope -0.2, so y = 90 - 0.2 * 110 = 68.
            float rightEndY = (rightMidY - indicatorY) * 1.0f / (width - centerX) * rightEndX + (rightMidY * centerX - indicatorY * width) * 1.0f / (centerX - width);
            canvas.drawLine(centerX, indicatorY, rightEndX, rightEndY, linePaint);
        }
        // 绘制圆心指示器
        linePaint.setColor(currentColor);
        linePaint.setPathEffect(null); // 清除任何虚线效果
        linePaint.setStrokeWidth(dpToPx(10));
        linePaint.setStyle(Paint.Style.FILL);
        // With FILL style the stroke width does not widen the dot; its radius is a fixed 10
        // pixels, not converted from dp.
        canvas.drawCircle(centerX, indicatorY, 10, linePaint);
    }


    public final void initPaint() {
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
    }

    // 更新缩放比例和上下间隙
    public final void updateScale() {
        linePaint.setTextSize(40);
        linePaint.getFontMetrics();
        padding = dpToPx(5);
        // Before the first measure these sizes read zero, and onMeasure recomputes everything
        // afterwards.
        height = getMeasuredHeight();
        width = getMeasuredWidth();
        centerX = width / 2;
        // 计算上下间隙和缩放比例
        if (maxValue == minValue) {
            // 处理当最大值和最小值相等时的情况
            scale = 0f;
        } else {
            // The float cast avoids integer division; height 220, padding 10, max 100 and min 0
            // give 200 / 100 = 2 pixels per unit.
            scale = (height - padding * 2) / (float) (maxValue - minValue);
        }
        Logger.logWarning(StringDecoder.decode(new byte[]{}, 23) + height + StringDecoder.decode(new byte[]{}, 134) + padding + com.owh.r.StringDecoder.decode(new byte[]{}, 58) + maxValue + StringDecoder.decode(new byte[]{}, 79) + minValue + StringDecoder.decode(new byte[]{}, 206) + scale);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updateScale();
    }

    // 将dp转换为px
    public final int dpToPx(float dp) {
        // Rounds to the nearest pixel: 2dp at density 2.75 is 5.5 + 0.5 = 6.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    // 设置当前颜色
    public void setCurrentColor(String color) {
        currentColor = Color.parseColor(color);
    }

    // 设置当前值
    public void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
        // Schedules a redraw, which also picks up lastValue, nextValue, colour and line flags set
        // earlier.
        invalidate();
    }

    public void setlastValue(int value) {
        // No redraw here, so set this before setCurrentValue for it to show at once.
        lastValue = value;
    }

    public void setNextValue(int value) {
        nextValue = value;
    }

    // 设置最小值
    public void setMinValue(int minValue) {
        this.minValue = minValue;
        // Recomputes with whatever maxValue holds now; neither bound setter redraws the view.
        updateScale();
    }

    // 设置最大值
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        updateScale();
    }

    // 设置是否绘制左侧线
    public void setDrawLeftLine(boolean drawLeftLine) {
        this.drawLeftLine = drawLeftLine;
    }

    // 设置是否绘制右侧线
    public void setDrawRightLine(boolean drawRightLine) {
        this.drawRightLine = drawRightLine;
    }
}
