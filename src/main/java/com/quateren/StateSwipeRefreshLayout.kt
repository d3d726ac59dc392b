/*
 * A SwipeRefreshLayout subclass that inflates an empty view and an error view from styled
 * attributes and wraps each in a StateView. Both views share one reload click listener and start
 * hidden. When they are among the children, onMeasure and onLayout first let the parent do its
 * normal pass, then re-measure the two views inside the padded area and reposition them. Each
 * setRefreshing call hides both views unless a restore is in progress, which a flag shared with
 * onRestoreInstanceState tracks.
 */
package com.quateren

import android.content.Context
import android.os.Parcelable
import android.statelayout.res.R
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.mapper2.view.hide
import app.ui.reload.ReloadClickListener
import app.state.reload.ReloadListener

class StateSwipeRefreshLayout(context: Context, attrs: AttributeSet?) :
    SwipeRefreshLayout(context, attrs) {

    var emptyView: StateView
    var errorView: StateView
    var onReloadingListener: ReloadListener? = null
    /**
     * One listener instance built around this layout serves both state views, so tapping either
     * one takes the same reload path.
     */
    private val retryClickListener: OnClickListener =
        ReloadClickListener(this)


    companion object {
        // Zero is passed as the default style resource and is also the "no icon given" result that
        // the icon checks below compare against.
        const val DEFAULT_VALUE = 0
    }

    init {
        // The indices read below are positions in this array: 0 empty icon, 1 empty layout, 2
        // empty text, 3 error icon, 4 error layout, 5 error text, so reordering the array breaks
        // every read.
        val a = context.obtainStyledAttributes(
            attrs, intArrayOf(
                R.attr.stateEmptyIcon,
                R.attr.stateEmptyLayout,
                R.attr.stateEmptyText,
                R.attr.stateErrorIcon,
                R.attr.stateErrorLayout,
                R.attr.stateErrorText
            ), R.attr.stateSwipeRefreshLayoutStyle, DEFAULT_VALUE
        )
        // Both views fall back to the same layout when no layout attribute is set.
        val emptyLayout = a.getResourceId(1, R.layout.layout_state_view)
        val errorLayout = a.getResourceId(4, R.layout.layout_state_view)
        val emptyIcon = a.getResourceId(0, 0)
        val emptyText = a.getText(2)
        val errorIcon = a.getResourceId(3, 0)
        val errorText = a.getText(5)
        val inflater = LayoutInflater.from(context)
        // Inflating with this as parent but without attaching makes the root's XML layout params
        // come from generateLayoutParams(attrs), giving StateLayoutParams, while leaving the view
        // unattached.
        val emptyView = inflater.inflate(
            emptyLayout, this, false
        )
        this.emptyView = StateView(
            emptyView
        )
        val errorView = inflater.inflate(
            errorLayout, this, false
        )
        this.errorView = StateView(errorView)
        this.emptyView.view.setOnClickListener((retryClickListener))
        this.errorView.view.setOnClickListener((retryClickListener))
        // The icon is replaced only when the attribute is set; otherwise the layout's own drawable
        // stays, and nothing happens if the layout has no icon view.
        if (emptyIcon != DEFAULT_VALUE) {
            this.emptyView.iconView?.setImageResource(emptyIcon)
        }
        // Null or empty text leaves the layout's own text in place.
        if (emptyText?.isNotEmpty() == true) {
            this.emptyView.textView?.text = emptyText
        }
        if (errorIcon != DEFAULT_VALUE) {
            this.errorView.iconView?.setImageResource(errorIcon)
        }
        if (errorText?.isNotEmpty() == true) {
            this.errorView.textView?.text = errorText
        }
        // Recycling comes after every read, because the typed array can't be used afterwards.
        a.recycle()
        // Instance state is not saved for this view, including when its parent saves the view
        // hierarchy.
        setSaveEnabled(false)
        setSaveFromParentEnabled(false)
        this.emptyView.view.hide()
        this.errorView.view.hide()
    }

    override fun checkLayoutParams(p: LayoutParams?): Boolean {
        // onLayout casts the state views' params to StateLayoutParams, so only that type is
        // accepted here.
        return p != null && p is StateLayoutParams
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return StateLayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    override fun generateLayoutParams(p: LayoutParams): LayoutParams {
        // Foreign params are converted by copying their width and height into a new
        // StateLayoutParams.
        return if (checkLayoutParams(p)) p else StateLayoutParams(p)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return StateLayoutParams(context, attrs)
    }

    private var restoringState = false

    // State views are centered horizontally and placed at the top padding.
    public override fun onLayout(
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int
    ) {
        super.onLayout(changed, l, t, r, b)
        val width = measuredWidth
        measuredHeight
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child == emptyView.view
                || child == errorView.view
            ) {
                // Example: a parent width of 1080 and a child width of 600 give an excess of 480,
                // so the left edge is 240 plus leftMargin; a child at least as wide as the parent
                // starts at leftMargin.
                val lp = child.layoutParams as StateLayoutParams
                val childWidth = child.getMeasuredWidth()
                val childHeight = child.getMeasuredHeight()
                val excessWidth = width - childWidth
                val childLeft = if (excessWidth > 0) excessWidth / 2 else 0
                val childTop = paddingTop
                child.layout(
                    lp.leftMargin + childLeft,
                    lp.topMargin + childTop,
                    lp.leftMargin + childLeft + childWidth,
                    lp.topMargin + childTop + childHeight
                )
            }
        }
    }


    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child == emptyView.view
                || child == errorView.view
            ) {
                val lp = child.layoutParams
                val width = lp.width
                // A width of -1 (MATCH_PARENT) fills the padded width exactly; any other value
                // caps it, for example at 1048 for a parent width of 1080 with 16 padding on each
                // side.
                val widthSpec = if (width == -1)
                    View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST
                val height = lp.height
                val heightSpec = if (height == -1)
                    View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST
                child.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        measuredWidth - paddingLeft - paddingRight,
                        widthSpec
                    ),
                    View.MeasureSpec.makeMeasureSpec(
                        measuredHeight - paddingTop - paddingBottom,
                        heightSpec
                    )
                )
            }
        }
    }


    // Keeps the current refreshing state across restore without touching the state views.
    override fun onRestoreInstanceState(state: Parcelable?) {
        // While this flag is set, the setRefreshing calls made by super and by the reassignment
        // below leave the state views as they are.
        restoringState = true
        // The value is read before super runs, so it survives whatever super restores.
        val result = isRefreshing
        super.onRestoreInstanceState(state)
        isRefreshing = result
        restoringState = false
    }

    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)
        if (!restoringState) {
            emptyView.view.hide()
            errorView.view.hide()
        }
    }

    class StateView(val view: View) {
        /**
         * Both lookups are null when the inflated layout lacks android.R.id.text1 or
         * android.R.id.icon.
         */
        var textView: TextView? = view.findViewById(android.R.id.text1)
        var iconView: ImageView? = view.findViewById(android.R.id.icon)
    }

    class StateLayoutParams : MarginLayoutParams {
        constructor(c: Context?, attrs: AttributeSet?) : super(c, attrs)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: LayoutParams?) : super(source)
    }
}
