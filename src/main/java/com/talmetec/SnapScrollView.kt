/*
 * Scrolls a header whose height is taken from the first grandchild and tracks a COLLAPSED or
 * EXPANDED state. While collapsed with snapEnabled set, reaching the last 200 pixels of the header
 * snaps to its full height as EXPANDED, and reset returns to the top as COLLAPSED. While
 * collapsed, this view takes nested scroll a child leaves unconsumed. Touch handling defers to
 * isScrollAllowed. State changes go to the listener from setOnScrollEventListener.
 */
package com.talmetec

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import app.logging.Logger
import app.lib.widget.scroll.snap.state.ActionDialog
import app.lib.widget.scroll.snap.state.AdInitListener
import app.util.text.StringAppender
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder

/**
 * A NestedScrollView that snaps between two states: Collapsed and Expanded.
 */
class SnapScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {
    /**
     * Last offset seen in onScrollChanged; isScrollAllowed reads it instead of scrollY.
     */
    private var currentScrollY = 0
    private var scrollListener: AdInitListener? = null
    /**
     * Refreshed on every measure; zero before the first pass.
     */
    private var contentHeight = 0
    private var scrollState: ActionDialog = ActionDialog.COLLAPSED
    /**
     * Pixels below contentHeight where snapping starts, e.g. contentHeight 800 gives 600.
     */
    private val threshold = 200f
    var snapEnabled = false

    /**
     * Only logs unless snapEnabled is true.
     */
    fun toggleState() {
        if (!snapEnabled) {
            Logger.verboseFormatArgs(TAG, StringCipher.decode(byteArrayOf(), 107))
            return
        }
        if (scrollState == ActionDialog.EXPANDED) {
            reset()
        } else {
            smoothScrollTo(0, contentHeight)
            scrollState = ActionDialog.EXPANDED
            scrollListener?.onStateChanged(scrollState)
        }
    }

    /**
     * Notifies the listener even when the view was already collapsed.
     */
    fun reset() {
        fling(/*velocityY=*/ 0)
        fullScroll(View.FOCUS_UP)
        smoothScrollTo(0, 0)
        scrollState = ActionDialog.COLLAPSED
        scrollListener?.onStateChanged(scrollState)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        val s = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 73)).append(ev?.y)
            .append(StringDecoder.decode(byteArrayOf(), 190)).append(contentHeight)
            .append(StringCipher.decode(byteArrayOf(), 223)).append(scrollY)
            .toString()
        Logger.verboseFormatArgs(TAG, s)

        // Visible header height: with contentHeight 600 and scrollY 100 it is 500, so a touch at y
        // 300 is intercepted unless scrolling is allowed; lower touches are intercepted only while
        // collapsed.
        val swipeStart = contentHeight - scrollY
        val y = ev!!.y
        return if (swipeStart > 0 && y < swipeStart) {
            if (isScrollAllowed) super.onInterceptTouchEvent(ev) else true
        } else {
            scrollState == ActionDialog.COLLAPSED
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Needs a ViewGroup first child that has its own first child, or the cast or
        // measuredHeight access throws.
        contentHeight = (getChildAt(0) as ViewGroup)
            .getChildAt(0)
            .measuredHeight
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode(byteArrayOf(), 4))
        builder.append(scrollState)
        builder.append(StringCipher.decode(byteArrayOf(), 109))
        builder.append(target)
        StringAppender.appendDecodedInt(byteArrayOf(), 248, builder, dyConsumed)
        StringAppender.appendDecodedInt(byteArrayOf(), 186, builder, dyUnconsumed)
        val s = StringAppender.appendDecodedIntAndBuild(byteArrayOf(), 198, builder, type)
        Logger.verboseFormatArgs(TAG, s)
        
        // Index 1 is the vertical axis; all leftover vertical scroll is marked consumed and
        // applied here, so the header moves before the child. Super is not called.
        if (scrollState == ActionDialog.COLLAPSED) {
            consumed[1] = dyUnconsumed
            scrollBy(dxUnconsumed, dyUnconsumed)
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val builder = StringBuilder()
        StringAppender.appendLabeledInt(byteArrayOf(), 209, builder, l)
        val s = StringAppender.appendLabeledIntAndBuild(byteArrayOf(), 132, builder, t)
        Logger.verboseFormatArgs(TAG, s)

        scrollListener?.onScrolled(l, t)
        
        currentScrollY = t
        
        if (scrollState == ActionDialog.COLLAPSED && snapEnabled) {
            val tTemp = t.toFloat()
            val thresholdY = contentHeight.toFloat() - threshold
            
            // With contentHeight 800, an offset of 650 reaches 600, so the view animates to 800.
            if (tTemp >= thresholdY) {
                smoothScrollTo(0, contentHeight)
                scrollState = ActionDialog.EXPANDED
                scrollListener?.onStateChanged(scrollState)
            }
        }
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        if (axes == ViewCompat.SCROLL_AXIS_HORIZONTAL) {
            return false
        }
        if (!isScrollAllowed) {
            return false
        }
        // super.onStartNestedScroll still runs inside the log string, but true is returned
        // regardless.
        Logger.verboseFormatArgs(TAG, StringCipher.decode(byteArrayOf(), 90) + super.onStartNestedScroll(child, target, axes))
        return true
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // When not allowed, the event is neither handled nor passed to super.
        return isScrollAllowed && super.onTouchEvent(ev)
    }

    fun setOnScrollEventListener(listener: AdInitListener) {
        scrollListener = listener
    }

    /**
     * Below the snap point this getter resets scrollState to COLLAPSED without notifying the
     * listener.
     */
    private val isScrollAllowed: Boolean
        get() {
            val tTemp = currentScrollY.toFloat()
            val thresholdY = contentHeight.toFloat() - threshold
            
            if (tTemp < thresholdY) {
                scrollState = ActionDialog.COLLAPSED
                return true
            }
            
            return scrollState == ActionDialog.COLLAPSED
        }

    companion object {
        /**
         * Read inside the companion, so javaClass is the companion's class.
         */
        var TAG: String = javaClass.name
    }
}
